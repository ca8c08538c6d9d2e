package unnamed;

import kotlin.jvm.functions.Function0;

/** The swap progress dialog (SwapProgressDialog, over QueueStatusContent); the close label is not shown. */
public final class ProgressDialogs {
    public static void SwapProgressDialog(String title, String message, String detail, String retryLabel, String closeLabel,
            int percent, int step, boolean failed, boolean finished, boolean dismissible, Function0 onRetry, Function0 onClose, sf0 composer,
            int changed) {
        SingleFaceSwapPartsKt.SwapProgressDialog(title, message, detail, retryLabel, percent, step, failed, finished, dismissible,
                onRetry, onClose, ((ag0) composer).c, 0, 0);
    }
}
