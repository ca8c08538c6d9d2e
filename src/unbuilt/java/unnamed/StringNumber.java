/*
 * Wraps numeric text as a Number that is parsed again on each conversion, with equality, hashing
 * and toString all based on the exact text.
 */
package unnamed;

public final class StringNumber extends Number {
    public final String value;

    public StringNumber(String str) {
        this.value = str;
    }

    @Override
    public final double doubleValue() {
        // Non-numeric text throws NumberFormatException here, with no fallback like the one in
        // intValue and longValue.
        return Double.parseDouble(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StringNumber) {
            // Equality compares the text, so "1" and "1.0" are unequal even though their numeric
            // values match.
            return this.value.equals(((StringNumber) obj).value);
        }
        return false;
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Tries int parsing, then long parsing truncated to 32 bits, then MediaTypes.parseNumber. For
     * example, "4294967297" overflows int, parses as a long and casts to 1.
     */
    @Override
    public final int intValue() {
        String str = this.value;
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(str);
            } catch (NumberFormatException e2) {
                return MediaTypes.parseNumber(str).intValue();
            }
        }
    }

    @Override
    public final long longValue() {
        String str = this.value;
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            // Text that Long.parseLong rejects, such as a decimal, falls through to
            // MediaTypes.parseNumber.
            return MediaTypes.parseNumber(str).longValue();
        }
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
