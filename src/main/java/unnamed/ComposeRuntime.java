package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Compose runtime calls under the names of naming scheme B: Updater.set and the key-hash step of a
 * layout node, state, effects, the composition's coroutine scope and a grouped stringResource.
 */
public final class ComposeRuntime {
    /** Updater.set: applies the setter when inserting or when the value differs from the remembered one. */
    public static void set(ComposerImpl composer, NodeSetter setter, Object value) {
        androidx.compose.runtime.Composer c = composer.c;
        if (c.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, setter.f);
        }
    }

    public static void setCompositeKeyHash(ComposerImpl composer, Integer keyHash, NodeSetter setter) {
        set(composer, setter, keyHash);
    }

    /** The step newer Compose runs on a new layout node after its key hash; Compose 1.7 has none. */
    public static void applyNodeCallback(ComposerImpl composer, NodeCallback callback) {
    }

    public static void setKeyHashAndApply(int keyHash, ComposerImpl composer, NodeSetter setter, ComposerImpl composer2, NodeCallback callback) {
        setCompositeKeyHash(composer, keyHash, setter);
        applyNodeCallback(composer2, callback);
    }

    /** PathBuilder().moveTo(x, y). */
    public static PathBuilder newPath(float x, float y) {
        PathBuilder path = new PathBuilder(1, false);
        path.moveTo(x, y);
        return path;
    }

    /** stringResource inside its own replace group. */
    public static String stringResourceInGroup(ComposerImpl composer, int key, int id, ComposerImpl composer2, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources.stringResource(composer2, id);
        composer.end(false);
        return text;
    }

    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** rememberUpdatedState; Compose keeps the value in a MutableState it returns as State. */
    public static MutableState rememberUpdatedState(Object value, ComposerImpl composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer.c, 0);
    }

    public static void LaunchedEffect(ComposerImpl composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.c, 0);
    }

    /** The composition's coroutine scope, cancelled when it leaves the composition (rememberCoroutineScope). */
    public static CompositionScope createScope(ComposerImpl composer) {
        return new CompositionScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.c));
    }

    /** updateChangedFlags, for the restart lambdas. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
