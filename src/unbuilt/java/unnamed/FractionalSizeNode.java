/*
 * Measures its child with width and/or height fixed to a fraction of the incoming maximum, then
 * reports the child's measured size as its own. orientation picks the axes: Vertical leaves width
 * alone, Horizontal leaves height alone, and any other value sizes both. Width is fixed only when
 * ki0.d holds and height only when ki0.c holds; otherwise that axis keeps its incoming min and
 * max.
 */
package unnamed;

public final class FractionalSizeNode extends sq2 implements ea2 {
    public float fraction;
    public wu0 orientation;

    @Override
    public final co2 measure_3p2s80s(do2 scope, wn2 measurable, long constraints) {
        int minWidth;
        int maxWidth;
        int maxHeight;
        int minHeight;
        if (ki0.d(constraints) && this.orientation != wu0.Vertical) {
            // Example: max 200, min 150, fraction 0.5 gives round 100, which is below min, so min
            // and max both become 150; the result is always clamped into the incoming range.
            int round = Math.round(ki0.h(constraints) * this.fraction);
            minWidth = ki0.j(constraints);
            maxWidth = ki0.h(constraints);
            if (round >= minWidth) {
                minWidth = round;
            }
            if (minWidth > maxWidth) {
                minWidth = maxWidth;
            }
            maxWidth = minWidth;
        } else {
            minWidth = ki0.j(constraints);
            maxWidth = ki0.h(constraints);
        }
        if (ki0.c(constraints) && this.orientation != wu0.Horizontal) {
            int round2 = Math.round(ki0.g(constraints) * this.fraction);
            minHeight = ki0.i(constraints);
            maxHeight = ki0.g(constraints);
            if (round2 >= minHeight) {
                minHeight = round2;
            }
            if (minHeight > maxHeight) {
                minHeight = maxHeight;
            }
            maxHeight = minHeight;
        } else {
            minHeight = ki0.i(constraints);
            maxHeight = ki0.g(constraints);
        }
        // The child is measured once against the computed bounds, and its resulting size becomes
        // this node's size.
        cc3 placeable = measurable.v(li0.a(minWidth, maxWidth, minHeight, maxHeight));
        fr frVar = new fr(placeable, 5);
        return scope.F(placeable.a, placeable.b_2, q21.a, frVar);
    }
}
