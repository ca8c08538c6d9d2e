// ComposeHelpers minus its app parts: Tink Ed25519/ChaCha, androidx.core colour and font parsing, CoroutineContext defaults, OkHttp/Guava helpers, Compose key/node/view-host and AnimatedContent internals, material3 tokens; no job runs through them.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Base64;
import android.util.Xml;
import android.view.KeyEvent;
import android.view.View;

import com.syneno.remakemefaceswapaigenerator.R;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Collects static helpers that share nothing but the constants built in the static block. Ed25519
 * arithmetic runs from clampSeedHash into computePublicPoint, which turns the scalar into signed
 * 4-bit digits, picks table multiples through applyDigitToPoint and bitsEqualMask, and combines
 * them with addPrecomputed and doublePoint before checking the result against the curve equation.
 * parseFontFamily reads a font-family XML resource with readCerts and skip and returns either a
 * provider request list or local font entries. The Compose helpers walk Modifier.Node coordinators
 * and layout nodes, and animatedContent builds a transition and passes it to
 * animatedContentTransition, which reads remembered values through composer.L and composer.h0 in a
 * fixed order. The colour, key-event, size and hash helpers are pure functions.
 */
public abstract class ComposeHelpers {
    /* ── Colour-science constants ────────────────────────────────── */
    public static final float[][] lmsMatrix = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] lmsInverseMatrix = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * labToArgb multiplies its relative X, Y and Z by these three values, so a relative Y of 1.0
     * becomes 100 on the XYZ scale.
     */
    public static final float[] whitePoint = {95.047F, 100.0F, 108.883F};
    /**
     * The middle row sums to exactly 1.0 (0.2126 + 0.7152 + 0.0722), so three equal linear channel
     * values produce a Y equal to that value.
     */
    public static final float[][] srgbToXyzMatrix = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};
    public static final je0 fontCacheFirst;
    public static final je0 fontCacheSecond;
    public static final i01 unitPoint;
    public static final oj3 basePoint;
    public static final byte[] seedBytes;
    public static final StackTraceElement[] emptyStackTrace;
    public static final rb0 inversePrimary;
    public static final lw4 labelLargeStyle;
    public static final rb0 inverseSurface;
    public static final float defaultSpacing;
    public static final g54 cornerExtraSmall;
    public static final rb0 inverseOnSurface;
    public static final rb0 inverseOnSurfaceCopy;
    public static final lw4 bodyMediumStyle;
    public static final float largeIconSize;
    public static final float extraLargeIconSize;
    public static final hj textCache;
    public static final ga5 smallShapeCache;
    public static final ga5 largeShapeCache;
    public static final aq5 emptyStateHolder;

    static {
        e3 firstFactory = new e3(11);
        fontCacheFirst = new je0(117112088, firstFactory, false);
        e3 secondFactory = new e3(12);
        fontCacheSecond = new je0(-1244831685, secondFactory, false);
        // Holds three ten-limb field elements with the values 1, 1 and 0. In the y+x, y−x, t form
        // that applyDigitToPoint works on, this is the neutral element of the curve group.
        unitPoint = new i01(new long[]{1L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L},
                new long[]{1L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L}, new long[]{0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L});
        basePoint = new oj3(7,
                new sp(new long[]{0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L},
                new long[]{1L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L}, new long[]{1L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L},
                18), new long[]{1L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L}, false);
        seedBytes = new byte[]{-19, -45, -11, 92, 26, 99, 18, 88, -42, -100, -9, -94, -34, -7, -34, 20, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 16};
        emptyStackTrace = new StackTraceElement[0];
        inversePrimary = rb0.InversePrimary;
        labelLargeStyle = lw4.LabelLarge;
        inverseSurface = rb0.InverseSurface;
        defaultSpacing = 6.0F;
        cornerExtraSmall = g54.CornerExtraSmall;
        inverseOnSurface = rb0.InverseOnSurface;
        inverseOnSurfaceCopy = inverseOnSurface;
        bodyMediumStyle = lw4.BodyMedium;
        largeIconSize = 48.0F;
        extraLargeIconSize = 68.0F;
        textCache = new hj(1022);
        smallShapeCache = new ga5(2);
        largeShapeCache = new ga5(18);
        emptyStateHolder = new aq5();
    }

    public ComposeHelpers(byte[] key) {
        try {
            // Any length other than 32 fails before n70.a runs. The checked InvalidKeyException
            // goes through sneakyThrow, so callers receive it even though the constructor declares
            // no throws clause.
            if (key.length != 32) {
                throw new InvalidKeyException("The key length in bytes must be 32.");
            }
            n70.a(key);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final long keyEventKey(KeyEvent event) {
        return d82.a(event.getKeyCode());
    }

    public static final int keyEventType(KeyEvent event) {
        // Android defines ACTION_DOWN as 0 and ACTION_UP as 1. Down maps to 2 and up maps to 1.
        // Every other action, such as ACTION_MULTIPLE, maps to 0.
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                return 0;
            }
            return 1;
        }
        return 2;
    }

    public static int labToArgb(float labL) {
        // The extremes skip the conversion. Inputs below 1 return opaque black (-16777216 is
        // 0xFF000000), and inputs above 99 return opaque white (-1 is 0xFFFFFFFF).
        if (labL < 1.0F) {
            return -16777216;
        }
        if (labL > 99.0F) {
            return -1;
        }
        // This inverts L* for a neutral colour. Because a* and b* are taken as zero, fy also
        // serves as fx and fz. For L* = 50, fy = 66/116 ≈ 0.569 and y = fy³ ≈ 0.184.
        float fy = (labL + 16.0F) / 116.0F;
        // Above L* = 8 the cube is used. At or below 8 the linear segment L/903.2963 applies,
        // where 903.2963 is κ = 24389/27.
        float y = labL > 8.0F ? fy * fy * fy : labL / 903.2963F;
        float cube = fy * fy * fy;
        int aboveEpsilon;
        // 0.008856452 is ε = 216/24389. For x and z the cube is compared with ε directly, while y
        // made the same choice by testing L* against 8.
        if (cube > 0.008856452F) {
            aboveEpsilon = 1;
        } else {
            aboveEpsilon = 0;
        }
        float x = aboveEpsilon != 0 ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
        float z = aboveEpsilon == 0 ? (fy * 116.0F - 16.0F) / 903.2963F : cube;
        // Scaling by the white point turns relative values into 0–100 XYZ before yb0.a produces
        // the colour int.
        float[] white = ComposeHelpers.whitePoint;
        return yb0.a(x * white[0], y * white[1], z * white[2]);
    }

    public static float linearizedComponent(int channel) {
        // The channel is decoded to linear light and scaled to 0–100. Channel 10 gives 0.0392,
        // which is below the 0.04045 knee, so the result is 0.0392/12.92 ≈ 0.00304, or 0.304.
        // Channel 128 gives ((0.502 + 0.055)/1.055)^2.4 ≈ 0.216, or 21.6, and channel 255 gives
        // 100.
        float normalized = channel / 255.0F;
        return (normalized <= 0.04045F ? normalized / 12.92F : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    public static long load3(int offset, byte[] bytes) {
        // Bytes are read little-endian: offset, offset+1 and offset+2 fill bits 0–7, 8–15 and
        // 16–23. The & 0xff masks stop sign extension, so byte -1 adds 255 rather than -1. For
        // bytes {1, 2, 3} the result is 0x030201 = 197121. The index offset+2 must lie inside the
        // array.
        long low = bytes[offset] & 0xffL | (long) (bytes[offset + 1] & 0xff) << 8;
        return (long) (bytes[offset + 2] & 0xff) << 16 | low;
    }

    public static long load4(int offset, byte[] bytes) {
        long low = load3(offset, bytes);
        // The fourth byte fills bits 24–31. The result is built in a long, so {0, 0, 0, 0x80}
        // gives 2147483648 rather than a negative int.
        return (long) (bytes[offset + 3] & 0xff) << 24 | low;
    }

    public static kl0 minusKey(il0 element, jl0 key) {
        // getClass() throws NullPointerException on a null key. Removing the element's own key
        // leaves q21.a, the value that plus treats as nothing to add. Any other key returns the
        // element unchanged.
        key.getClass();
        if (kotlin.jvm.internal.Intrinsics.areEqual(element.getKey(), key)) {
            return q21.a;
        }
        return (kl0) element;
    }

    public static ye1 parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        try {
            // unit is used only in the release paths below, where awaitTermination waits one day
            // per attempt until the service terminates.
            TimeUnit unit = TimeUnit.DAYS;
            int next;
            // Events are skipped until a START_TAG (2) or END_DOCUMENT (1) appears. Reaching the
            // document end first means the resource has no root element.
            do {
                next = parser.next();
            } while (next != 2 && next != 1);
            if (next != 2) {
                throw new XmlPullParserException("No start tag found");
            }
            // require throws an XmlPullParserException unless the current event is a START_TAG
            // named font-family.
            parser.require(2, null, "font-family");
            if (parser.getName().equals("font-family")) {
                // Attributes are read by index from the uk3.b set. When absent, the fetch strategy
                // defaults to 1 and the timeout to 500.
                TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser), uk3.b);
                String authority = array.getString(0);
                String providerPackage = array.getString(5);
                String query = array.getString(6);
                String fallbackQuery = array.getString(2);
                int certsId = array.getResourceId(1, 0);
                int fetchStrategy = array.getInteger(3, 1);
                int fetchTimeout = array.getInteger(4, 500);
                String systemFontFamily = array.getString(7);
                // Every value is copied into locals before recycle, because a recycled TypedArray
                // must not be read again.
                array.recycle();
                // When both authority and provider package are present, the provider branch runs.
                // Otherwise the children are read as local font elements further down.
                if (authority != null && providerPackage != null) {
                    List certs = readCerts(resources, certsId);
                    ArrayList requests = new ArrayList<>();
                    // The loop ends at the END_TAG (3) that closes font-family. Events other than
                    // START_TAG are passed over.
                    while (parser.next() != 3) {
                        if (parser.getEventType() != 2) {
                            continue;
                        }
                        List currentCerts;
                        element: {
                            // A fallback child yields one re1 once its END_TAG is reached. Any
                            // other event first triggers skip, and then reading continues. The
                            // system font and variant may be null, but the query may not.
                            if (parser.getName().equals("fallback")) {
                                TypedArray fallbackArray = resources.obtainAttributes(Xml.asAttributeSet(parser), uk3.d);
                                Throwable failure;
                                failed: {
                                    Throwable pendingFailure;
                                    attributeFailure: {
                                        String fallbackQueryValue;
                                        String fallbackSystemFont;
                                        String fallbackVariant;
                                        try {
                                            fallbackQueryValue = fallbackArray.getString(0);
                                            fallbackSystemFont = fallbackArray.getString(1);
                                            fallbackVariant = fallbackArray.getString(2);
                                            // A missing query raises an exception that is stored
                                            // in pendingFailure rather than thrown at once. This
                                            // lets the TypedArray be released before the exception
                                            // propagates.
                                            if (fallbackQueryValue == null) {
                                                throw new XmlPullParserException("query attribute must be set in fallback element");
                                            }
                                        } catch (Throwable caught) {
                                            pendingFailure = caught;
                                            break attributeFailure;
                                        }
                                        while (true) {
                                            readNext: {
                                                re1 request;
                                                try {
                                                    if (parser.next() != 3) {
                                                        break readNext;
                                                    }
                                                    // Each request reuses the authority, package and
                                                    // certificate list read from the enclosing
                                                    // font-family element.
                                                    request = new re1(authority, providerPackage, fallbackQueryValue, fallbackSystemFont, fallbackVariant,
                                                            currentCerts = certs);
                                                } catch (Throwable caught) {
                                                    pendingFailure = caught;
                                                    break;
                                                }
                                                // TypedArray is AutoCloseable on recent Android
                                                // versions and is closed there. On older versions
                                                // the final else recycles it instead.
                                                if (fallbackArray instanceof AutoCloseable) {
                                                    ((AutoCloseable) fallbackArray).close();
                                                } else if (fallbackArray instanceof ExecutorService) {
                                                    ExecutorService service = (ExecutorService) fallbackArray;
                                                    if (service != ForkJoinPool.commonPool()) {
                                                        boolean terminated = service.isTerminated();
                                                        if (!terminated) {
                                                            service.shutdown();
                                                            // The wait repeats until the service terminates. The
                                                            // first interrupt triggers shutdownNow, and the
                                                            // thread's interrupt flag is set again afterwards so
                                                            // the interruption is not lost.
                                                            int interrupted = 0;
                                                            while (!terminated) {
                                                                try {
                                                                    terminated = service.awaitTermination(1L, unit);
                                                                } catch (InterruptedException caught) {
                                                                    if (interrupted == 0) {
                                                                        service.shutdownNow();
                                                                        interrupted = 1;
                                                                    }
                                                                }
                                                            }
                                                            if (interrupted != 0) {
                                                                Thread.currentThread().interrupt();
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    fallbackArray.recycle();
                                                }
                                                // break element jumps to the line that copies
                                                // currentCerts into certs. currentCerts was already
                                                // set to certs, so the certificate list carries over
                                                // unchanged.
                                                requests.add(request);
                                                break element;
                                            }
                                            try {
                                                skip(parser);
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break failed;
                                            }
                                        }
                                    }
                                    failure = pendingFailure;
                                }
                                // On failure the TypedArray is released the same way. An error
                                // thrown while releasing is attached to the original failure as
                                // suppressed, and the original failure is then rethrown.
                                if (fallbackArray != null) {
                                    try {
                                        if (!(fallbackArray instanceof AutoCloseable)) {
                                            if (fallbackArray instanceof ExecutorService) {
                                                ExecutorService service = (ExecutorService) fallbackArray;
                                                if (service != ForkJoinPool.commonPool()) {
                                                    boolean terminated = service.isTerminated();
                                                    if (!terminated) {
                                                        service.shutdown();
                                                        int interrupted = 0;
                                                        while (!terminated) {
                                                            try {
                                                                terminated = service.awaitTermination(1L, unit);
                                                            } catch (InterruptedException interruption) {
                                                                if (interrupted == 0) {
                                                                    service.shutdownNow();
                                                                    interrupted = 1;
                                                                }
                                                            }
                                                        }
                                                        if (interrupted != 0) {
                                                            Thread.currentThread().interrupt();
                                                        }
                                                    }
                                                }
                                            } else {
                                                fallbackArray.recycle();
                                            }
                                        } else {
                                            ((AutoCloseable) fallbackArray).close();
                                        }
                                    } catch (Throwable closeFailure) {
                                        failure.addSuppressed(closeFailure);
                                    }
                                }
                                throw failure;
                            }
                            // A child that is not a fallback is skipped together with its whole
                            // subtree.
                            currentCerts = certs;
                            skip(parser);
                        }
                        certs = currentCerts;
                    }
                    bf1 providerEntry;
                    // Fallback children take priority. When at least one request was collected,
                    // the query and fallback-query attributes are ignored.
                    if (!requests.isEmpty()) {
                        providerEntry = new bf1(requests, fetchStrategy, fetchTimeout, systemFontFamily);
                    } else {
                        // Without fallback children a query attribute is required. If it is
                        // missing, ne.j receives the message and null is returned.
                        if (query == null) {
                            ne.j("The provider font XML requires query attribute or fallback children.");
                            return null;
                        }
                        // The main query is added first and the optional fallback query second, so
                        // this list holds one or two requests.
                        requests.add(new re1(authority, providerPackage, query, null, null, certs));
                        if (fallbackQuery != null) {
                            requests.add(new re1(authority, providerPackage, fallbackQuery, null, null, certs));
                        }
                        providerEntry = new bf1(requests, fetchStrategy, fetchTimeout, systemFontFamily);
                    }
                    return providerEntry;
                }
                // In the local branch, each font child becomes an af1 entry and other children are
                // skipped.
                ArrayList fonts = new ArrayList<>();
                while (parser.next() != 3) {
                    if (parser.getEventType() != 2) {
                        continue;
                    }
                    if (parser.getName().equals("font")) {
                        TypedArray fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser), uk3.c);
                        // Each font attribute has two indices. The higher one (8, 6, 9, 7, 5) is
                        // used when present, otherwise the lower one (1, 2, 3, 4, 0). The weight
                        // defaults to 400.
                        int weightIndex = 8;
                        if (!fontArray.hasValue(8)) {
                            weightIndex = 1;
                        }
                        int weight = fontArray.getInt(weightIndex, 400);
                        // italic is true only when the attribute value equals 1. An absent value
                        // reads as 0 and gives false.
                        boolean italic = 1 == fontArray.getInt(fontArray.hasValue(6) ? 6 : 2, 0);
                        int ttcIndexIndex = 9;
                        if (!fontArray.hasValue(9)) {
                            ttcIndexIndex = 3;
                        }
                        String variationSettings = fontArray.getString(fontArray.hasValue(7) ? 7 : 4);
                        int ttcIndex = fontArray.getInt(ttcIndexIndex, 0);
                        int fontIndex;
                        if (fontArray.hasValue(5)) {
                            fontIndex = 5;
                        } else {
                            fontIndex = 0;
                        }
                        int fontResourceId = fontArray.getResourceId(fontIndex, 0);
                        String fontFileName = fontArray.getString(fontIndex);
                        fontArray.recycle();
                        // Everything up to the font's END_TAG is consumed, so the outer loop
                        // resumes at the next sibling. A font with no children ends this loop at
                        // once.
                        while (parser.next() != 3) {
                            skip(parser);
                        }
                        fonts.add(new af1(weight, ttcIndex, fontResourceId, fontFileName, variationSettings, italic));
                        continue;
                    }
                    skip(parser);
                }
                // A font-family with no font children returns null rather than an empty ze1.
                if (fonts.isEmpty()) {
                    return null;
                }
                return new ze1((af1[]) fonts.toArray(new af1[0]));
            }
            skip(parser);
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final boolean permitsRequestBody(String method) {
        // getClass() throws on a null method. String.equals is case-sensitive, so only exactly
        // "GET" and "HEAD" return false; "get" and "POST" both return true.
        method.getClass();
        return !method.equals("GET") && !method.equals("HEAD");
    }

    public static final ok rememberTouchHandler(Function0 onEvent, sf0 rawComposer, int changed) {
        // The current View is read from the composition local kg.f.
        pf4 viewLocal = kg.f;
        ag0 composer = (ag0) rawComposer;
        View view = (View) composer.j(viewLocal);
        // A new ok bound to this view and onEvent is built when composer.f(view) is true or the
        // slot still holds the empty marker qf0.a. Otherwise the remembered handler is reused.
        boolean viewChanged = composer.f(view);
        Object rememberedHandler = composer.L();
        f90 empty = qf0.a;
        if (viewChanged || rememberedHandler == empty) {
            rememberedHandler = new ok(view, null, onEvent);
            composer.h0(rememberedHandler);
        }
        ok handler = (ok) rememberedHandler;
        // Each composer.L call reads the next remembered slot, so these two blocks must stay in
        // this order. The ik(handler, 3) callback is rebuilt whenever the handler changes, and
        // both are passed to ux1.j.
        boolean handlerChanged = composer.h(handler);
        Object rememberedDispose = composer.L();
        if (handlerChanged || rememberedDispose == empty) {
            rememberedDispose = new ik(handler, 3);
            composer.h0(rememberedDispose);
        }
        ux1.j(handler, (Function1) rememberedDispose, composer);
        return handler;
    }

    public static kl0 plus(il0 element, kl0 context) {
        // getClass() rejects a null context. Adding q21.a returns this element unchanged.
        // Otherwise context.fold starts from this element and combines it with each of the
        // context's elements through the ja(5, ...) operation.
        context.getClass();
        kl0 self = (kl0) element;
        if (context == q21.a) {
            return self;
        }
        return (kl0) context.fold(self, new ja(5, (byte) 0));
    }

    public static List readCerts(Resources resources, int resourceId) {
        // A resource id of 0 means the attribute was absent, and the result is the immutable empty
        // list.
        if (resourceId == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray array = resources.obtainTypedArray(resourceId);
        ArrayList result;
        try {
            // getType(0) == 1 is TypedValue.TYPE_REFERENCE. In that case each entry points to its
            // own string array, which is one certificate set. Otherwise the resource itself is one
            // string array, and the result is a one-element list.
            if (array.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            result = new ArrayList<>();
            if (array.getType(0) == 1) {
                for (int index = 0; index < array.length(); index++) {
                    // An entry whose id is 0 is skipped, so the result may hold fewer sets than
                    // the array has entries.
                    int certsId = array.getResourceId(index, 0);
                    if (certsId != 0) {
                        String[] encoded = resources.getStringArray(certsId);
                        ArrayList certs = new ArrayList<>();
                        for (String cert : encoded) {
                            // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw
                            // IllegalArgumentException.
                            certs.add(Base64.decode(cert, 0));
                        }
                        result.add(certs);
                    }
                }
            } else {
                String[] encoded = resources.getStringArray(resourceId);
                ArrayList certs = new ArrayList<>();
                for (String cert : encoded) {
                    certs.add(Base64.decode(cert, 0));
                }
                result.add(certs);
            }
        } finally {
            // finally recycles the array on every path, including the early return for an empty
            // array and any decode failure.
            array.recycle();
        }
        return result;
    }

    public static final void notifyNodeChanged(xs0 node) {
        na2 layoutNode = requireLayoutNode(node);
        // Each guard ends the method silently: a layout node with u set, a false of.g(), or an
        // owner whose L is null means no je is queued for the node.
        if (!layoutNode.u) {
            of owner = (of) qa2.a(layoutNode);
            if (of.g()) {
                ke manager = owner.L;
                if (manager != null) {
                    manager.d.a.n(layoutNode.b, new je(manager, layoutNode));
                }
            }
        }
    }

    public static final yy2 requireCoordinator(xs0 node, int kind) {
        yy2 coordinator = node.getNode().getCoordinator$ui();
        coordinator.getClass();
        // When U0() is this node and zy2.h accepts the kind, the wrapped coordinator p is returned
        // instead. The getClass() calls make a null coordinator or a null p fail with
        // NullPointerException.
        if (coordinator.U0() != node || !zy2.h(kind)) {
            return coordinator;
        }
        yy2 wrapped = coordinator.p;
        wrapped.getClass();
        return wrapped;
    }

    public static final yy2 requireLayoutCoordinates(xs0 node) {
        // bx1.b is given the message when the node or its coordinator is detached. Kind 2 is the
        // same kind bit that findLayoutModifierNode tests.
        if (!node.getNode().isAttached()) {
            bx1.b("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        yy2 coordinator = requireCoordinator(node, 2);
        if (!coordinator.h()) {
            bx1.b("LayoutCoordinates is not attached.");
        }
        return coordinator;
    }

    public static final na2 requireLayoutNode(xs0 node) {
        yy2 coordinator = node.getNode().getCoordinator$ui();
        // A null coordinator fails with the exception from qi5.d. Otherwise the layout node is
        // taken from the coordinator's field o.
        if (coordinator == null) {
            throw qi5.d("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.o;
    }

    public static final i63 requireOwner(xs0 node) {
        // A detached node fails inside requireLayoutNode first. An attached layout node whose
        // owner o is null fails here.
        i63 owner = requireLayoutNode(node).o;
        if (owner == null) {
            throw qi5.d("This node does not have an owner.");
        }
        return owner;
    }

    /** Ed25519 scalar multiplication with the base point, followed by a curve check of the result. */
    public static sp computePublicPoint(byte[] scalar) {
        // The 32-byte scalar is split into 64 unsigned 4-bit digits, low nibble first, so byte
        // 0x3A gives digits 10 and then 3.
        byte[] digits = new byte[64];
        int evenIndex = 0;
        int index = 0;
        int oddIndex;
        while (true) {
            oddIndex = 1;
            if (index >= 32) {
                break;
            }
            int position = index * 2;
            digits[position] = (byte) (scalar[index] & 0xf);
            digits[position + 1] = (byte) ((scalar[index] & 0xff) >> 4 & 0xf);
            index++;
        }
        int carry = 0;
        // Digits are recentred into −8..7 by carrying: d becomes d − 16·carry, with carry = (d +
        // 8) >> 4. Digit 10 gives carry 1 and becomes −6, and the next digit gains 1. The last
        // digit keeps the final carry and stays at most 8 when the top bit of the scalar is clear,
        // as clampSeedHash ensures.
        for (int digitIndex = 0; digitIndex < 63; digitIndex++) {
            byte digit = (byte) (digits[digitIndex] + carry);
            digits[digitIndex] = digit;
            carry = digit + 8 >> 4;
            digits[digitIndex] = (byte) (digit - (carry << 4));
        }
        digits[63] += carry;
        oj3 result = new oj3(7);
        mx1 sum = new mx1(9);
        // Odd digit 2j+1 and even digit 2j both read table row j. The odd-digit sum is built first
        // so that the four doublings below multiply it by 16 before the even digits are added.
        for (; oddIndex < 64; oddIndex += 2) {
            i01 precomputed = new i01();
            applyDigitToPoint(precomputed, oddIndex / 2, digits[oddIndex]);
            // mx1.A refreshes sum from result, and addPrecomputed then writes sum plus the
            // selected multiple back into result.
            mx1.A(sum, result);
            addPrecomputed(result, sum, precomputed);
        }
        // Each sp.r call copies result into projective before doublePoint runs. Four doublings
        // multiply the odd-digit sum by 2^4 = 16.
        sp projective = new sp(18);
        sp.r(projective, result);
        doublePoint(projective, result);
        sp.r(projective, result);
        doublePoint(projective, result);
        sp.r(projective, result);
        doublePoint(projective, result);
        sp.r(projective, result);
        doublePoint(projective, result);
        for (; evenIndex < 64; evenIndex += 2) {
            i01 precomputed = new i01();
            applyDigitToPoint(precomputed, evenIndex / 2, digits[evenIndex]);
            mx1.A(sum, result);
            addPrecomputed(result, sum, precomputed);
        }
        // The curve check forms X², Y², Z² and Z⁴ and compares (Y² − X²)·Z² with X²·Y²·k01.a + Z⁴,
        // the projective twisted Edwards equation.
        sp point = new sp(result);
        long[] xSquared = new long[10];
        bn0.V(xSquared, (long[]) point.b);
        long[] ySquared = new long[10];
        bn0.V(ySquared, (long[]) point.c);
        long[] zSquared = new long[10];
        bn0.V(zSquared, (long[]) point.d);
        long[] zFourth = new long[10];
        bn0.V(zFourth, zSquared);
        long[] lhs = new long[10];
        bn0.W(lhs, ySquared, xSquared);
        bn0.P(lhs, lhs, zSquared);
        long[] rhs = new long[10];
        bn0.P(rhs, xSquared, ySquared);
        bn0.P(rhs, rhs, k01.a);
        bn0.X(rhs, rhs, zFourth);
        bn0.T(rhs, rhs);
        // MessageDigest.isEqual compares the two 32-byte encodings in time that does not depend on
        // where they differ. A mismatch sends the message to ne.n and returns null.
        if (MessageDigest.isEqual(bn0.u(lhs), bn0.u(rhs))) {
            return point;
        }
        ne.n("arithmetic error in scalar multiplication");
        return null;
    }

    /** Selects the precomputed multiple for a signed digit in constant time. */
    public static void applyDigitToPoint(i01 point, int position, byte digit) {
        // sign is the top bit of the digit's byte, and magnitude is its absolute value. For −6,
        // sign is 1 and −6 − 2·(−6) = 6. For 5, sign is 0 and magnitude is 5.
        int sign = (digit & 0xff) >> 7;
        int magnitude = digit - ((-sign & digit) << 1);
        i01[][] table = k01.d;
        i01[] row = table[position];
        int negIndex = 0;
        // All eight entries are visited. Entry k−1 is merged through point.a under a mask that is
        // 1 only when magnitude equals k, so the access pattern does not depend on the digit. A
        // magnitude of 0 selects no entry.
        point.a(row[0], bitsEqualMask(magnitude, 1));
        point.a(table[position][1], bitsEqualMask(magnitude, 2));
        point.a(table[position][2], bitsEqualMask(magnitude, 3));
        point.a(table[position][3], bitsEqualMask(magnitude, 4));
        point.a(table[position][4], bitsEqualMask(magnitude, 5));
        point.a(table[position][5], bitsEqualMask(magnitude, 6));
        point.a(table[position][6], bitsEqualMask(magnitude, 7));
        point.a(table[position][7], bitsEqualMask(magnitude, 8));
        // Negation swaps y+x with y−x and negates t2d, and cg.r applies each copy only when sign
        // is 1. The copies are taken first because yPlusX and yMinusX overwrite each other in
        // turn.
        long[] yMinusX = point.b;
        long[] yMinusXCopy = Arrays.copyOf(yMinusX, 10);
        long[] yPlusX = point.a;
        long[] yPlusXCopy = Arrays.copyOf(yPlusX, 10);
        long[] t2d = point.c;
        long[] negatedT2d = Arrays.copyOf(t2d, 10);
        for (; negIndex < negatedT2d.length; negIndex++) {
            negatedT2d[negIndex] = -negatedT2d[negIndex];
        }
        cg.r(yPlusX, yMinusXCopy, sign);
        cg.r(yMinusX, yPlusXCopy, sign);
        cg.r(t2d, negatedT2d, sign);
    }

    public static final long insetSize(float inset, long size) {
        // The size packs the width's raw float bits in the high 32 bits and the height's in the
        // low 32. Both shrink by inset and are clamped at 0: width 10, height 4 and inset 6 give
        // width 4 and height 0.
        float width = Math.max(0.0F, Float.intBitsToFloat((int) (size >> 32)) - inset);
        float height = Math.max(0.0F, Float.intBitsToFloat((int) (size & 0xffffffffL)) - inset);
        // The & 0xffffffffL keeps the height's sign extension from overwriting the width bits.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /** Skips the current tag and all of its children. */
    public static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        // The parser must be on a START_TAG. depth counts open tags, so the loop stops just after
        // the matching END_TAG, and text events do not affect the count.
        int depth = 1;
        while (depth > 0) {
            int next = parser.next();
            if (next != 2) {
                if (next != 3) {
                    continue;
                }
                depth--;
                continue;
            }
            depth++;
        }
    }

    public static byte[] slidingWindow(byte[] scalar) {
        // The scalar is expanded into 256 little-endian bits, one per byte. Bit 0 is the low bit
        // of scalar[0].
        byte[] digits = new byte[256];
        for (int bit = 0; bit < 256; bit++) {
            digits[bit] = (byte) (1 & (scalar[bit >> 3] & 0xff) >> (bit & 7));
        }
        // Each non-zero digit absorbs later non-zero bits up to 6 places higher, and stays odd and
        // within ±15. Bits 1 at positions 0 and 1 merge to 3. With bits at 0 and 4, 1 + 16 exceeds
        // 15, so digit 0 becomes −15 and a carry turns bit 4 off and bit 5 on: −15 + 32 = 17.
        for (int bit = 0; bit < 256; bit++) {
            if (digits[bit] != 0) {
                for (int shift = 1; shift <= 6; shift++) {
                    int other = bit + shift;
                    if (other >= 256) {
                        break;
                    }
                    byte otherDigit = digits[other];
                    if (otherDigit != 0) {
                        byte current = digits[bit];
                        if ((otherDigit << shift) + current > 15) {
                            if (current - (otherDigit << shift) >= -15) {
                                digits[bit] = (byte) (current - (otherDigit << shift));
                                // The carry walks upward, clearing each 1 it passes and setting
                                // the first 0 it finds, which is binary addition of one.
                                for (; other < 256; other++) {
                                    if (digits[other] == 0) {
                                        digits[other] = 1;
                                        break;
                                    }
                                    digits[other] = 0;
                                }
                                continue;
                            }
                            break;
                        }
                        digits[bit] = (byte) (current + (otherDigit << shift));
                        digits[other] = 0;
                    }
                }
            }
        }
        return digits;
    }

    public static int hashInt(int value) {
        // The value is multiplied, rotated left by 15 and multiplied again. The products are
        // formed in long and truncated to int, so the arithmetic wraps like int. hashInt(0) is 0,
        // which is also what hashObject returns for null.
        return (int) (Integer.rotateLeft((int) (value * -862048943L), 15) * 461845907L);
    }

    public static int hashObject(Object value) {
        return hashInt(value == null ? 0 : value.hashCode());
    }

    /**
     * Uses the same steps as addPrecomputed, except that precomputed.a and precomputed.b swap
     * roles and the t term enters the final sum and difference with the opposite sign. This is the
     * negation that applyDigitToPoint performs, so result receives point minus the precomputed
     * multiple.
     */
    public static void subtractPrecomputed(oj3 result, mx1 point, i01 precomputed) {
        long[] temp = new long[10];
        sp partial = (sp) result.b_2;
        long[] partialX = (long[]) partial.b;
        sp source = (sp) point.b_2;
        bn0.X(partialX, (long[]) source.c, (long[]) source.b);
        bn0.W((long[]) partial.c, (long[]) source.c, (long[]) source.b);
        long[] partialY = (long[]) partial.c;
        bn0.P(partialY, partialY, precomputed.a);
        long[] partialZ = (long[]) partial.d;
        long[] partialXRef = (long[]) partial.b;
        bn0.P(partialZ, partialXRef, precomputed.b);
        long[] resultT = (long[]) result.c;
        bn0.P(resultT, (long[]) point.c, precomputed.c);
        precomputed.b(partialXRef, (long[]) source.d);
        bn0.X(temp, partialXRef, partialXRef);
        bn0.W(partialXRef, partialZ, partialY);
        bn0.X(partialY, partialZ, partialY);
        bn0.W(partialZ, temp, resultT);
        bn0.X(resultT, temp, resultT);
    }

    public static final void animatedContentTransition(ss4 transition, sq2 modifier, Function1 transitionSpec, Function1 contentKey, je0 content, sf0 rawComposer, int changed) {
        iy alignment = a30.c;
        ag0 composer = (ag0) rawComposer;
        // Z opens this function's group. The final composer.r() closes it and returns the scope
        // that receives the restart action.
        composer.Z(511725103);
        int dirty;
        // changed carries three bits per parameter: transition in bits 1–3, modifier 4–6,
        // transitionSpec 7–9, alignment 10–12, contentKey 13–15 and content 16–18. Where a
        // parameter's bits are 0 it is compared now, setting 4 (changed) or 2 (same) shifted to
        // its position.
        if ((changed & 6) == 0) {
            dirty = (composer.f(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(transitionSpec) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(contentKey) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(content) ? 131072 : 65536;
        }
        // 0x12493 (74899) selects bit 0 and the "same" bit of each parameter. A value of 74898
        // means every parameter is unchanged and nothing forces a run, and composer.O decides from
        // this whether the body runs or R() skips it.
        if (composer.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            w92 density = (w92) composer.j(rg0.n);
            // transitionBits == 4 means the transition compared as changed, which rebuilds the
            // three remembered objects below. Otherwise each object is built only while its slot
            // still holds qf0.a.
            int transitionBits = dirty & 0xe;
            int scopeInvalid = transitionBits == 4 ? 1 : 0;
            Object rememberedScope = composer.L();
            f90 empty = qf0.a;
            if (scopeInvalid != 0 || rememberedScope == empty) {
                rememberedScope = new xm(transition);
                composer.h0(rememberedScope);
            }
            xm contentScope = (xm) rememberedScope;
            int listInvalid = transitionBits == 4 ? 1 : 0;
            Object rememberedList = composer.L();
            if (listInvalid != 0 || rememberedList == empty) {
                // The state list starts with the transition's current state, and the map of
                // per-state content starts empty.
                Object[] initialStates = {transition.c()};
                jc4 freshList = new jc4();
                rememberedList = freshList;
                freshList.addAll((Collection) br.i0(initialStates));
                composer.h0(rememberedList);
            }
            jc4 currentStates = (jc4) rememberedList;
            int mapInvalid = transitionBits == 4 ? 1 : 0;
            Object rememberedMap = composer.L();
            if (mapInvalid != 0 || rememberedMap == empty) {
                long[] emptyBits = ey3.a;
                rememberedMap = new bv2();
                composer.h0(rememberedMap);
            }
            bv2 contentMap = (bv2) rememberedMap;
            Object currentState = transition.c();
            h93 targetState = transition.d;
            // If the current state is no longer in the list, the list resets to hold only that
            // state.
            if (!currentStates.contains(currentState)) {
                currentStates.clear();
                currentStates.add(transition.c());
            }
            // Once the transition has settled (current equals target), the list is trimmed to the
            // single current state. The content map is cleared when its size is not 1 or when it
            // contains the current state.
            if (kotlin.jvm.internal.Intrinsics.areEqual(transition.c(), targetState.getValue())) {
                if (currentStates.size() != 1 || !kotlin.jvm.internal.Intrinsics.areEqual(currentStates.get(0), transition.c())) {
                    currentStates.clear();
                    currentStates.add(transition.c());
                }
                if (contentMap.e != 1 || contentMap.c(transition.c())) {
                    contentMap.a();
                }
                contentScope.getClass();
            }
            // During a transition, a target not yet in the list replaces the entry whose
            // contentKey matches the target's key, or is appended when no key matches. For
            // example, [A] with target B and different keys becomes [A, B].
            if (!kotlin.jvm.internal.Intrinsics.areEqual(transition.c(), targetState.getValue()) && !currentStates.contains(targetState.getValue())) {
                ListIterator iterator = currentStates.listIterator();
                int index = 0;
                while (true) {
                    no1 states = (no1) iterator;
                    if (!states.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (kotlin.jvm.internal.Intrinsics.areEqual(contentKey.invoke(states.next()), contentKey.invoke(targetState.getValue()))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    currentStates.add(targetState.getValue());
                } else {
                    currentStates.set(index, targetState.getValue());
                }
            }
            // When both the target and the current state already have content in the map, the map
            // is kept. Otherwise it is rebuilt with one lm-based lambda per listed state, all
            // sharing the same scope and list.
            if (contentMap.c(targetState.getValue()) && contentMap.c(transition.c())) {
                composer.X(1925931827);
                composer.p(false);
            } else {
                composer.X(1966410449);
                contentMap.a();
                int size = currentStates.size();
                int index = 0;
                while (index < size) {
                    Object stateValue = currentStates.get(index);
                    xm scopeRef;
                    jc4 statesRef;
                    contentMap.m(stateValue, in5.G(-23915175, new lm(transition, stateValue, transitionSpec, scopeRef = contentScope, statesRef = currentStates, content), composer));
                    index++;
                    contentScope = scopeRef;
                    currentStates = statesRef;
                }
                composer.p(false);
            }
            // The transform from transitionSpec is recomputed only when the segment or the scope
            // changes.
            ms4 segment = transition.f();
            boolean scopeChanged = composer.f(contentScope);
            boolean specInvalid = composer.f(segment) | scopeChanged;
            Object rememberedTransform = composer.L();
            if (specInvalid || rememberedTransform == empty) {
                rememberedTransform = (oj0) transitionSpec.invoke(contentScope);
                composer.h0(rememberedTransform);
            }
            oj0 contentTransform = (oj0) rememberedTransform;
            ss4 scopeTransition = contentScope.a;
            boolean scopeChangedForFlag = composer.f(contentScope);
            Object rememberedFlag = composer.L();
            if (scopeChangedForFlag || rememberedFlag == empty) {
                // The flag is remembered per scope and starts false. It becomes true while a
                // transition runs and the transform provides a size transform, and false again
                // once the transition settles. Between those points it stays true even if the size
                // transform turns null.
                rememberedFlag = g32.H(Boolean.FALSE);
                composer.h0(rememberedFlag);
            }
            iv2 shouldAnimateSize = (iv2) rememberedFlag;
            iv2 sizeTransform = g32.M(contentTransform.d, composer);
            if (kotlin.jvm.internal.Intrinsics.areEqual(scopeTransition.c(), scopeTransition.d.getValue())) {
                shouldAnimateSize.setValue(Boolean.FALSE);
            } else if (sizeTransform.getValue() != null) {
                shouldAnimateSize.setValue(Boolean.TRUE);
            }
            boolean animateSize = (Boolean) shouldAnimateSize.getValue();
            sq2 sizeModifier = pq2.a;
            ks4 sizeAnimation;
            if (animateSize) {
                composer.X(1353077497);
                // A child animation from xs4.b and a remembered size modifier exist only while
                // size animates. Otherwise sizeAnimation stays null and is passed to tm as null.
                sizeAnimation = xs4.b(contentScope.a, dh5.t, null, composer, 0, 2);
                boolean animationChanged = composer.f(sizeAnimation);
                Object rememberedModifier = composer.L();
                if (animationChanged || rememberedModifier == empty) {
                    l94 transformValue = (l94) sizeTransform.getValue();
                    rememberedModifier = q02.T(sizeModifier);
                    composer.h0(rememberedModifier);
                }
                sizeModifier = (sq2) rememberedModifier;
                composer.p(false);
            } else {
                composer.X(1353343539);
                composer.p(false);
                sizeAnimation = null;
            }
            // The caller's modifier applies first, then the size modifier, then tm, which holds
            // the animation, the size transform and the scope.
            sq2 combined = modifier.then(sizeModifier.then(new tm<>(sizeAnimation, sizeTransform, contentScope)));
            Object rememberedPolicy = composer.L();
            // The measure policy om is built only on first composition, with no key, so it keeps
            // the scope it was first given.
            if (rememberedPolicy == empty) {
                rememberedPolicy = new om(contentScope);
                composer.h0(rememberedPolicy);
            }
            om measurePolicy = (om) rememberedPolicy;
            int hashCode = Long.hashCode(composer.T);
            eb3 locals = composer.l();
            sq2 materialized = r02.y0(composer, combined);
            mf0.zo.getClass();
            qg0 nodeFactory = lf0.b;
            // This emits one layout node. composer.S chooses between creating the node through k
            // with the factory lf0.b and reusing it through k0. The N, B and J calls then store
            // the measure policy, locals, the compound hash and the modifier.
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            g32.N(composer, lf0.f, measurePolicy);
            g32.N(composer, lf0.e, locals);
            g32.B(composer, hashCode, lf0.g);
            g32.J(composer, lf0.h);
            g32.N(composer, lf0.d, materialized);
            // Each listed state is emitted in a group keyed by contentKey(state), so content is
            // matched by key rather than by its position in the list. A state with no map entry
            // emits an empty group.
            composer.X(-860173498);
            int count = currentStates.size();
            for (int index = 0; index < count; index++) {
                Object stateValue = currentStates.get(index);
                composer.V(-2026002954, contentKey.invoke(stateValue));
                Function2 stateContent = (Function2) contentMap.g(stateValue);
                if (stateContent == null) {
                    composer.X(1618454323);
                } else {
                    composer.X(-2026001778);
                    stateContent.invoke(composer, 0);
                }
                // These two p(false) calls close the inner group and the keyed group opened by V,
                // mirroring the order in which they were opened.
                composer.p(false);
                composer.p(false);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        // The scope stores mm, which holds every argument and the original changed value, as its
        // restart action.
        im3 scope = composer.r();
        if (scope != null) {
            scope.d = new mm(transition, modifier, transitionSpec, contentKey, content, changed);
        }
    }

    /** Relative luminance of mid grey (L* = 50). */
    public static float labEpsilonInverse() {
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    public static final void animatedContent(Object targetState, sq2 modifier, Function1 transitionSpec, zc contentAlignment, String label, Function1 contentKey, je0 content, sf0 rawComposer, int changed, int defaults) {
        ag0 composer = (ag0) rawComposer;
        composer.Z(1501828832);
        int dirty;
        if ((changed & 6) == 0) {
            // When bit 3 (value 8) of changed is set, targetState is compared with composer.h
            // instead of composer.f.
            dirty = (((changed & 8) == 0 ? composer.f(targetState) : composer.h(targetState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // defaults has one bit per optional parameter: 2 for modifier, 4 for transitionSpec and 16
        // for label. A defaulted parameter is marked unchanged (0x30, 0x180, 0x6000) without being
        // compared. The alignment and contentKey slots are always marked this way (0xc00,
        // 0x30000).
        int modifierDefault = defaults & 2;
        sq2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int specDefault = defaults & 4;
        Function1 currentSpec;
        if (specDefault != 0) {
            dirty |= 0x180;
            currentSpec = transitionSpec;
        } else if ((changed & 0x180) == 0) {
            currentSpec = transitionSpec;
            dirty |= composer.h(transitionSpec) ? 256 : 128;
        } else {
            currentSpec = transitionSpec;
        }
        int dirtyWithAlignment = dirty | 0xc00;
        int labelDefault = defaults & 0x10;
        String currentLabel;
        if (labelDefault != 0) {
            dirtyWithAlignment = dirty | 0x6c00;
            currentLabel = label;
        } else if ((changed & 0x6000) == 0) {
            currentLabel = label;
            dirtyWithAlignment |= composer.f(label) ? 16384 : 8192;
        } else {
            currentLabel = label;
        }
        int dirtyAll = dirtyWithAlignment | 0x30000;
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.h(content) ? 1048576 : 524288;
        }
        zc currentAlignment;
        Function1 currentKey;
        // 0x92493 (599187) and 599186 work as in animatedContentTransition, here covering seven
        // parameters.
        if (composer.O(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            if (modifierDefault != 0) {
                // Defaults are substituted only when the body runs: the empty modifier pq2.a, the
                // remembered ff.w spec and the label "AnimatedContent".
                currentModifier = pq2.a;
            }
            f90 empty = qf0.a;
            if (specDefault != 0) {
                Object rememberedSpec = composer.L();
                if (rememberedSpec == empty) {
                    rememberedSpec = ff.w;
                    composer.h0(rememberedSpec);
                }
                currentSpec = (Function1) rememberedSpec;
            }
            iy topStart = a30.c;
            if (labelDefault != 0) {
                currentLabel = "AnimatedContent";
            }
            Object rememberedKey = composer.L();
            if (rememberedKey == empty) {
                rememberedKey = ff.x;
                composer.h0(rememberedKey);
            }
            currentKey = (Function1) rememberedKey;
            // xs4.d receives targetState's bits (0xe) unchanged, and the label's bits move from
            // 13–15 down to 4–6 (0x70).
            ss4 transition = xs4.d(targetState, currentLabel, composer, dirtyAll & 0xe | dirtyAll >> 9 & 0x70);
            int shifted = dirtyAll >> 3;
            // The flags are remapped to the callee's parameter order. Bits 4–12 for modifier, spec
            // and alignment stay in place (0x1ff0), contentKey moves from 16–18 to 13–15, and
            // content moves from 19–21 to 16–18. The callee's transition slot is left at 0, so it
            // is compared there.
            animatedContentTransition(transition, currentModifier, currentSpec, currentKey, content, composer, dirtyAll & 0x1ff0 | 0xe000 & shifted | shifted & 0x70000);
            currentAlignment = topStart;
        } else {
            composer.R();
            currentAlignment = contentAlignment;
            currentKey = contentKey;
        }
        im3 scope = composer.r();
        if (scope != null) {
            scope.d = new hm(targetState, currentModifier, currentSpec, currentAlignment, currentLabel, currentKey, content, changed, defaults);
        }
    }

    public static final void layoutSpacer(sq2 modifier, Function1 measure, sf0 rawComposer, int changed) {
        ag0 composer = (ag0) rawComposer;
        composer.Z(-932836462);
        // Both parameters are always compared, whatever changed already says about them. A masked
        // value of 18 under 0x13 means both are unchanged and nothing forces a run, so the body is
        // skipped.
        int dirty = (composer.f(modifier) ? 4 : 2) | changed | (composer.h(measure) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            m52.g(composer, r02.i0(modifier, measure));
        } else {
            composer.R();
        }
        im3 scope = composer.r();
        if (scope != null) {
            scope.d = new g10(modifier, changed, 2, measure);
        }
    }

    public static final void viewHost(sq2 modifier, je0 content, sf0 rawComposer, int changed) {
        ag0 composer = (ag0) rawComposer;
        composer.Z(2064964257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // modifier's bits (0xe) pass through unchanged, viewHostImpl's middle parameter is
            // marked unchanged (0x30), and content's bits move from 4–6 to 7–9 (0x380).
            viewHostImpl(modifier, content, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            composer.R();
        }
        im3 scope = composer.r();
        if (scope != null) {
            scope.d = new pk(modifier, content, changed, 1);
        }
    }

    public static final void viewHostImpl(sq2 modifier, je0 content, sf0 rawComposer, int changed) {
        ag0 composer = (ag0) rawComposer;
        composer.Z(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // A holder state starting at null with policy c31.q, and a cb callback bound to it,
            // are each remembered once. The callback becomes onEvent for rememberTouchHandler.
            Object rememberedHolder = composer.L();
            f90 empty = qf0.a;
            if (rememberedHolder == empty) {
                c31 policy = c31.q;
                h93 holder = new h93(null, policy);
                composer.h0(holder);
                rememberedHolder = holder;
            }
            iv2 holderState = (iv2) rememberedHolder;
            Object rememberedCallback = composer.L();
            if (rememberedCallback == empty) {
                rememberedCallback = new cb(holderState, 1);
                composer.h0(rememberedCallback);
            }
            ok handler = rememberTouchHandler((Function0) rememberedCallback, composer, 0);
            // The handler is supplied through im4.b.a, and the content lambda ia receives the
            // modifier, the holder state and the content.
            ux1.h(im4.b.a(handler), in5.G(-291176396, new ia(modifier, holderState, content, 1), composer), composer, 56);
        } else {
            composer.R();
        }
        im3 scope = composer.r();
        if (scope != null) {
            scope.d = new pk(modifier, content, changed, 0);
        }
    }

    public static boolean isNonZeroScalar(long[] field) {
        // The copy is one limb longer, so bn0.U works on it and leaves the caller's array
        // untouched. The result is true as soon as any of the 32 encoded bytes is non-zero.
        long[] extended = new long[field.length + 1];
        System.arraycopy(field, 0, extended, 0, field.length);
        bn0.U(extended);
        byte[] encoded = bn0.u(extended);
        for (int index = 0; index < 32; index++) {
            if (encoded[index] != 0) {
                return true;
            }
        }
        return false;
    }

    public static final void addChildNodes(lv2 stack, rq2 node) {
        lv2 children = requireLayoutNode(node).z();
        // Children are pushed from last to first, so popLast returns them in their original order.
        // Each push is the child's node G.g, and the loop runs only while the size c fits the
        // backing array a.
        int index = children.c - 1;
        Object[] items = children.a;
        if (index < items.length) {
            for (; index >= 0; index--) {
                stack.b((rq2) ((na2) items[index]).G.g);
            }
        }
    }

    public static final rq2 popLast(lv2 stack) {
        // A null or empty stack yields null. Otherwise the entry at index c − 1 is removed and
        // returned.
        if (stack != null) {
            int size = stack.c;
            if (size != 0) {
                size--;
                return (rq2) stack.k(size);
            }
        }
        return null;
    }

    /**
     * Follows the mixed-addition pattern. (Y+X) and (Y−X) are multiplied by the table's y−x and
     * y+x values, and T by its third value. partialX is refilled from source.d through
     * precomputed.b and doubled into temp. The final differences and sums then fill result's
     * parts.
     */
    public static void addPrecomputed(oj3 result, mx1 point, i01 precomputed) {
        long[] temp = new long[10];
        sp partial = (sp) result.b_2;
        long[] partialX = (long[]) partial.b;
        sp source = (sp) point.b_2;
        bn0.X(partialX, (long[]) source.c, (long[]) source.b);
        bn0.W((long[]) partial.c, (long[]) source.c, (long[]) source.b);
        long[] partialY = (long[]) partial.c;
        bn0.P(partialY, partialY, precomputed.b);
        long[] partialZ = (long[]) partial.d;
        long[] partialXRef = (long[]) partial.b;
        bn0.P(partialZ, partialXRef, precomputed.a);
        long[] resultT = (long[]) result.c;
        bn0.P(resultT, (long[]) point.c, precomputed.c);
        precomputed.b(partialXRef, (long[]) source.d);
        bn0.X(temp, partialXRef, partialXRef);
        bn0.W(partialXRef, partialZ, partialY);
        bn0.X(partialY, partialZ, partialY);
        bn0.X(partialZ, temp, resultT);
        bn0.W(resultT, temp, resultT);
    }

    public static final fa2 findLayoutModifierNode(rq2 node) {
        // Without kind bit 2, neither the node nor its delegates are searched and null is
        // returned.
        if ((node.getKindSet$ui() & 2) != 0) {
            if (node instanceof fa2) {
                return (fa2) node;
            }
            // For a delegating node the delegate chain is walked. A delegating delegate that has
            // bit 2 is descended into, and any other delegate moves on through getChild$ui. The
            // first fa2 found is returned, otherwise null.
            if (node instanceof ys0) {
                rq2 delegate = ((ys0) node).b_2;
                while (delegate != null) {
                    if (delegate instanceof fa2) {
                        return (fa2) delegate;
                    }
                    if (delegate instanceof ys0 && (delegate.getKindSet$ui() & 2) != 0) {
                        delegate = ((ys0) delegate).b_2;
                        continue;
                    }
                    delegate = delegate.getChild$ui();
                }
            }
        }
        return null;
    }

    public static final Object currentValueOf(ng0 node, wj3 local) {
        // A detached node is reported through bx1.b. The locals are the layout node's field C, and
        // the value is read with w33.w.
        if (!((rq2) node).getNode().isAttached()) {
            bx1.b("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        eb3 locals = (eb3) requireLayoutNode(node).C;
        locals.getClass();
        return w33.w(locals, local);
    }

    /**
     * Squares X, Y and Z, doubles Z², and squares X+Y. Sums and differences of these fill result,
     * which computePublicPoint copies back through sp.r before each further doubling.
     */
    public static void doublePoint(sp source, oj3 result) {
        long[] temp = new long[10];
        sp partial = (sp) result.b_2;
        bn0.V((long[]) partial.b, (long[]) source.b);
        long[] partialZ = (long[]) partial.d;
        long[] sourceY = (long[]) source.c;
        bn0.V(partialZ, sourceY);
        long[] resultT = (long[]) result.c;
        bn0.V(resultT, (long[]) source.d);
        bn0.X(resultT, resultT, resultT);
        long[] partialY = (long[]) partial.c;
        bn0.X(partialY, (long[]) source.b, sourceY);
        bn0.V(temp, partialY);
        long[] partialZRef = (long[]) partial.d;
        long[] partialX = (long[]) partial.b;
        bn0.X(partialY, partialZRef, partialX);
        bn0.W(partialZRef, partialZRef, partialX);
        bn0.W(partialX, temp, partialY);
        bn0.W(resultT, resultT, partialZRef);
    }

    /** Returns 1 when both values are equal in their low byte, else 0, without branching. */
    public static int bitsEqualMask(int first, int second) {
        // equalBits has a 1 wherever the low bytes agree. ANDing with itself shifted by 4, then 2,
        // then 1 folds all eight bits into bit 7. For 3 and 3 this gives 0xff, so the result is 1.
        // For 3 and 2 it gives 0xfe, whose clear bit 0 reaches bit 7, so the result is 0.
        int equalBits = ~(first ^ second) & 0xff;
        int folded4 = equalBits & equalBits << 4;
        int folded2 = folded4 & folded4 << 2;
        return (folded2 & folded2 << 1) >> 7 & 1;
    }

    public static Object fold(il0 element, Object initial, Function2 operation) {
        // A single element needs only one call, operation(initial, element). getClass() rejects a
        // null operation.
        operation.getClass();
        return operation.invoke(initial, element);
    }

    public static il0 get(il0 element, jl0 key) {
        // Returns this element only for its own key, otherwise null. getClass() rejects a null
        // key.
        key.getClass();
        if (kotlin.jvm.internal.Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /** Hashes the 32-byte seed with SHA-512 and clamps the result into an Ed25519 scalar. */
    public static byte[] clampSeedHash(byte[] seed) {
        // Only the first 32 bytes of seed are hashed, so a shorter array throws. e31.e.a.a
        // supplies the SHA-512 MessageDigest.
        MessageDigest digest = (MessageDigest) e31.e.a.a("SHA-512");
        digest.update(seed, 0, 32);
        byte[] hash = digest.digest();
        // Clearing the low three bits makes the scalar a multiple of 8. Clearing bit 255 and
        // setting bit 254 fixes its top, so 0x07 and 0xff become 0x00 and 0x7f. The other 32 hash
        // bytes are returned unchanged.
        hash[0] &= 0xf8;
        hash[31] = (byte) ((hash[31] &= 0x7f) | 0x40);
        return hash;
    }

    /**
     * Generic erasure lets this cast rethrow a checked exception without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
     * treats the path as ending there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
