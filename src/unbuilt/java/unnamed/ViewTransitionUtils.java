/*
 * Forwards view bounds and alpha changes to a TransitionImpl chosen once by API level, using the
 * API 29 variant on SDK 29 and above.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewTransitionUtils {
    /**
     * Assigned in the static initializer, which runs before the first call to either method.
     */
    public static TransitionImpl transitionImpl;

    public static final MultiProperty translationAlphaProperty;

    static
    {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewTransitionUtils.transitionImpl = new TransitionImplApi29();
        } else {
            ViewTransitionUtils.transitionImpl = new TransitionImpl();
        }
        translationAlphaProperty = new MultiProperty("translationAlpha", 5, Float.class);
        new MultiProperty("clipBounds", 6, Rect.class);
    }

    public static void setViewBounds(View view, int left, int top, int right, int bottom) {
        transitionImpl.setViewBounds(view, left, top, right, bottom);
    }

    public static void setViewAlpha(View view, int value) {
        transitionImpl.setViewAlpha(view, value);
    }
}
