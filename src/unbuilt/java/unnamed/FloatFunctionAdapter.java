/*
 * Float transform with two modes, chosen by constructor. kind 0 passes values through a
 * DeltaTracker's consumer and records the direction of each result. kind 1 forwards to a wrapped
 * FloatTransform.
 */
package unnamed;

public final class FloatFunctionAdapter implements FloatTransform {
    public final int kind;
    public final Object source;

    /**
     * auxState is not stored.
     */
    public FloatFunctionAdapter(FloatTransform value, AuxState auxState) {
        this.kind = 1;
        this.source = value;
    }

    public FloatFunctionAdapter(DeltaTracker value) {
        this.kind = 0;
        this.source = value;
    }

    @Override
    public final float apply(float f) {
        switch (this.kind) {
            case 0:
                DeltaTracker tracker = (DeltaTracker) this.source;
                // NaN returns 0 without calling the consumer or touching the direction flags.
                if (Float.isNaN(f)) {
                    return 0.0f;
                }
                f = ((Number) tracker.consumer.invoke(Float.valueOf(f))).floatValue();
                // At most one of the two flags becomes true; a result of 0 clears both.
                tracker.movedForward.setValue(Boolean.valueOf(f > 0.0f));
                tracker.movedBackward.setValue(Boolean.valueOf(f < 0.0f));
                return f;
            default:
                return ((FloatTransform) this.source).apply(f);
        }
    }
}
