/*
 * Computes the value and velocity of an eased tween that has a fixed length and starts after a
 * delay. valueAt interpolates between the initial and target values along the easing curve, and
 * velocityAt estimates speed from two valueAt samples.
 */
package unnamed;

public final class DurationEasing implements FloatAnimation {
    public final int durationMillis;
    public final long durationNanos;
    public final EasingCurve easing;
    public final long delayNanos;

    public DurationEasing(int durationMillis, int delayMillis, EasingCurve easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        // Multiplying by a long literal widens before the multiply, so large millisecond counts do
        // not overflow int.
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    @Override
    public final float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long elapsed = playTimeNanos - this.delayNanos;
        if (elapsed < 0) {
            elapsed = 0;
        }
        long duration = this.durationNanos;
        if (elapsed > duration) {
            elapsed = duration;
        }
        // At the start no eased movement exists yet, so the caller's initial velocity is passed
        // through unchanged.
        if (elapsed == 0) {
            return initialVelocity;
        }
        // Change over the last millisecond, scaled to one second
        return (valueAt(elapsed + this.delayNanos, initialValue, targetValue, initialVelocity) - valueAt(elapsed + this.delayNanos - 1000000, initialValue, targetValue, initialVelocity)) * 1000.0f;
    }

    @Override
    public final long totalDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        return this.durationNanos + this.delayNanos;
    }

    @Override
    public final float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long elapsed = playTimeNanos - this.delayNanos;
        if (elapsed < 0) {
            elapsed = 0;
        }
        long duration = this.durationNanos;
        if (elapsed > duration) {
            elapsed = duration;
        }
        float elapsedFloat = (float) elapsed;
        float fraction = elapsedFloat / ((float) duration);
        // A zero duration would divide 0 by 0, so the fraction is forced to 1 and the value jumps
        // straight to the target. Example: with 300 ms duration and 100 ms delay, play time 250 ms
        // gives elapsed 150 ms and fraction 0.5.
        if (this.durationMillis == 0) {
            fraction = 1.0f;
        }
        float eased = this.easing.transform(fraction);
        // Linear blend on the eased fraction: 0 gives initialValue and 1 gives targetValue.
        return (eased * targetValue) + ((1 - eased) * initialValue);
    }
}
