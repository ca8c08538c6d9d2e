package unnamed;

/** The hub's update dialog (UpdateDialog). */
public final class y02 {
    public static void c(String title, String message, boolean canUpdate, li1 onDismiss, li1 onCancel, li1 onConfirm,
            sf0 composer, int changed) {
        MainHomePartsKt.UpdateDialog(title, message, canUpdate, onDismiss, onCancel, onConfirm, ((ag0) composer).c, 0);
    }
}
