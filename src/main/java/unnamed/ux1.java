package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** rememberCoroutineScope, LaunchedEffect, the hub's tab content, and the object remover's result. */
public final class ux1 {
    /** The EditNote icon, built on first use by ComposeHelpers.renderFeatureCard. */
    public static hu1 r;

    /** The scope rememberCoroutineScope remembers: cancelled when it leaves the composition. */
    public static tl0 A(sf0 composer) {
        return new tl0.Composition(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, ((ag0) composer).c));
    }

    public static void n(sf0 composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, ((ag0) composer).c, 0);
    }

    /** DisposableEffect with three keys. */
    public static void l(Object key1, Object key2, Object key3, Function1 effect, sf0 composer) {
        EffectsKt.DisposableEffect(key1, key2, key3, (kotlin.jvm.functions.Function1) effect, ((ag0) composer).c, 0);
    }

    public static void o(Object key1, Object key2, Function2 block, sf0 composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, ((ag0) composer).c, 0);
    }

    /** The hub's tabs: home, explore and more (MainHomeTabs). */
    public static void p(HomeTab tab, jp1 gridState, le2 listState, f61 carouselState, kc2 sheetState, HomeViewModel home,
            cz3 scrollState, Function0 onOpenPrimary, Function1 onPrimarySelected, Function0 onOpenSecondary, Function2 onSecondarySelected,
            Function1 onSubmit, Function0 onOpenTertiary, Function0 onOpenQuaternary, sq2 modifier, sf0 composer, int changed, int changed1) {
        MainHomeTabsKt.MainHomeTabs(tab, gridState.s, listState.s, carouselState.s, home, scrollState.s, onOpenPrimary,
                onPrimarySelected, onOpenSecondary, onSecondarySelected, onSubmit, onOpenTertiary, onOpenQuaternary, modifier.m,
                ((ag0) composer).c, 0, 0);
    }

    /** The object remover's result (ObjectRemoverResultScreen); a null view model is built there. */
    public static void s(sq2 modifier, Function0 onDismiss, RemoverViewModel viewModel, sf0 composer, int changed) {
        HubScreensKt.ObjectRemoverResultScreen(modifier.m, onDismiss, viewModel, ((ag0) composer).c, 0);
    }
}
