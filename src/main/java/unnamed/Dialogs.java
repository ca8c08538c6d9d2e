/*
 * Forwards the progress dialog's texts, percent, counter, state flags and callbacks to
 * MultiSwapProgressDialog, unwrapping ComposerImpl to Compose's own Composer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The swap progress dialog. */
public final class Dialogs {
    public static void ProgressDialog(String title, String message, String detail, String retryLabel, String closeLabel, int percent, int counter,
            boolean failed, boolean finished, boolean closable, Function0 onRetry, Function0 onClose, ComposerImpl composer, int changed) {
        // The caller's changed flags are not passed on; 0 goes in both flag slots.
        ComposeBridgeBKt.MultiSwapProgressDialog(title, message, detail, retryLabel, closeLabel, percent, counter, failed, finished, closable, onRetry, onClose,
                composer.c, 0, 0);
    }
}
