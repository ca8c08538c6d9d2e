/*
 * Three unrelated helpers for the hub. One remembers a lazy grid state, one finds the Activity
 * behind a Context, and one returns the progress card's warning icon. The all-templates screen is
 * called with the modifier unwrapped to its Modifier and the composer unwrapped to Compose's own.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** rememberLazyGridState, the activity behind a context, and the all-templates screen. */
public final class cg {
    public static jp1 T(sf0 composer) {
        // Mask 3 marks both the first index and the scroll offset as defaulted, so the grid starts
        // at item 0 with offset 0.
        return new jp1(LazyGridStateKt.rememberLazyGridState(0, 0, ((ag0) composer).c, 0, 3));
    }

    public static Activity w(Context context) {
        // Walks the getBaseContext chain until an Activity turns up. A null context, or one that
        // is not a ContextWrapper, ends the loop and gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** All templates (ViewAllTemplatesScreen); a null view model is built there. */
    public static void l(sq2 modifier, Function0 onDismiss, Function1 onTemplate, Function2 onAiTemplate, ViewAllTemplatesViewModel viewModel, sf0 composer,
            int changed) {
        // The changed argument is dropped and 0 passed.
        HubScreensKt.ViewAllTemplatesScreen(modifier.m, onDismiss, onTemplate, onAiTemplate, viewModel, ((ag0) composer).c, 0);
    }

    // The progress card: its error icon.
    public static hu1 B() {
        return new hu1(androidx.compose.material.icons.rounded.WarningKt.getWarning(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }
}
