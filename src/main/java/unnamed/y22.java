package unnamed;

import kotlin.jvm.functions.Function0;

/** A yes/no dialog (ConfirmDialog): the face-swap result's report dialog. */
public final class y22 {
    public static void a(String title, String message, String cancel, String confirm, Function0 onDismiss, Function0 onCancel, Function0 onConfirm,
            sf0 composer, int changed) {
        HubScreensKt.ConfirmDialog(title, message, cancel, confirm, onDismiss, onCancel, onConfirm, ((ag0) composer).c, 0);
    }
}
