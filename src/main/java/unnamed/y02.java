package unnamed;

import kotlin.jvm.functions.Function0;

/** The hub's update dialog (UpdateDialog). */
public final class y02 {
    public static void c(String title, String message, boolean canUpdate, Function0 onDismiss, Function0 onCancel, Function0 onConfirm,
            sf0 composer, int changed) {
        MainHomePartsKt.UpdateDialog(title, message, canUpdate, onDismiss, onCancel, onConfirm, ((ag0) composer).c, 0);
    }
}
