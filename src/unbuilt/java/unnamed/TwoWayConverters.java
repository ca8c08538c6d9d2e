/*
 * Dispatches on type to one of many small conversions. Most of them convert values to and from
 * one-, two- and four-component animation vectors; the others read a single field or return the
 * input unchanged.
 */
package unnamed;

public final class TwoWayConverters implements SuspendFunction1 {
    public final int type;

    public TwoWayConverters(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((Callback) obj).invoke();
                return Unit.INSTANCE;
            case 1:
                float fFloatValue = ((Number) obj).floatValue();
                return new AnimationVector1D(fFloatValue);
            case 2:
                int iIntValue = ((Number) obj).intValue();
                return new AnimationVector1D(iIntValue);
            case 3:
                // The int cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2, unlike the
                // rounding used in cases 13 and 15.
                return Integer.valueOf((int) ((AnimationVector1D) obj).value);
            case 4:
                float f = ((Dp) obj).value;
                return new AnimationVector1D(f);
            case 5:
                float f2 = ((AnimationVector1D) obj).value;
                return new Dp(f2);
            case 6:
                long j = ((PackedVector2) obj).value;
                // A packed long holds the first float's raw bits in its high 32 bits and the
                // second float's raw bits in its low 32 bits.
                return new AnimationVector2D(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
            case 7:
                AnimationVector2D animationVector2D = (AnimationVector2D) obj;
                float f3 = animationVector2D.v1;
                float f4 = animationVector2D.v2;
                long j2 = Float.floatToRawIntBits(f3);
                // The low half is masked because floatToRawIntBits of a negative float, such as
                // -1f giving 0xBF800000, is a negative int. Without the mask, sign extension would
                // overwrite the high half.
                return new PackedVector2((j2 << 32) | (Float.floatToRawIntBits(f4) & 4294967295L));
            case 8:
                long j3 = ((PackedVector2B) obj).value;
                return new AnimationVector2D(Float.intBitsToFloat((int) (j3 >> 32)), Float.intBitsToFloat((int) (4294967295L & j3)));
            case 9:
                AnimationVector2D animationVector2D2 = (AnimationVector2D) obj;
                float f5 = animationVector2D2.v1;
                float f6 = animationVector2D2.v2;
                long j4 = Float.floatToRawIntBits(f5);
                return new PackedVector2B((j4 << 32) | (Float.floatToRawIntBits(f6) & 4294967295L));
            case 10:
                long j5 = ((DelayDuration) obj).value;
                return new AnimationVector2D(Float.intBitsToFloat((int) (j5 >> 32)), Float.intBitsToFloat((int) (j5 & 4294967295L)));
            case 11:
                AnimationVector2D animationVector2D3 = (AnimationVector2D) obj;
                float f7 = animationVector2D3.v1;
                float f8 = animationVector2D3.v2;
                long j6 = Float.floatToRawIntBits(f7);
                return new DelayDuration((j6 << 32) | (Float.floatToRawIntBits(f8) & 4294967295L));
            case 12:
                long j7 = ((PackedIntVector2) obj).value;
                // Integer pairs are unpacked as signed ints, so a high half of 0xFFFFFFFF gives an
                // x of -1.
                return new AnimationVector2D((int) (j7 >> 32), (int) (j7 & 4294967295L));
            case 13:
                AnimationVector2D animationVector2D4 = (AnimationVector2D) obj;
                int iRound = Math.round(animationVector2D4.v1);
                // Components are rounded to the nearest int before packing, so (1.4, 2.6) packs as
                // (1, 3).
                return new PackedIntVector2((((long) Math.round(animationVector2D4.v2)) & 4294967295L) | (((long) iRound) << 32));
            case 14:
                long j8 = ((PackedIntVector2B) obj).value;
                return new AnimationVector2D((int) (j8 >> 32), (int) (j8 & 4294967295L));
            case 15:
                AnimationVector2D animationVector2D5 = (AnimationVector2D) obj;
                int iRound2 = Math.round(animationVector2D5.v1);
                // Negative results are clamped to zero, so (-2.4, 3.6) packs as (0, 4).
                if (iRound2 < 0) {
                    iRound2 = 0;
                }
                int iRound3 = Math.round(animationVector2D5.v2);
                int i = iRound3 >= 0 ? iRound3 : 0;
                return new PackedIntVector2B((((long) i) & 4294967295L) | (((long) iRound2) << 32));
            case 16:
                Rect rect = (Rect) obj;
                return new AnimationVector4D(rect.left, rect.top, rect.right, rect.bottom);
            case 17:
                AnimationVector4D animationVector4D = (AnimationVector4D) obj;
                return new Rect(animationVector4D.v1, animationVector4D.v2, animationVector4D.v3, animationVector4D.v4);
            case 18:
                return Float.valueOf(((AnimationVector1D) obj).value);
            case 19:
                ColorHolder colorHolder = (ColorHolder) obj;
                // Cases 19 to 23 only read one field from the input, and the default case returns
                // the input unchanged.
                return colorHolder.value;
            case 20:
                BrushHolder brushHolder = (BrushHolder) obj;
                return brushHolder.value;
            case 21:
                return ((TextLayout) obj).lineCount;
            case 22:
                return ((TextLayout) obj).height;
            case 23:
                return ((TextLayout) obj).maxLines;
            default:
                Identity identity = (Identity) obj;
                return identity;
        }
    }
}
