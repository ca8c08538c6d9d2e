package unnamed;

/**
 * Keeps separate x and y samplers; both record each sample with the same timestamp.
 */
public final class SamplePairBuffer {
    public long timestamp;
    public final AxisSampler xValues = new AxisSampler();
    public final AxisSampler yValues = new AxisSampler();

    // The value packs two floats: x in the high 32 bits, y in the low 32 bits
    public final void addSample(long timestamp, long value) {
        float sampleX = Float.intBitsToFloat((int) (value >> 32));
        this.xValues.add(sampleX, timestamp);
        // The mask keeps only the low 32 bits, which hold y's float bits.
        float sampleY = Float.intBitsToFloat((int) (value & 4294967295L));
        this.yValues.add(sampleY, timestamp);
    }
}
