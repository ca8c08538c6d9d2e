/*
 * hh3 subclass over sun.misc.Unsafe that turns floating-point and boolean field access into
 * integer word access. Doubles and floats are written and read as their raw bit patterns through
 * the long and int overloads. Booleans are handled as one byte lane inside the enclosing
 * 4-byte-aligned int, using the ih3.c accessor for the word and ih3.e to choose which lane an
 * offset maps to. Both switch arms in every method run identical code, so behaviour does not
 * depend on variant.
 */
package unnamed;

import ads_mobile_sdk.hh3;
import ads_mobile_sdk.ih3;
import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends hh3 {

    public final int variant;

    public UnsafeMemoryAccessor(final Unsafe unsafe, int variant) {
        super(unsafe);
        this.variant = variant;
    }

    @Override
    public final void a(Object target, long offset, double value) {
        switch (this.variant) {
            case 0:
                // doubleToLongBits folds every NaN into a single pattern before the long overload
                // of a is called.
                a(target, offset, Double.doubleToLongBits(value));
                return;
            default:
                a(target, offset, Double.doubleToLongBits(value));
                return;
        }
    }

    @Override
    public final void a(Object target, long offset, float value) {
        switch (this.variant) {
            case 0:
                // The int overload is called with the value first and the target last, the reverse
                // of this method's parameter order.
                a(Float.floatToIntBits(value), offset, target);
                return;
            default:
                a(Float.floatToIntBits(value), offset, target);
                return;
        }
    }

    // Writes a single byte by rewriting the aligned 32-bit word that contains it.
    @Override
    public final void a(Object target, long offset, boolean value) {
        switch (this.variant) {
            case 0:
                if (ih3.e) {
                    // Clearing the low two bits finds the word: offset 13 gives 12. The lane
                    // starts at bit (offset & 3) * 8 normally, or (~offset & 3) * 8 when ih3.e is
                    // set, so offset 13 lands at bit 8 or bit 16.
                    long wordOffset = offset & (-4);
                    byte flag = (byte) (value ? 1 : 0);
                    hh3 accessor = ih3.c;
                    int word = accessor.d(target, wordOffset);
                    int shift = ((~((int) offset)) & 3) << 3;
                    // Masking with ~(255 << shift) before OR-ing in the flag keeps the other three
                    // bytes; with shift 8 and true, a zero word becomes 0x100.
                    accessor.a((~(255 << shift) & word) | ((flag & 255) << shift), wordOffset, target);
                    return;
                } else {
                    long wordOffset = offset & (-4);
                    byte flag = (byte) (value ? 1 : 0);
                    hh3 accessor = ih3.c;
                    int word = accessor.d(target, wordOffset);
                    int shift = (((int) offset) & 3) << 3;
                    accessor.a((~(255 << shift) & word) | ((flag & 255) << shift), wordOffset, target);
                    return;
                }
            default:
                if (ih3.e) {
                    long wordOffset = offset & (-4);
                    byte flag = (byte) (value ? 1 : 0);
                    hh3 accessor = ih3.c;
                    int word = accessor.d(target, wordOffset);
                    int shift = ((~((int) offset)) & 3) << 3;
                    accessor.a((~(255 << shift) & word) | ((flag & 255) << shift), wordOffset, target);
                    return;
                } else {
                    long wordOffset = offset & (-4);
                    byte flag = (byte) (value ? 1 : 0);
                    hh3 accessor = ih3.c;
                    int word = accessor.d(target, wordOffset);
                    int shift = (((int) offset) & 3) << 3;
                    accessor.a((~(255 << shift) & word) | ((flag & 255) << shift), wordOffset, target);
                    return;
                }
        }
    }

    @Override
    public final boolean a(Object target, long offset) {
        byte stored;
        byte storedByte;
        switch (this.variant) {
            case 0:
                if (ih3.e) {
                    hh3 accessor = ih3.c;
                    // The word is shifted right, unsigned, by the same lane offset and masked to
                    // one byte, so any nonzero byte there reads as true, not just 1.
                    storedByte = (byte) ((accessor.d(target, offset & (-4)) >>> ((int) (((~offset) & 3) << 3))) & 255);
                } else {
                    hh3 accessor = ih3.c;
                    storedByte = (byte) ((accessor.d(target, offset & (-4)) >>> ((int) ((offset & 3) << 3))) & 255);
                }
                return storedByte != 0;
            default:
                if (ih3.e) {
                    hh3 accessor = ih3.c;
                    stored = (byte) ((accessor.d(target, offset & (-4)) >>> ((int) (((~offset) & 3) << 3))) & 255);
                } else {
                    hh3 accessor = ih3.c;
                    stored = (byte) ((accessor.d(target, offset & (-4)) >>> ((int) ((offset & 3) << 3))) & 255);
                }
                return stored != 0;
        }
    }

    @Override
    public final double b(Object target, long offset) {
        switch (this.variant) {
            case 0:
                // Rebuilds the double from the long that e returns at the same offset; c below
                // does the same for floats with d.
                return Double.longBitsToDouble(e(target, offset));
            default:
                return Double.longBitsToDouble(e(target, offset));
        }
    }

    @Override
    public final float c(Object target, long offset) {
        switch (this.variant) {
            case 0:
                return Float.intBitsToFloat(d(target, offset));
            default:
                return Float.intBitsToFloat(d(target, offset));
        }
    }
}
