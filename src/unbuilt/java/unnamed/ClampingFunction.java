/*
 * Applies a curve's function together with clamping to [min, max], and mode selects whether the
 * clamp happens after the inner function or before the outer one.
 */
package unnamed;

public final class ClampingFunction implements DoubleMapper {
    public final int mode;
    public final CurveParams curve;

    public ClampingFunction(CurveParams curve, int mode) {
        this.mode = mode;
        this.curve = curve;
    }

    @Override
    public final double apply(double d) {
        // Mode 0 clamps the result of the inner function: with min 0, max 1 and an inner function
        // that doubles, 0.8 becomes 1.6 and then 1.0. Any other mode clamps the input first and
        // then applies the outer function.
        switch (this.mode) {
            case 0:
                return IntMath.clamp(this.curve.innerFunction.apply(d), this.curve.min, this.curve.max);
            default:
                return this.curve.outerFunction.apply(IntMath.clamp(d, this.curve.min, this.curve.max));
        }
    }
}
