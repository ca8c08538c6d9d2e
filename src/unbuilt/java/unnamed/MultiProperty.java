/*
 * Implements one android.util.Property whose behaviour propertyId selects, for animating view
 * bounds, transition alpha and clip bounds. Ids 0 and 1 write corners into a BoundsHolder and
 * apply the bounds once both corners were written equally often. Ids 2 to 4 write a PointF
 * straight into a View's bounds, and id 5 covers transition alpha. Ids 0 to 4 read as null.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public final class MultiProperty extends Property {

    public final int propertyId;

    /**
     * The name and value type go to Property's constructor; id picks the branch in get and set.
     */
    public MultiProperty(String name, int id, Class type) {
        super(type, name);
        this.propertyId = id;
    }

    @Override
    public final Object get(Object obj) {
        switch (this.propertyId) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                return ViewTransitionUtils.transitionImpl.getTransitionAlpha((View) obj);
            // Any id other than 0 to 5 reads the clip bounds.
            default:
                return ((View) obj).getClipBounds();
        }
        return null;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        switch (this.propertyId) {
            case 0: {
                BoundsHolder holder = (BoundsHolder) obj;
                PointF point = (PointF) obj2;
                holder.left = Math.round(point.x);
                int top = Math.round(point.y);
                holder.top = top;
                // Example: after a top-left set, topLeftCalls is 1 and bottomRightCalls is 0, so
                // nothing is applied. The following bottom-right set makes both 1, applies all
                // four edges together and resets both counters.
                holder.topLeftCalls++;
                // apply the bounds once both corners have been updated
                if (holder.bottomRightCalls == holder.topLeftCalls) {
                    ViewTransitionUtils.setViewBounds(holder.view, holder.left, top, holder.right, holder.bottom);
                    holder.topLeftCalls = 0;
                    holder.bottomRightCalls = 0;
                }
                break;
            }
            case 1: {
                BoundsHolder holder = (BoundsHolder) obj;
                PointF point = (PointF) obj2;
                holder.right = Math.round(point.x);
                int bottom = Math.round(point.y);
                holder.bottom = bottom;
                holder.bottomRightCalls++;
                // Mirror of case 0: the corner counts must match before the bounds are applied.
                if (holder.topLeftCalls == holder.bottomRightCalls) {
                    ViewTransitionUtils.setViewBounds(holder.view, holder.left, holder.top, holder.right, bottom);
                    holder.topLeftCalls = 0;
                    holder.bottomRightCalls = 0;
                }
                break;
            }
            case 2: {
                View view = (View) obj;
                PointF point = (PointF) obj2;
                // Moves only the bottom-right corner and keeps the view's current left and top.
                ViewTransitionUtils.setViewBounds(view, view.getLeft(), view.getTop(), Math.round(point.x), Math.round(point.y));
                break;
            }
            case 3: {
                View view = (View) obj;
                PointF point = (PointF) obj2;
                // Moves only the top-left corner and keeps the current right and bottom.
                ViewTransitionUtils.setViewBounds(view, Math.round(point.x), Math.round(point.y), view.getRight(), view.getBottom());
                break;
            }
            case 4: {
                View view = (View) obj;
                PointF point = (PointF) obj2;
                int x = Math.round(point.x);
                int y = Math.round(point.y);
                // Moves the view without resizing: a point of (10.4, 20.6) rounds to x 10 and y
                // 21, and right and bottom add the current width and height.
                ViewTransitionUtils.setViewBounds(view, x, y, view.getWidth() + x, view.getHeight() + y);
                break;
            }
            case 5: {
                View view = (View) obj;
                float alpha = (Float) obj2;
                ViewTransitionUtils.transitionImpl.setTransitionAlpha(view, alpha);
                break;
            }
            default:
                ((View) obj).setClipBounds((Rect) obj2);
                break;
        }
    }
}
