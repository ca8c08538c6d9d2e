package unnamed;

import kotlin.jvm.functions.Function0;

/** The object remover (ObjectRemoverScreen); the hub passes no view model of its own (null). */
public final class c13 {
    public static void a(sq2 modifier, Function0 onDismiss, Function0 onConfirm, Object viewModel, sf0 composer, int changed) {
        HubScreensKt.ObjectRemoverScreen(modifier.m, onDismiss, onConfirm, ((ag0) composer).c, 0);
    }
}
