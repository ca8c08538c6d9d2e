package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

/** rememberLazyGridState, and the activity behind a context. */
public final class cg {
    public static jp1 T(sf0 composer) {
        return new jp1(LazyGridStateKt.rememberLazyGridState(0, 0, ((ag0) composer).c, 0, 3));
    }

    public static Activity w(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // The progress card: its error icon.
    public static hu1 B() {
        return new hu1(androidx.compose.material.icons.rounded.WarningKt.getWarning(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }
}
