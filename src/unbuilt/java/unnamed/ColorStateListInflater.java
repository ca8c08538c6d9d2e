/*
 * Builds a ColorStateList from selector XML. createFromXml skips to the root start tag, and
 * createFromXmlInner reads each direct item child into a state spec and a color held in two
 * parallel growing arrays. An item color may reference another color state list, which is inflated
 * recursively for its default color. An alpha multiplier or an lStar value rewrites the color
 * before it is stored. The lStar search works in ColorAppearance space, keeping hue fixed and
 * reducing chroma until a color with the requested lightness is found.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.syneno.remakemefaceswapaigenerator.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * One TypedValue per thread is reused for resolving item color references, so no TypedValue is
     * allocated per item and no locking is needed.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal<>();

    public static ColorStateList createFromXml(Resources r, XmlResourceParser parser, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        while (true) {
            // Event 2 is START_TAG and 1 is END_DOCUMENT. Text, comments and other events before
            // the root are skipped, and a document with no element throws.
            int currentTag = parser.next();
            if (currentTag != 2 && currentTag != 1) {
                // skip everything before the first start tag
            } else if (currentTag == 2) {
                return createFromXmlInner(r, parser, attrs, theme);
            } else {
                throw new XmlPullParserException("No start tag found");
            }
        }
    }

    public static ColorStateList createFromXmlInner(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        TypedArray a;
        String tagName = parser.getName();
        if (tagName.equals("selector")) {
            // depth is the depth of the selector's direct children; only item tags at that level
            // are read.
            int depth = parser.getDepth() + 1;
            // Both arrays start with room for 20 entries and grow below when exceeded.
            int[][] stateSpecList = new int[20][];
            int[] colorList = new int[20];
            int listSize = 0;
            while (true) {
                int type = parser.next();
                if (type == 1) {
                    break;
                }
                int currentTagDepth = parser.getDepth();
                // The loop ends at END_DOCUMENT or at an END_TAG shallower than the children,
                // which is the selector's own closing tag. Tags nested deeper than the items are
                // passed over.
                if (currentTagDepth >= depth || type != 3) {
                    if (type == 2 && currentTagDepth <= depth && parser.getName().equals("item")) {
                        int[] colorAttrs = ColorStateListStyleable.ATTRS;
                        // Without a theme, theme attributes cannot be resolved, so only plain
                        // resource attributes are read.
                        if (theme == null) {
                            a = r.obtainAttributes(attrs, colorAttrs);
                        } else {
                            a = theme.obtainStyledAttributes(attrs, colorAttrs, 0, 0);
                        }
                        // Index 0 holds the color. A reference id is inspected so that a reference
                        // to another selector file is accepted as well as a plain color.
                        int resourceId = a.getResourceId(0, -1);
                        int baseColor;
                        if (resourceId != -1) {
                            ThreadLocal threadLocal = typedValueCache;
                            TypedValue value = (TypedValue) threadLocal.get();
                            if (value == null) {
                                value = new TypedValue();
                                threadLocal.set(value);
                            }
                            // References are resolved fully. Types 28 to 31 are TypedValue's
                            // color-int range, which getColor reads directly.
                            r.getValue(resourceId, value, true);
                            boolean isColorValue = value.type >= 28 && value.type <= 31;
                            if (isColorValue) {
                                baseColor = a.getColor(0, -65281);
                            } else {
                                try {
                                    // Any other reference is parsed as a color state list of its
                                    // own and contributes only its default color; if that parse
                                    // fails, getColor is tried instead.
                                    baseColor = createFromXml(r, r.getXml(resourceId), theme).getDefaultColor();
                                } catch (Exception e) {
                                    baseColor = a.getColor(0, -65281);
                                }
                            }
                        } else {
                            baseColor = a.getColor(0, -65281);
                        }
                        float f = 1.0f;
                        // Alpha comes from index 1, else index 3, else 1.0, so an item without
                        // either keeps its color's own alpha.
                        if (a.hasValue(1)) {
                            f = a.getFloat(1, 1.0f);
                        } else if (a.hasValue(3)) {
                            f = a.getFloat(3, 1.0f);
                        }
                        float lStar;
                        // lStar is read from index 2 only on API 31 and above, otherwise from
                        // index 4; -1 marks it absent.
                        if (Build.VERSION.SDK_INT >= 31 && a.hasValue(2)) {
                            lStar = a.getFloat(2, -1.0f);
                        } else {
                            lStar = a.getFloat(4, -1.0f);
                        }
                        a.recycle();
                        // Every attribute other than color, alpha and lStar is a state: true adds
                        // its id and false adds the negated id. For example, state_pressed true
                        // with state_enabled false gives {pressed, -enabled}. An item with no
                        // states gets an empty spec, which matches any state.
                        int attrCount = attrs.getAttributeCount();
                        int[] stateSpec = new int[attrCount];
                        int pos = 0;
                        for (int j = 0; j < attrCount; j++) {
                            int stateResId = attrs.getAttributeNameResource(j);
                            if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha
                                    && stateResId != R.attr.alpha && stateResId != R.attr.lStar) {
                                int pos2 = pos + 1;
                                if (!attrs.getAttributeBooleanValue(j, false)) {
                                    stateResId = -stateResId;
                                }
                                stateSpec[pos] = stateResId;
                                pos = pos2;
                            }
                        }
                        // trimStateSet cuts the spec down to the pos entries actually written.
                        int[] stateSpec2 = StateSet.trimStateSet(stateSpec, pos);
                        // Only values from 0 to 100 trigger the lightness change; the -1 default
                        // never does.
                        boolean hasLstarOverride = lStar >= 0.0f && lStar <= 100.0f;
                        if (f != 1.0f || hasLstarOverride) {
                            // Alpha is scaled from the original color and rounded: 255 * 0.5 + 0.5
                            // gives 128, while 255 * 1.5 gives 383, clamped to 255.
                            int scaledAlpha = (int) ((Color.alpha(baseColor) * f) + 0.5f);
                            int baseAlpha;
                            if (scaledAlpha < 0) {
                                baseAlpha = 0;
                            } else if (scaledAlpha > 255) {
                                baseAlpha = 255;
                            } else {
                                baseAlpha = scaledAlpha;
                            }
                            lstarAdjust:
                            if (hasLstarOverride) {
                                ColorAppearance colorData = ColorAppearance.fromColor(baseColor);
                                float w = lStar;
                                float hue = colorData.hue;
                                float chroma = colorData.chroma;
                                ColorViewingConditions whitePoint = ColorViewingConditions.DEFAULT;
                                // Near-gray colors, and lightness that rounds to 0 or 100, skip
                                // the search and become the gray of that lightness.
                                if (!(chroma < 1.0d) && !(Math.round(w) <= 0.0d) && !(Math.round(w) >= 100.0d)) {
                                    float chroma2 = chroma;
                                    boolean firstApproximation = true;
                                    float lowChroma = 0.0f;
                                    float highChroma = chroma;
                                    float hue2 = hue < 0.0f ? 0.0f : Math.min(360.0f, hue);
                                    ColorAppearance answer = null;
                                    // binary search on chroma, with an inner binary search on lightness
                                    while (Math.abs(lowChroma - highChroma) >= 0.4f) {
                                        ColorAppearance possibleAnswer = null;
                                        float minDistance = 1000.0f;
                                        float leftJ = 0.0f;
                                        float bestChroma = 1000.0f;
                                        float rightJ = 100.0f;
                                        while (Math.abs(leftJ - rightJ) > 0.01f) {
                                            float midJ = ((rightJ - leftJ) / 2.0f) + leftJ;
                                            int color = ColorAppearance.fromJch(midJ, chroma2, hue2).toColor(ColorViewingConditions.DEFAULT);
                                            float red = DelayUtils.linearized(Color.red(color));
                                            float green = DelayUtils.linearized(Color.green(color));
                                            float blue = DelayUtils.linearized(Color.blue(color));
                                            float[] yRow = DelayUtils.SRGB_TO_XYZ[1];
                                            // Relative luminance Y comes from linearized sRGB
                                            // scaled to 0..1 and is then converted to CIE L*,
                                            // using the linear segment below 0.008856.
                                            float l = ((yRow[0] * red) + (yRow[1] * green) + (yRow[2] * blue)) / 100.0f;
                                            float fx;
                                            if (l <= 0.008856452f) {
                                                fx = l * 903.2963f;
                                            } else {
                                                fx = (((float) Math.cbrt(l)) * 116.0f) - 16.0f;
                                            }
                                            float bridgeError = Math.abs(w - fx);
                                            // A candidate within 0.2 of the target L* is kept only
                                            // if rebuilding it at the fixed hue moves it by a
                                            // distance of at most 1. bestChroma holds that last
                                            // accepted distance.
                                            if (bridgeError < 0.2f) {
                                                ColorAppearance candidate = ColorAppearance.fromColor(color);
                                                ColorAppearance crude = ColorAppearance.fromJch(candidate.lightness, candidate.chroma, hue2);
                                                float dj = candidate.jstar - crude.jstar;
                                                float da = candidate.astar - crude.astar;
                                                float db = candidate.bstar - crude.bstar;
                                                float de2 = (float) (Math.pow(Math.sqrt((dj * dj) + (da * da) + (db * db)), 0.63d) * 1.41d);
                                                if (de2 <= 1.0f) {
                                                    bestChroma = de2;
                                                    possibleAnswer = candidate;
                                                    minDistance = bridgeError;
                                                }
                                            }
                                            // An exact hit on both measures ends the lightness
                                            // search early; otherwise the range moves toward the
                                            // target L*.
                                            if (minDistance == 0.0f && bestChroma == 0.0f) {
                                                break;
                                            } else if (fx < w) {
                                                leftJ = midJ;
                                            } else {
                                                rightJ = midJ;
                                            }
                                        }
                                        // The first pass tries the full chroma and uses its answer
                                        // at once. Later passes raise lowChroma on success, lower
                                        // highChroma on failure, and then test the midpoint.
                                        if (!firstApproximation) {
                                            if (possibleAnswer == null) {
                                                highChroma = chroma2;
                                            } else {
                                                lowChroma = chroma2;
                                                answer = possibleAnswer;
                                            }
                                            chroma2 = ((highChroma - lowChroma) / 2.0f) + lowChroma;
                                        } else if (possibleAnswer != null) {
                                            baseColor = possibleAnswer.toColor(whitePoint);
                                            break lstarAdjust;
                                        } else {
                                            firstApproximation = false;
                                            chroma2 = ((highChroma - lowChroma) / 2.0f) + lowChroma;
                                        }
                                    }
                                    // If no chroma matched, the color falls back to the gray of
                                    // the requested lightness.
                                    if (answer == null) {
                                        baseColor = DelayUtils.intFromLstar(w);
                                    } else {
                                        baseColor = answer.toColor(whitePoint);
                                    }
                                } else {
                                    baseColor = DelayUtils.intFromLstar(w);
                                }
                            }
                            // The scaled alpha replaces the top byte of the possibly adjusted
                            // color, so when only lStar is set the original alpha is kept.
                            baseColor = (baseColor & 16777215) | (baseAlpha << 24);
                        }
                        // When full, capacity becomes 8 for up to four entries and double the
                        // count otherwise; for example, 20 full entries grow to 40.
                        if (listSize + 1 > colorList.length) {
                            int[] iArr = new int[listSize <= 4 ? 8 : listSize * 2];
                            System.arraycopy(colorList, 0, iArr, 0, listSize);
                            colorList = iArr;
                        }
                        colorList[listSize] = baseColor;
                        if (listSize + 1 > stateSpecList.length) {
                            // The same growth rule keeps stateSpecList parallel to colorList,
                            // index for index.
                            Class<?> componentType = stateSpecList.getClass().getComponentType();
                            int i = listSize <= 4 ? 8 : listSize * 2;
                            int[][] newArray = (int[][]) Array.newInstance(componentType, i);
                            System.arraycopy(stateSpecList, 0, newArray, 0, listSize);
                            stateSpecList = newArray;
                        }
                        stateSpecList[listSize] = stateSpec2;
                        listSize++;
                    }
                } else {
                    break;
                }
            }
            // Trims both arrays to the entries read, so a selector with no items gives an empty
            // list.
            int[] colors = new int[listSize];
            int[][] stateSpecs = new int[listSize][];
            System.arraycopy(colorList, 0, colors, 0, listSize);
            System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
            return new ColorStateList(stateSpecs, colors);
        }
        // Any root other than selector is rejected, with the parser position in the message.
        throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + tagName);
    }
}
