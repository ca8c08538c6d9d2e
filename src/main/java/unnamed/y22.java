package unnamed;

/** A yes/no dialog (ConfirmDialog): the face-swap result's report dialog. */
public final class y22 {
    public static void a(String title, String message, String cancel, String confirm, li1 onDismiss, li1 onCancel, li1 onConfirm,
            sf0 composer, int changed) {
        HubScreensKt.ConfirmDialog(title, message, cancel, confirm, onDismiss, onCancel, onConfirm, ((ag0) composer).c, 0);
    }
}
