/*
 * Static focus helpers for Android views. getRelativeBounds turns a view's focused rectangle into
 * bounds relative to another view; requestFocusWithDirection requests focus with or without a
 * direction; the two map methods convert between codes 1 to 6 and the View focus constants and
 * invert each other. getRelativeBounds writes into the shared static tmpLocation and tmpRect, so
 * two calls running at the same time would overwrite each other's values.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {
    public static final int[] tmpLocation = new int[2];
    public static final Rect tmpRect = new Rect();

    /**
     * Example: where at window (100, 200), base at (40, 50) and a focused rect of (5, 10, 25, 30)
     * give left 65, top 160, right 85 and bottom 180.
     */
    public static final tm3 getRelativeBounds(View where, View base) {
        int[] location = tmpLocation;
        where.getLocationInWindow(location);
        int whereX = location[0];
        int whereY = location[1];
        // where's x and y are copied out first because this call overwrites the same array.
        base.getLocationInWindow(location);
        int baseX = location[0];
        float offsetY = whereY - location[1];
        Rect rect = tmpRect;
        where.getFocusedRect(rect);
        float left = (float) (whereX - baseX) + rect.left;
        float top = rect.top + offsetY;
        float right = rect.width() + left;
        float bottom = offsetY + rect.top + rect.height();
        return new tm3(left, top, right, bottom);
    }

    /**
     * A null direction means a plain requestFocus(). Views that are not ViewGroups, and groups
     * that are focusable without a focused descendant, request focus themselves with the direction
     * and rect.
     */
    public static final boolean requestFocusWithDirection(View $this$requestFocusWithDirection, Integer direction, Rect previouslyFocusedRect) {
        if (direction == null) {
            return $this$requestFocusWithDirection.requestFocus();
        }
        if ($this$requestFocusWithDirection instanceof ViewGroup) {
            // A group that already holds focus itself reports success without doing anything.
            if ($this$requestFocusWithDirection.isFocused()) {
                return true;
            }
            // Reached when the group is not focusable or a descendant holds focus; an of instance
            // handles the request itself, otherwise FocusFinder picks a descendant.
            if (!$this$requestFocusWithDirection.isFocusable() || $this$requestFocusWithDirection.hasFocus()) {
                if ($this$requestFocusWithDirection instanceof of) {
                    return ((of) $this$requestFocusWithDirection).requestFocus(direction.intValue(), previouslyFocusedRect);
                }
                // With a rect the search starts from it; with no rect it starts from the focused
                // descendant, or from nothing. In both cases, when no candidate is found the group
                // itself is asked for focus.
                if (previouslyFocusedRect != null) {
                    View v2 = FocusFinder.getInstance().findNextFocusFromRect((ViewGroup) $this$requestFocusWithDirection, previouslyFocusedRect, direction.intValue());
                    if (v2 == null) {
                        return $this$requestFocusWithDirection.requestFocus(direction.intValue(), previouslyFocusedRect);
                    }
                    return v2.requestFocus(direction.intValue(), previouslyFocusedRect);
                }
                View currentFocused = $this$requestFocusWithDirection.hasFocus() ? $this$requestFocusWithDirection.findFocus() : null;
                View v3 = FocusFinder.getInstance().findNextFocus((ViewGroup) $this$requestFocusWithDirection, currentFocused, direction.intValue());
                if (v3 == null) {
                    return $this$requestFocusWithDirection.requestFocus(direction.intValue());
                }
                return v3.requestFocus(direction.intValue());
            }
            return $this$requestFocusWithDirection.requestFocus(direction.intValue(), previouslyFocusedRect);
        }
        return $this$requestFocusWithDirection.requestFocus(direction.intValue(), previouslyFocusedRect);
    }

    /**
     * 1 gives 2 (View.FOCUS_FORWARD) and 2 gives 1 (View.FOCUS_BACKWARD); 3 to 6 give left, right,
     * up and down. Any other code gives null, which requestFocusWithDirection treats as no
     * direction.
     */
    public static final Integer mapDirectionToFocus(int focusDirection) {
        switch (focusDirection) {
            case 1:
                return 2;
            case 2:
                return 1;
            case 3:
                return Integer.valueOf(View.FOCUS_LEFT);
            case 4:
                return Integer.valueOf(View.FOCUS_RIGHT);
            case 5:
                return Integer.valueOf(View.FOCUS_UP);
            case 6:
                return Integer.valueOf(View.FOCUS_DOWN);
            default:
                return null;
        }
    }

    /**
     * Reverse of mapDirectionToFocus: View.FOCUS_FORWARD (2) maps back to code 1 and View.FOCUS_UP
     * to code 5, so converting a code 1 to 6 one way and then back returns the same code. Any
     * other value gives null.
     */
    public static final wc1 mapFocusToDirection(int focusDirection) {
        switch (focusDirection) {
            case 1:
                return new wc1(2);
            case 2:
                return new wc1(1);
            case View.FOCUS_LEFT /*17*/:
                return new wc1(3);
            case View.FOCUS_UP /*33*/:
                return new wc1(5);
            case View.FOCUS_RIGHT /*66*/:
                return new wc1(4);
            case View.FOCUS_DOWN /*130*/:
                return new wc1(6);
            default:
                return null;
        }
    }
}
