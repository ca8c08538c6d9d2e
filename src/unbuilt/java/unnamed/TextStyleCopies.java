/*
 * Builds a style from an existing l83 plus optional replacement values, and returns the existing
 * instance itself when every argument either means "keep" or already equals the current value. A
 * zero int, a null object and a unit with none of the masked bits set each mean "keep".
 */
package unnamed;

public abstract class TextStyleCopies {
    public static final int defaultInt = 0;
    public static final long defaultLong;

    static {
        vp4[] unitTypes = up4.b;
        defaultLong = up4.c;
    }

    // Returns the given style itself when no argument changes it, otherwise a copy with the given values applied.
    public static final l83 copyTextStyle(l83 style, int firstKind, int secondKind, long unit, no4 firstPart, sc3 secondPart, ug2 thirdPart, int thirdKind, int fourthKind, hp4 fourthPart) {
        no4 firstPartCopy = firstPart;
        sc3 secondPartCopy = secondPart;
        ug2 thirdPartCopy = thirdPart;
        hp4 fourthPartCopy = fourthPart;
        if (firstKind == 0 || firstKind == style.a) {
            vp4[] unitTypes = up4.b;
            // A unit counts as unchanged when none of its masked bits are set, or when up4.a
            // reports that it matches the style's current unit.
            if (((unit & 1095216660480L) == 0L || up4.a(unit, style.c)) && (firstPart == null || firstPart.equals(style.d))
                    && (secondKind == 0 || secondKind == style.b) && (secondPart == null || secondPart.equals(style.e))
                    && (thirdPart == null || thirdPart.equals(style.f)) && (thirdKind == 0 || thirdKind == style.g)
                    && (fourthKind == 0 || fourthKind == style.h) && (fourthPart == null || fourthPart.equals(style.i))) {
                return style;
            }
        }
        vp4[] unitTypes = up4.b;
        long unitCopy = unit;
        // The unit uses the same mask test as above, so a unit with none of those bits set falls
        // back to style.c instead of being compared to zero.
        long mergedUnit = (unitCopy & 1095216660480L) != 0 ? unitCopy : style.c;
        // Each zero or null argument falls back to the style's own field, so the copy differs only
        // in the values actually given.
        return new l83(firstKind != 0 ? firstKind : style.a, secondKind != 0 ? secondKind : style.b, mergedUnit, firstPartCopy == null ? style.d : firstPartCopy, secondPartCopy == null ? style.e : secondPartCopy, thirdPartCopy == null ? style.f : thirdPartCopy, thirdKind != 0 ? thirdKind : style.g, fourthKind != 0 ? fourthKind : style.h, fourthPartCopy == null ? style.i : fourthPartCopy);
    }
}
