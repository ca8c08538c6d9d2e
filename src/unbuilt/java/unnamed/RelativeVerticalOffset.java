/*
 * A path command of kind 3 holding a relative vertical move dy; equality and hash use only dy.
 */
package unnamed;

public final class RelativeVerticalOffset extends PathCommand {
    public final float dy;

    public RelativeVerticalOffset(float f) {
        super(3);
        this.dy = f;
    }

    /**
     * Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 distinct, consistent with
     * Float.hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RelativeVerticalOffset) && Float.compare(this.dy, ((RelativeVerticalOffset) obj).dy) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    public final String toString() {
        return TextFormat.appendAndClose(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
    }
}
