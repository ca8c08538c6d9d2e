package unnamed;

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

public abstract class ComposeHelpers {
    public static hu1 cachedIcon;
    public static hu1 faceRetouchingNaturalIcon;
    public static hu1 autoFixHighIcon;
    public static hu1 closeIcon;

    /* ── Colour-science constants ────────────────────────────────── */
    public static final float[][] lmsMatrix = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    /**
     * lmsInverseMatrix is the inverse of lmsMatrix to about seven digits; row 0 of this matrix
     * times column 0 of lmsMatrix gives 1.0000. Change both together, or round trips through them
     * drift.
     */
    public static final float[][] lmsInverseMatrix = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * Reference white (D65) on the scale where Y = 100, the same scale that linearizedComponent
     * produces.
     */
    public static final float[] whitePoint = {95.047F, 100.0F, 108.883F};
    /**
     * The middle row, 0.2126 + 0.7152 + 0.0722, sums to 1.0. Each row sums to the matching
     * whitePoint entry divided by 100, so linear white (100, 100, 100) lands on whitePoint.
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
        // inverseOnSurfaceCopy refers to the same object as inverseOnSurface.
        inverseOnSurfaceCopy = inverseOnSurface;
        bodyMediumStyle = lw4.BodyMedium;
        largeIconSize = 48.0F;
        extraLargeIconSize = 68.0F;
        textCache = new hj(1022);
        smallShapeCache = new ga5(2);
        largeShapeCache = new ga5(18);
        emptyStateHolder = new aq5();
    }

    public ComposeHelpers() {}

    /**
     * Only keys of exactly 32 bytes are accepted. The InvalidKeyException, like any other
     * Throwable, including the NullPointerException from a null key, is rethrown unwrapped through
     * sneakyThrow.
     */
    public ComposeHelpers(byte[] key) {
        try {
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

    /**
     * Maps KeyEvent.ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1; every other action gives 0.
     */
    public static final int keyEventType(KeyEvent event) {
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                return 0;
            }
            return 1;
        }
        return 2;
    }

    /**
     * Takes L* alone and treats a* and b* as 0, so the result is always a neutral grey. Values
     * below 1 return opaque black (0xFF000000), and values above 99 return opaque white (−1, i.e.
     * 0xFFFFFFFF).
     */
    public static int labToArgb(float labL) {
        if (labL < 1.0F) {
            return -16777216;
        }
        if (labL > 99.0F) {
            return -1;
        }
        // Example for L* = 50: fy = 66 / 116 ≈ 0.569 and fy³ ≈ 0.184. After scaling by whitePoint,
        // X, Y, Z ≈ 17.5, 18.4, 20.0.
        float fy = (labL + 16.0F) / 116.0F;
        // The L* > 8 test and the fy³ > 0.008856 test split at the same point, since 903.2963 ×
        // 0.008856 ≈ 8. The linear branch covers only the darkest greys.
        float y = labL > 8.0F ? fy * fy * fy : labL / 903.2963F;
        float cube = fy * fy * fy;
        int aboveEpsilon;
        if (cube > 0.008856452F) {
            aboveEpsilon = 1;
        } else {
            aboveEpsilon = 0;
        }
        // With a* = b* = 0, x and z come from fy alone, so all three ratios are equal and any tint
        // comes only from whitePoint.
        float x = aboveEpsilon != 0 ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
        float z = aboveEpsilon == 0 ? (fy * 116.0F - 16.0F) / 903.2963F : cube;
        float[] white = ComposeHelpers.whitePoint;
        return yb0.a(x * white[0], y * white[1], z * white[2]);
    }

    /**
     * Returns immediately while viewModel.a().d is set. Otherwise it sets the flag before
     * launching y, so a second call during a running save does nothing. imagePath is read after
     * that update.
     */
    public static final void saveResultImage(tl0 scope, Context context, br3 viewModel) {
        if (viewModel.a().d) {
            return;
        }
        if (!viewModel.a().d) {
            viewModel.d(or3.a(viewModel.a(), true, false, null, 47));
        }
        String imagePath = viewModel.a().c;
        dh5.F(scope, null, new y(context, imagePath, viewModel, null, 27), 3);
    }

    /**
     * Expects 0..255 and does not clamp. The output is on a 0..100 scale: 255 gives 100, 0 gives
     * 0, and 10 falls in the linear segment at 10 / 255 / 12.92 × 100 ≈ 0.30.
     */
    public static float linearizedComponent(int channel) {
        float normalized = channel / 255.0F;
        return (normalized <= 0.04045F ? normalized / 12.92F : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    /**
     * Reads 3 bytes little-endian. Masking with 0xff prevents sign extension, so {0x01, 0x02,
     * 0x03} gives 0x030201 = 197121. Requires offset + 2 < bytes.length.
     */
    public static long load3(int offset, byte[] bytes) {
        long low = bytes[offset] & 0xffL | (long) (bytes[offset + 1] & 0xff) << 8;
        return (long) (bytes[offset + 2] & 0xff) << 16 | low;
    }

    public static long load4(int offset, byte[] bytes) {
        long low = load3(offset, bytes);
        // The top byte is widened to long before the shift, so a byte of 0xff contributes
        // 4278190080 rather than turning the value negative.
        return (long) (bytes[offset + 3] & 0xff) << 24 | low;
    }

    /**
     * Returns q21.a when element's key equals key, and element itself otherwise. A null key throws
     * from getClass.
     */
    public static kl0 minusKey(il0 element, jl0 key) {
        key.getClass();
        if (r02.Z(element.getKey(), key)) {
            return q21.a;
        }
        return (kl0) element;
    }

    /**
     * Returns null in three cases: the root is not font-family, a provider family has neither a
     * query nor fallback children, or a file family has no font children. Every Throwable is
     * rethrown as itself through sneakyThrow, so checked parser exceptions reach the caller
     * unchanged.
     */
    public static ye1 parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        try {
            TimeUnit unit = TimeUnit.DAYS;
            int next;
            // Event 2 is START_TAG and event 1 is END_DOCUMENT. Anything before the root element
            // is passed over.
            do {
                next = parser.next();
            } while (next != 2 && next != 1);
            if (next != 2) {
                throw new XmlPullParserException("No start tag found");
            }
            parser.require(2, null, "font-family");
            if (parser.getName().equals("font-family")) {
                TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser), uk3.b);
                String authority = array.getString(0);
                String providerPackage = array.getString(5);
                String query = array.getString(6);
                String fallbackQuery = array.getString(2);
                int certsId = array.getResourceId(1, 0);
                // Defaults of 1 and 500 apply when the fetch strategy and fetch timeout attributes
                // are absent.
                int fetchStrategy = array.getInteger(3, 1);
                int fetchTimeout = array.getInteger(4, 500);
                String systemFontFamily = array.getString(7);
                // All values are copied into locals first, because the array must not be read
                // after recycle.
                array.recycle();
                // A family counts as a provider family only when both authority and
                // providerPackage are set. Otherwise its children are read as font entries.
                if (authority != null && providerPackage != null) {
                    List certs = readCerts(resources, certsId);
                    ArrayList requests = new ArrayList<>();
                    // Reads children until the family's END_TAG (3); events that are not START_TAG
                    // are passed over.
                    while (parser.next() != 3) {
                        if (parser.getEventType() != 2) {
                            continue;
                        }
                        List currentCerts;
                        element: {
                            // A fallback child must carry a query, otherwise
                            // XmlPullParserException is thrown. Its request is built only at the
                            // fallback's own end tag, and elements nested inside it are skipped.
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
                                                    request = new re1(authority, providerPackage, fallbackQueryValue, fallbackSystemFont, fallbackVariant,
                                                            currentCerts = certs);
                                                } catch (Throwable caught) {
                                                    pendingFailure = caught;
                                                    break;
                                                }
                                                // On this path fallbackArray is released exactly
                                                // once: through close() where TypedArray is
                                                // AutoCloseable, and through recycle() otherwise.
                                                if (fallbackArray instanceof AutoCloseable) {
                                                    ((AutoCloseable) fallbackArray).close();
                                                } else if (fallbackArray instanceof ExecutorService) {
                                                    ExecutorService service = (ExecutorService) fallbackArray;
                                                    if (service != ForkJoinPool.commonPool()) {
                                                        boolean terminated = service.isTerminated();
                                                        if (!terminated) {
                                                            service.shutdown();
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
                                // On failure the array is still released. An error raised while
                                // releasing is attached as suppressed to the original failure,
                                // which is then rethrown.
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
                            // Children other than fallback are skipped whole, including their
                            // nested elements.
                            currentCerts = certs;
                            skip(parser);
                        }
                        certs = currentCerts;
                    }
                    bf1 providerEntry;
                    // If any fallback child was present, those requests alone are used, and the
                    // top-level query and fallbackQuery are not used.
                    if (!requests.isEmpty()) {
                        providerEntry = new bf1(requests, fetchStrategy, fetchTimeout, systemFontFamily);
                    } else {
                        if (query == null) {
                            // The problem is reported through ne.j, and null is returned if that
                            // call returns.
                            ne.j("The provider font XML requires query attribute or fallback children.");
                            return null;
                        }
                        // Without fallback children, the query request comes first and the
                        // fallback query, when set, comes second.
                        requests.add(new re1(authority, providerPackage, query, null, null, certs));
                        if (fallbackQuery != null) {
                            requests.add(new re1(authority, providerPackage, fallbackQuery, null, null, certs));
                        }
                        providerEntry = new bf1(requests, fetchStrategy, fetchTimeout, systemFontFamily);
                    }
                    return providerEntry;
                }
                ArrayList fonts = new ArrayList<>();
                while (parser.next() != 3) {
                    if (parser.getEventType() != 2) {
                        continue;
                    }
                    if (parser.getName().equals("font")) {
                        TypedArray fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser), uk3.c);
                        int weightIndex = 8;
                        // Each font attribute has two indices, and the higher one wins when set:
                        // weight 8 over 1, italic 6 over 2, ttc index 9 over 3, variation settings
                        // 7 over 4, and font 5 over 0.
                        if (!fontArray.hasValue(8)) {
                            weightIndex = 1;
                        }
                        // The weight defaults to 400, and italic is true only when the value is
                        // exactly 1.
                        int weight = fontArray.getInt(weightIndex, 400);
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
                        // The resource id and the string are read from the same index; the id is 0
                        // when the attribute is not a reference.
                        int fontResourceId = fontArray.getResourceId(fontIndex, 0);
                        String fontFileName = fontArray.getString(fontIndex);
                        fontArray.recycle();
                        // Anything nested inside a font element is skipped.
                        while (parser.next() != 3) {
                            skip(parser);
                        }
                        fonts.add(new af1(weight, ttcIndex, fontResourceId, fontFileName, variationSettings, italic));
                        continue;
                    }
                    skip(parser);
                }
                // A family without font children returns null rather than an empty ze1.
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

    /**
     * The match is case-sensitive, so "get" returns true. A null method throws from getClass.
     */
    public static final boolean permitsRequestBody(String method) {
        method.getClass();
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * The handler is rebuilt whenever the hosting View changes, so it never refers to an old view.
     * The ik wrapper is rebuilt whenever the handler changes.
     */
    public static final ok rememberTouchHandler(li1 onEvent, sf0 rawComposer, int changed) {
        pf4 viewLocal = kg.f;
        ag0 composer = (ag0) rawComposer;
        View view = (View) composer.j(viewLocal);
        boolean viewChanged = composer.f(view);
        Object rememberedHandler = composer.L();
        f90 empty = qf0.a;
        if (viewChanged || rememberedHandler == empty) {
            rememberedHandler = new ok(view, null, onEvent);
            composer.h0(rememberedHandler);
        }
        ok handler = (ok) rememberedHandler;
        boolean handlerChanged = composer.h(handler);
        Object rememberedDispose = composer.L();
        if (handlerChanged || rememberedDispose == empty) {
            rememberedDispose = new ik(handler, 3);
            composer.h0(rememberedDispose);
        }
        ux1.j(handler, (ni1) rememberedDispose, composer);
        return handler;
    }

    /**
     * When context is q21.a, element is returned as is, without folding.
     */
    public static kl0 plus(il0 element, kl0 context) {
        context.getClass();
        kl0 self = (kl0) element;
        if (context == q21.a) {
            return self;
        }
        return (kl0) context.fold(self, new ja(5, (byte) 0));
    }

    /**
     * Returns a list of certificate sets, each set a list of Base64-decoded byte arrays. A
     * resource id of 0 or an empty array gives Collections.EMPTY_LIST, which rejects additions.
     */
    public static List readCerts(Resources resources, int resourceId) {
        if (resourceId == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray array = resources.obtainTypedArray(resourceId);
        ArrayList result;
        try {
            if (array.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            result = new ArrayList<>();
            // Type 1 is TypedValue.TYPE_REFERENCE. When item 0 is a reference, every item names a
            // string array that forms one set. Otherwise the resource itself is a single string
            // array and yields exactly one set. Only item 0's type decides.
            if (array.getType(0) == 1) {
                for (int index = 0; index < array.length(); index++) {
                    int certsId = array.getResourceId(index, 0);
                    // Items without a resource id are left out, so the result can hold fewer sets
                    // than the array has items.
                    if (certsId != 0) {
                        String[] encoded = resources.getStringArray(certsId);
                        ArrayList certs = new ArrayList<>();
                        for (String cert : encoded) {
                            // Flag 0 is Base64.DEFAULT. Malformed input throws
                            // IllegalArgumentException out of readCerts.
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
            // Recycled in finally, so the array is also released on the early empty return and
            // when decoding throws.
            array.recycle();
        }
        return result;
    }

    /**
     * Does nothing when layoutNode.u is set, when of.g() is false, or when owner.L is null.
     */
    public static final void notifyNodeChanged(xs0 node) {
        na2 layoutNode = requireLayoutNode(node);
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

    /**
     * When the coordinator's U0() is this very node and kind passes zy2.h, the wrapped coordinator
     * p is returned in its place.
     */
    public static final yy2 requireCoordinator(xs0 node, int kind) {
        yy2 coordinator = node.getNode().getCoordinator$ui();
        coordinator.getClass();
        if (coordinator.U0() != node || !zy2.h(kind)) {
            return coordinator;
        }
        yy2 wrapped = coordinator.p;
        wrapped.getClass();
        return wrapped;
    }

    /**
     * Both attachment checks report through bx1.b; kind 2 selects the coordinator passed to
     * requireCoordinator.
     */
    public static final yy2 requireLayoutCoordinates(xs0 node) {
        if (!node.getNode().isAttached()) {
            bx1.b("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        yy2 coordinator = requireCoordinator(node, 2);
        if (!coordinator.h()) {
            bx1.b("LayoutCoordinates is not attached.");
        }
        return coordinator;
    }

    /**
     * A null coordinator means the node is not attached, and the error from qi5.d is thrown.
     */
    public static final na2 requireLayoutNode(xs0 node) {
        yy2 coordinator = node.getNode().getCoordinator$ui();
        if (coordinator == null) {
            throw qi5.d("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.o;
    }

    /**
     * Throws when the layout node has no owner.
     */
    public static final i63 requireOwner(xs0 node) {
        i63 owner = requireLayoutNode(node).o;
        if (owner == null) {
            throw qi5.d("This node does not have an owner.");
        }
        return owner;
    }

    /**
     * Searches first, second and third in that order, and the first entry whose a matches name
     * after hg4.M0 on both sides wins. A non-empty custom name d is preferred. Otherwise the
     * string resource b is used, and an empty string or a failed lookup gives null instead of
     * throwing.
     */
    public static final String findDisplayName(Context context, String name, List first, List second, List third) {
        r34 sources = br.H(new List[]{first, second, third});
        k42 flatten = new k42(12);
        w34 identity = w34.a;
        qa1 flattened = new qa1(sources, flatten, 0);
        r91 iterator = new r91(flattened);
        Object none;
        Object candidate;
        do {
            boolean hasNext = iterator.hasNext();
            none = null;
            if (!hasNext) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!r02.Z(hg4.M0(((hp1) candidate).a).toString(), hg4.M0(name).toString()));
        hp1 match = (hp1) candidate;
        if (match == null) {
            return null;
        }
        String customName = match.d;
        if (customName != null) {
            String trimmed = hg4.M0(customName).toString();
            if (trimmed != null) {
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    return trimmed;
                }
            }
        }
        Object resolved;
        try {
            String string = context.getString(match.b);
            string.getClass();
            String trimmed = hg4.M0(string).toString();
            resolved = trimmed;
            if (trimmed.length() <= 0) {
                resolved = null;
            }
        } catch (Throwable e) {
            resolved = new iq3(e);
        }
        return (String) (!(resolved instanceof iq3) ? resolved : none);
    }

    /** Ed25519 scalar multiplication with the base point, followed by a curve check of the result. */
    public static sp computePublicPoint(byte[] scalar) {
        // The scalar is split into 64 radix-16 digits, low nibble first, so digit i carries weight
        // 16^i. Only scalar[0..31] is read, and a shorter array throws.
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
        // Each digit is recentred into −8..7 and the excess is carried into the next one. For
        // example, a digit of 9 gives carry 1 and becomes −7, since 9 = 16 − 7. Signed digits keep
        // every table lookup at magnitude 8 or less.
        int carry = 0;
        for (int digitIndex = 0; digitIndex < 63; digitIndex++) {
            byte digit = (byte) (digits[digitIndex] + carry);
            digits[digitIndex] = digit;
            carry = digit + 8 >> 4;
            digits[digitIndex] = (byte) (digit - (carry << 4));
        }
        // The top digit takes the last carry without being recentred. It stays within 8 only while
        // the top nibble of scalar[31] is at most 7; clampSeedHash leaves that nibble between 4
        // and 7.
        digits[63] += carry;
        oj3 result = new oj3(7);
        mx1 sum = new mx1(9);
        // Odd-position digits are added first. Digits 2k and 2k+1 share table row k, so this pass
        // builds a sum in which every term is one factor of 16 short.
        for (; oddIndex < 64; oddIndex += 2) {
            i01 precomputed = new i01();
            applyDigitToPoint(precomputed, oddIndex / 2, digits[oddIndex]);
            // addPrecomputed reads sum and writes result, so result is copied into sum before each
            // addition. Using one object for both would mix old and new coordinates within a
            // single addition.
            mx1.A(sum, result);
            addPrecomputed(result, sum, precomputed);
        }
        // The four doublings multiply the odd-digit sum by 16, which supplies the missing factor.
        // The even digits, which need no extra factor, are then added from the same rows.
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
        sp point = new sp(result);
        // The curve equation is recomputed in projective coordinates from the finished point. A
        // result that does not satisfy it is never returned.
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
        // Both sides are compared as encodings through MessageDigest.isEqual, whose running time
        // does not depend on where the bytes first differ.
        if (MessageDigest.isEqual(bn0.u(lhs), bn0.u(rhs))) {
            return point;
        }
        // If ne.n returns, the method returns null, so a caller gets either a point that passed
        // the check or null.
        ne.n("arithmetic error in scalar multiplication");
        return null;
    }

    /** Selects the precomputed multiple for a signed digit in constant time. */
    public static void applyDigitToPoint(i01 point, int position, byte digit) {
        // sign is 1 for a negative digit and 0 otherwise, taken from bit 7 of the byte.
        int sign = (digit & 0xff) >> 7;
        // This computes the absolute value without a branch. For −3, (−1 & −3) << 1 is −6 and −3 −
        // (−6) is 3; for a non-negative digit nothing is subtracted.
        int magnitude = digit - ((-sign & digit) << 1);
        i01[][] table = k01.d;
        i01[] row = table[position];
        int negIndex = 0;
        // Entry j of the row is chosen when magnitude equals j + 1. All eight entries are offered,
        // each with a 0/1 mask from bitsEqualMask, so the same memory is touched for every digit.
        // Magnitude 0 matches none and leaves point as the caller constructed it.
        point.a(row[0], bitsEqualMask(magnitude, 1));
        point.a(table[position][1], bitsEqualMask(magnitude, 2));
        point.a(table[position][2], bitsEqualMask(magnitude, 3));
        point.a(table[position][3], bitsEqualMask(magnitude, 4));
        point.a(table[position][4], bitsEqualMask(magnitude, 5));
        point.a(table[position][5], bitsEqualMask(magnitude, 6));
        point.a(table[position][6], bitsEqualMask(magnitude, 7));
        point.a(table[position][7], bitsEqualMask(magnitude, 8));
        long[] yMinusX = point.b;
        // The copies are taken before any cg.r call because the exchange below overwrites yPlusX
        // and yMinusX, and each must receive the other's original value.
        long[] yMinusXCopy = Arrays.copyOf(yMinusX, 10);
        long[] yPlusX = point.a;
        long[] yPlusXCopy = Arrays.copyOf(yPlusX, 10);
        long[] t2d = point.c;
        long[] negatedT2d = Arrays.copyOf(t2d, 10);
        // The negation is applied limb by limb to a copy. The copy is only moved in when sign is
        // 1.
        for (; negIndex < negatedT2d.length; negIndex++) {
            negatedT2d[negIndex] = -negatedT2d[negIndex];
        }
        // With sign set, the two sums are exchanged and the third field takes the negated copy,
        // which turns the selected multiple into its negative. With sign clear, all three fields
        // keep what was selected.
        cg.r(yPlusX, yMinusXCopy, sign);
        cg.r(yMinusX, yPlusXCopy, sign);
        cg.r(t2d, negatedT2d, sign);
    }

    /**
     * size packs the width in its high 32 bits and the height in its low 32 bits, both as raw
     * float bits. inset is subtracted from each dimension once, not twice, and neither result goes
     * below 0: 100 × 40 with inset 50 gives 50 × 0.
     */
    public static final long insetSize(float inset, long size) {
        float width = Math.max(0.0F, Float.intBitsToFloat((int) (size >> 32)) - inset);
        float height = Math.max(0.0F, Float.intBitsToFloat((int) (size & 0xffffffffL)) - inset);
        // Masking the height bits keeps a negative int bit pattern from spreading into the width
        // half.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /** Skips the current tag and all of its children. */
    public static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Must be called with the parser on a START_TAG (2). depth counts that tag as 1, and the
        // method returns once its matching END_TAG (3) has been read, leaving the parser on it.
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

    /**
     * Converts a little-endian 256-bit scalar (at least 32 bytes) into one signed digit per bit
     * position. Afterwards every non-zero digit is odd and lies between −15 and 15, because merges
     * only add or subtract even amounts to an initial 1.
     */
    public static byte[] slidingWindow(byte[] scalar) {
        byte[] digits = new byte[256];
        for (int bit = 0; bit < 256; bit++) {
            // Bit b of the scalar comes from byte b / 8, bit b % 8.
            digits[bit] = (byte) (1 & (scalar[bit >> 3] & 0xff) >> (bit & 7));
        }
        for (int bit = 0; bit < 256; bit++) {
            if (digits[bit] != 0) {
                // Only bits up to 6 positions above the current one can merge into it.
                for (int shift = 1; shift <= 6; shift++) {
                    int other = bit + shift;
                    if (other >= 256) {
                        break;
                    }
                    byte otherDigit = digits[other];
                    if (otherDigit != 0) {
                        byte current = digits[bit];
                        // Merge example: with bits 0 and 2 set, digit 0 becomes 1 + (1 << 2) = 5
                        // and digit 2 is cleared.
                        if ((otherDigit << shift) + current > 15) {
                            // When adding would exceed 15, the higher bit's weight is subtracted
                            // instead and 1 is carried upward. Example: digit 0 is 15 and bit 1 is
                            // set, so 15 + 2 = 17 is too large. Digit 0 becomes 13, bit 1 is
                            // cleared, and the carry lands on bit 2 if that bit is 0, giving 13 +
                            // 4 = 17.
                            if (current - (otherDigit << shift) >= -15) {
                                digits[bit] = (byte) (current - (otherDigit << shift));
                                // The carry runs over positions that still hold raw 0 or 1 bits,
                                // turning 1s into 0s until it reaches a 0. A carry out of bit 255
                                // is not kept, so the input is expected to be below 2^255.
                                for (; other < 256; other++) {
                                    if (digits[other] == 0) {
                                        digits[other] = 1;
                                        break;
                                    }
                                    digits[other] = 0;
                                }
                                continue;
                            }
                            // When neither adding nor subtracting fits, the window stops here, and
                            // the higher bits are handled later from their own positions.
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
        // Multiply, rotate left by 15, multiply: the MurmurHash3 32-bit block mix. The products
        // are formed in long and cut back to int, so they wrap exactly as int multiplication
        // would. An input of 0 gives 0.
        return (int) (Integer.rotateLeft((int) (value * -862048943L), 15) * 461845907L);
    }

    public static int hashObject(Object value) {
        // null hashes as 0, and since hashInt(0) is 0, the result is 0.
        return hashInt(value == null ? 0 : value.hashCode());
    }

    public static final void renderFeatureCard(String title, String placeholder, String value, ni1 onValueChange, sq2 modifier, sf0 rawComposer, int changed) {
        title.getClass();
        placeholder.getClass();
        onValueChange.getClass();
        ag0 composer = (ag0) rawComposer;
        composer.Z(68651219);
        // title, placeholder, value and onValueChange fill three-bit slots at bits 1–3, 4–6, 7–9
        // and 10–12. Each slot gets its higher bit (4, 32, 256, 2048) when its check returns true
        // and its lower bit otherwise. 0x6000 fills the fifth slot, for modifier, without any
        // check.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(placeholder) ? 32 : 16) | (composer.f(value) ? 256 : 128) | (composer.h(onValueChange) ? 2048 : 1024)
                | 0x6000;
        sq2 currentModifier;
        // 0x2493 selects bit 0 plus the lower bit of each of the five slots. 9362 (0x2492) is the
        // case where every slot took its lower bit and bit 0 is clear, and it is the only case
        // passed as false.
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            eu3 cardShape = fu3.b(26.0F);
            eu3 fieldShape = fu3.b(26.0F);
            pq2 base = pq2.a;
            sq2 fullWidth = i94.c(base, 1.0F);
            e20 brushFactory = f20.Companion;
            jb0[] gradientColors = new jb0[2];
            long contentColor = jb0.f;
            long gradientStart = jb0.b(0.05F, contentColor);
            gradientColors[0] = new jb0(gradientStart);
            long gradientEnd = jb0.l;
            gradientColors[1] = new jb0(gradientEnd);
            List colors = yb5.E(gradientColors);
            brushFactory.getClass();
            sq2 cardModifier = zm0.I(border(n00.i(n00.h(fullWidth, new wk3(colors), cardShape, 4), jb0.b(0.04F, contentColor), cardShape), 1.0F, jb0.b(0.1F, contentColor), cardShape),
                    16.0F);
            bc0 columnPolicy = zb0.a(ks5.c, a30.o, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            eb3 locals = composer.l();
            sq2 columnModifier = r02.y0(composer, cardModifier);
            mf0.zo.getClass();
            qg0 nodeFactory = lf0.b;
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            tl setMeasurePolicy = lf0.f;
            g32.N(composer, setMeasurePolicy, columnPolicy);
            tl setLocals = lf0.e;
            g32.N(composer, setLocals, locals);
            Integer compositeHash = hashCode;
            tl setCompositeHash = lf0.g;
            g32.B(composer, compositeHash, setCompositeHash);
            ff initNode = lf0.h;
            g32.J(composer, initNode);
            tl setModifier = lf0.d;
            g32.N(composer, setModifier, columnModifier);
            hy centerVertically = a30.m;
            lu3 rowPolicy = ku3.a(ks5.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            eb3 rowLocals = composer.l();
            sq2 rowModifier = r02.y0(composer, base);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            g32.N(composer, setMeasurePolicy, rowPolicy);
            g32.N(composer, setLocals, rowLocals);
            qi5.p(rowHash, composer, setCompositeHash, composer, initNode);
            g32.N(composer, setModifier, rowModifier);
            sq2 badgeSize = i94.k(base, 34.0F);
            long badgeColor = mb0.d;
            sq2 badgeModifier = border(n00.i(badgeSize, jb0.b(0.14F, badgeColor), fu3.b(14.0F)), 1.0F, jb0.b(0.3F, badgeColor), fu3.b(14.0F));
            ao2 boxPolicy = a10.d(a30.g, false);
            int boxHash = Long.hashCode(composer.T);
            eb3 boxLocals = composer.l();
            sq2 boxModifier = r02.y0(composer, badgeModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            g32.N(composer, setMeasurePolicy, boxPolicy);
            g32.N(composer, setLocals, boxLocals);
            qi5.p(boxHash, composer, setCompositeHash, composer, initNode);
            g32.N(composer, setModifier, boxModifier);
            // The EditNote vector is built on first use and kept in ux1.r; later compositions
            // reuse it instead of rebuilding the path.
            hu1 editNoteIcon = ux1.r;
            if (editNoteIcon == null) {
                gu1 builder = new gu1("Rounded.EditNote", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFill = b15.a;
                vc4 fill = new vc4(jb0.b);
                xn1 path = qi5.e(14.0F, 11.0F);
                path.j(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.m(4.0F);
                path.j(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                path.u(0.45F, -1.0F, 1.0F, -1.0F);
                path.n(9.0F);
                path.i(13.55F, 10.0F, 14.0F, 10.45F, 14.0F, 11.0F);
                path.h();
                path.q(3.0F, 7.0F);
                path.j(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.n(9.0F);
                path.j(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.u(-0.45F, -1.0F, -1.0F, -1.0F);
                path.m(4.0F);
                path.i(3.45F, 6.0F, 3.0F, 6.45F, 3.0F, 7.0F);
                path.h();
                path.q(10.0F, 15.0F);
                path.j(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.m(4.0F);
                path.j(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.u(0.45F, 1.0F, 1.0F, 1.0F);
                path.n(5.0F);
                path.i(9.55F, 16.0F, 10.0F, 15.55F, 10.0F, 15.0F);
                path.h();
                path.q(18.01F, 12.87F);
                path.p(0.71F, -0.71F);
                path.j(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                path.p(0.71F, 0.71F);
                path.j(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                path.p(-0.71F, 0.71F);
                path.o(18.01F, 12.87F);
                path.h();
                path.q(17.3F, 13.58F);
                path.p(-5.16F, 5.16F);
                path.i(12.05F, 18.83F, 12.0F, 18.95F, 12.0F, 19.09F);
                path.z(1.41F);
                path.j(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
                path.n(1.41F);
                path.j(0.13F, 0.0F, 0.26F, -0.05F, 0.35F, -0.15F);
                path.p(5.16F, -5.16F);
                path.o(17.3F, 13.58F);
                path.h();
                gu1.a(builder, path.a, fill, 2);
                editNoteIcon = builder.b();
                ux1.r = editNoteIcon;
            }
            long iconTint = mb0.e;
            pt1.a(editNoteIcon, null, i94.k(base, 18.0F), iconTint, composer, 3504, 0);
            composer.p(true);
            m52.g(composer, i94.k(base, 10.0F));
            pf4 typographyLocal = mw4.a;
            hp4 titleStyle = ((kw4) composer.j(typographyLocal)).i;
            lf1 titleWeight = lf1.f;
            no4.d(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    hp4.a(titleStyle, contentColor, m72.t(15), titleWeight, null, 0L, null, 0L, null, 16777208), composer, dirty & 0xe, 0, 131070);
            composer.p(true);
            m52.g(composer, i94.k(base, 12.0F));
            hp4 fieldStyle = hp4.a(((kw4) composer.j(typographyLocal)).k, contentColor, m72.t(13), null, null, 0L, null, m72.t(20), null, 16646140);
            long black = jb0.b;
            long blackAlpha32a = jb0.b(0.32F, black);
            long blackAlpha32b = jb0.b(0.32F, black);
            long blackAlpha32c = jb0.b(0.32F, black);
            long contentAlpha12 = jb0.b(0.12F, contentColor);
            long contentAlpha10a = jb0.b(0.1F, contentColor);
            long contentAlpha10b = jb0.b(0.1F, contentColor);
            long contentAlpha10c = jb0.b(0.1F, contentColor);
            long contentAlpha52a = jb0.b(0.52F, contentColor);
            long contentAlpha52b = jb0.b(0.52F, contentColor);
            long unspecified = jb0.m;
            tm4 fieldColors = c31.j((qb0) composer.j(sb0.a), composer)
                    .a(contentColor, contentColor, unspecified, unspecified, blackAlpha32a, blackAlpha32b, blackAlpha32c, unspecified, badgeColor, unspecified, null, contentAlpha12, contentAlpha10a, contentAlpha10b, contentAlpha10c, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, contentAlpha52a, contentAlpha52b, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified);
            sq2 fieldModifier = i94.c(base, 1.0F);
            je0 placeholderContent = in5.G(-284451518, new na(placeholder, 0), composer);
            // Shifting by 6 moves value's slot from bits 7–9 to 1–3 and onValueChange's slot from
            // 10–12 to 4–6, which matches x42.e's first two parameters. The OR with 0xc00180 sets
            // further fixed bits.
            int shifted = dirty >> 6;
            x42.e(value, onValueChange, fieldModifier, false, fieldStyle, null, placeholderContent, null, false, null, null, null, false, 0, 5, fieldShape, fieldColors, composer,
                    shifted & 0xe | 0xc00180 | shifted & 0x70, 805306368, 1572696);
            composer.p(true);
            currentModifier = base;
        } else {
            composer.R();
            currentModifier = modifier;
        }
        im3 scope = composer.r();
        if (scope != null) {
            scope.d = new r9(title, placeholder, value, onValueChange, currentModifier, changed);
        }
    }

    /**
     * Same steps as addPrecomputed, except that the products with precomputed.a and precomputed.b
     * are exchanged and the last two combinations use the opposite operations. Keep the two
     * methods in step when either one changes.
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

    public static final void animatedContentTransition(ss4 transition, sq2 modifier, ni1 transitionSpec, ni1 contentKey, je0 content, sf0 rawComposer, int changed) {
        iy alignment = a30.c;
        ag0 composer = (ag0) rawComposer;
        composer.Z(511725103);
        int dirty;
        // A slot is computed only when the caller left it 0. Bits already set in changed are used
        // as they are.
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
        // 0x12493 and 74898 (0x12492) cover bit 0 and six slots starting at bits 1, 4, 7, 10, 13
        // and 16.
        if (composer.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            w92 density = (w92) composer.j(rg0.n);
            int transitionBits = dirty & 0xe;
            // transitionBits == 4 means transition's slot took its higher bit. The scope, the
            // state list and the content map are then all rebuilt, so nothing tied to an earlier
            // transition object survives.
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
            // currentStates must always contain transition.c(); if it does not, the list is reset
            // to that single state.
            if (!currentStates.contains(currentState)) {
                currentStates.clear();
                currentStates.add(transition.c());
            }
            // Once the current state equals the target, the list collapses to the current state
            // alone.
            if (r02.Z(transition.c(), targetState.getValue())) {
                if (currentStates.size() != 1 || !r02.Z(currentStates.get(0), transition.c())) {
                    currentStates.clear();
                    currentStates.add(transition.c());
                }
                if (contentMap.e != 1 || contentMap.c(transition.c())) {
                    contentMap.a();
                }
                contentScope.getClass();
            }
            // A new target whose contentKey matches a listed state replaces that entry in place;
            // otherwise the target is appended. Each key therefore appears once and keeps its
            // position in the list.
            if (!r02.Z(transition.c(), targetState.getValue()) && !currentStates.contains(targetState.getValue())) {
                ListIterator iterator = currentStates.listIterator();
                int index = 0;
                while (true) {
                    no1 states = (no1) iterator;
                    if (!states.hasNext()) {
                        // −1 marks that no listed state shares the target's key.
                        index = -1;
                        break;
                    }
                    if (r02.Z(contentKey.invoke(states.next()), contentKey.invoke(targetState.getValue()))) {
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
            // When both the target and the current state pass contentMap.c, the map is left as it
            // is. Otherwise it is cleared and refilled with one entry per listed state, in list
            // order.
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
                rememberedFlag = g32.H(Boolean.FALSE);
                composer.h0(rememberedFlag);
            }
            iv2 shouldAnimateSize = (iv2) rememberedFlag;
            iv2 sizeTransform = g32.M(contentTransform.d, composer);
            // shouldAnimateSize is reset to false whenever the scope's transition has settled, and
            // set to true once a size transform is present while the transition runs. In between,
            // it keeps its last value.
            if (r02.Z(scopeTransition.c(), scopeTransition.d.getValue())) {
                shouldAnimateSize.setValue(Boolean.FALSE);
            } else if (sizeTransform.getValue() != null) {
                shouldAnimateSize.setValue(Boolean.TRUE);
            }
            boolean animateSize = (Boolean) shouldAnimateSize.getValue();
            sq2 sizeModifier = pq2.a;
            ks4 sizeAnimation;
            if (animateSize) {
                composer.X(1353077497);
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
            // modifier is applied first, then the size modifier, then the tm element built from
            // the same scope.
            sq2 combined = modifier.then(sizeModifier.then(new tm<>(sizeAnimation, sizeTransform, contentScope)));
            Object rememberedPolicy = composer.L();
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
            composer.X(-860173498);
            // Children are emitted in currentStates order, each inside a group keyed by
            // contentKey, so a state keeps its slot when others are added or removed. A state with
            // no map entry emits an empty group.
            int count = currentStates.size();
            for (int index = 0; index < count; index++) {
                Object stateValue = currentStates.get(index);
                composer.V(-2026002954, contentKey.invoke(stateValue));
                bj1 stateContent = (bj1) contentMap.g(stateValue);
                if (stateContent == null) {
                    composer.X(1618454323);
                } else {
                    composer.X(-2026001778);
                    stateContent.invoke(composer, 0);
                }
                // These two calls close the groups opened by V and X above, so they must stay
                // paired with them.
                composer.p(false);
                composer.p(false);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        im3 scope = composer.r();
        if (scope != null) {
            scope.d = new mm(transition, modifier, transitionSpec, contentKey, content, changed);
        }
    }

    /** Relative luminance of mid grey (L* = 50). */
    public static float labEpsilonInverse() {
        // 0.5689655… is (50 + 16) / 116. Cubing it and multiplying by 100 gives about 18.42, the
        // same Y that labToArgb reaches for L* = 50.
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    public static final void animatedContent(Object targetState, sq2 modifier, ni1 transitionSpec, zc contentAlignment, String label, ni1 contentKey, je0 content, sf0 rawComposer, int changed, int defaults) {
        ag0 composer = (ag0) rawComposer;
        composer.Z(1501828832);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(targetState) : composer.h(targetState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // In defaults, bit 2 stands for modifier, 4 for transitionSpec and 0x10 for label. A
        // defaulted argument has its slot filled with fixed bits (0x30, 0x180, 0x6c00) instead of
        // being checked.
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
        ni1 currentSpec;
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
        ni1 currentKey;
        // 0x92493 and 599186 (0x92492) cover bit 0 and seven slots starting at bits 1 through 19.
        if (composer.O(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            if (modifierDefault != 0) {
                currentModifier = pq2.a;
            }
            f90 empty = qf0.a;
            if (specDefault != 0) {
                Object rememberedSpec = composer.L();
                if (rememberedSpec == empty) {
                    rememberedSpec = ff.w;
                    composer.h0(rememberedSpec);
                }
                currentSpec = (ni1) rememberedSpec;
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
            currentKey = (ni1) rememberedKey;
            // dirtyAll >> 9 & 0x70 moves label's slot from bits 13–15 to 4–6, the slot of xs4.d's
            // second parameter.
            ss4 transition = xs4.d(targetState, currentLabel, composer, dirtyAll & 0xe | dirtyAll >> 9 & 0x70);
            int shifted = dirtyAll >> 3;
            // & 0x1ff0 keeps the modifier, spec and alignment slots in place and leaves the
            // transition slot 0, so the callee computes it. Shifting by 3 moves contentKey's slot
            // from 16–18 to 13–15 and content's from 19–21 to 16–18. label's slot is dropped
            // because the callee takes no label.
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

    public static final void layoutSpacer(sq2 modifier, ni1 measure, sf0 rawComposer, int changed) {
        ag0 composer = (ag0) rawComposer;
        composer.Z(-932836462);
        // Two slots: modifier at bits 1–3 and measure at 4–6. 0x13 and 18 test both slots together
        // with bit 0.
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

    public static final void renderInfoTile(bq1 item, li1 onClick, sq2 modifier, boolean isActive, boolean isLegacy, sf0 rawComposer, int changed, int defaults) {
        item.getClass();
        onClick.getClass();
        ag0 composer = (ag0) rawComposer;
        composer.Z(-2038992100);
        int dirty = (composer.h(item) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // Bit 8 of defaults means isActive was not supplied. Its slot is then filled with fixed
        // bits, and the value is treated as false below.
        int activeDefault = defaults & 8;
        if (activeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(isActive) ? 2048 : 1024;
        }
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            isActive = activeDefault != 0 ? false : isActive;
            float activeIconSize = 22.0F;
            eu3 shape = fu3.b(22.0F);
            String title = item.e;
            // A null title, or one rejected by hg4.r0, falls back to the string resource item.b.
            // The subtitle follows the same rule with item.c and stays null when both are absent.
            if (title == null || hg4.r0(title)) {
                title = null;
            }
            if (title == null) {
                composer.X(-966311011);
                title = x42.B(composer, item.b);
                composer.p(false);
            } else {
                composer.X(-966312809);
                composer.p(false);
            }
            String subtitle = item.f;
            if (subtitle == null || hg4.r0(subtitle)) {
                subtitle = null;
            }
            if (subtitle == null) {
                composer.X(109265420);
                Number subtitleRes = item.c;
                if (subtitleRes == null) {
                    composer.X(109265419);
                    composer.p(false);
                    subtitle = null;
                } else {
                    composer.X(109265420);
                    subtitle = x42.B(composer, subtitleRes.intValue());
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.X(-966309083);
                composer.p(false);
            }
            String imageSource = item.g;
            String imageUrl = imageSource == null || hg4.r0(imageSource) ? null : imageSource;
            sq2 clipped = q02.S(modifier, shape);
            long contentColor = jb0.f;
            sq2 bordered = border(n00.i(clipped, jb0.b(0.05F, contentColor), shape), 1.0F, jb0.b(0.1F, contentColor), shape);
            // The click lambda is rebuilt only when onClick's slot (bits 4–6) took its higher bit,
            // 32.
            int clickInvalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedClick = composer.L();
            if (clickInvalid != 0 || rememberedClick == qf0.a) {
                rememberedClick = new z9(19, onClick);
                composer.h0(rememberedClick);
            }
            // Legacy tiles get no 12 padding, and the gradient, icon and text overlay below is
            // left out.
            sq2 tileModifier = zm0.I(yb5.p(15, (li1) rememberedClick, bordered, null, false), isLegacy ? 0.0F : 12.0F);
            ao2 boxPolicy = a10.d(a30.c, false);
            int hashCode = Long.hashCode(composer.T);
            eb3 locals = composer.l();
            sq2 materialized = r02.y0(composer, tileModifier);
            mf0.zo.getClass();
            qg0 nodeFactory = lf0.b;
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            tl setMeasurePolicy = lf0.f;
            g32.N(composer, setMeasurePolicy, boxPolicy);
            tl setLocals = lf0.e;
            g32.N(composer, setLocals, locals);
            Integer compositeHash = hashCode;
            tl setCompositeHash = lf0.g;
            g32.B(composer, compositeHash, setCompositeHash);
            ff initNode = lf0.h;
            g32.J(composer, initNode);
            tl setModifier = lf0.d;
            g32.N(composer, setModifier, materialized);
            // Without an image URL, a tinted placeholder box is drawn in its place.
            if (imageUrl != null) {
                composer.X(-1862947625);
                l62.b(imageUrl, title, i94.c, up0.b, up0.c, composer, 1597824);
                composer.p(false);
            } else {
                composer.X(-1862343187);
                a10.a(n00.i(i94.c, jb0.b(0.04F, contentColor), gk0.I), composer, 6);
                composer.p(false);
            }
            if (!isLegacy) {
                composer.X(-1862093451);
                o91 fillMax = i94.c;
                e20 brushFactory = f20.Companion;
                jb0[] gradientColors = new jb0[3];
                long transparent = jb0.l;
                gradientColors[0] = new jb0(transparent);
                long black = jb0.b;
                long blackAlpha20 = jb0.b(0.2F, black);
                gradientColors[1] = new jb0(blackAlpha20);
                long blackAlpha65 = jb0.b(0.65F, black);
                gradientColors[2] = new jb0(blackAlpha65);
                a10.a(n00.h(fillMax, e20.c(brushFactory, yb5.E(gradientColors), 14), null, 6), composer, 6);
                hu1 icon = q02.c0();
                long iconTint = jb0.b(0.88F, contentColor);
                // Active tiles use the 22 size here and pass 1 instead of 2 to no4.d below.
                float iconSize = !isActive ? 24.0F : activeIconSize;
                pq2 base = pq2.a;
                pt1.a(icon, null, i94.k(base, iconSize), iconTint, composer, 3120, 0);
                bc0 columnPolicy = zb0.a(ks5.d, a30.o, composer, 6);
                int columnHash = Long.hashCode(composer.T);
                eb3 columnLocals = composer.l();
                sq2 columnModifier = r02.y0(composer, fillMax);
                composer.b0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                g32.N(composer, setMeasurePolicy, columnPolicy);
                g32.N(composer, setLocals, columnLocals);
                qi5.p(columnHash, composer, setCompositeHash, composer, initNode);
                g32.N(composer, setModifier, columnModifier);
                pf4 typographyLocal = mw4.a;
                no4.d(title, null, contentColor, 0L, null, 0L, null, 0L, 2, false, isActive ? 1 : 2, 0, null, ((kw4) composer.j(typographyLocal)).h, composer, 384,
                        384, 110586);
                if (subtitle == null) {
                    composer.X(1191725366);
                } else {
                    composer.X(1191725367);
                    m52.g(composer, i94.k(base, 4.0F));
                    no4.d(subtitle, null, jb0.b(0.8F, contentColor), 0L, null, 0L, null, 0L, 2, false, isActive ? 1 : 2, 0, null,
                            ((kw4) composer.j(typographyLocal)).k, composer, 384, 384, 110586);
                }
                composer.p(false);
                composer.p(true);
            } else {
                composer.X(-1865261248);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        im3 scope = composer.r();
        if (scope != null) {
            scope.d = new aq1(item, onClick, modifier, isActive, isLegacy, changed, defaults);
        }
    }

    public static final void mainHomeScreen(sq2 modifier, jl2 viewModel, sf0 rawComposer, int changed, int defaults) {
        ag0 composer = (ag0) rawComposer;
        composer.Z(-1625012320);
        // In defaults, bit 1 stands for modifier and bit 2 for viewModel.
        int modifierDefault = defaults & 1;
        int dirty;
        sq2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        jl2 currentViewModel;
        if ((changed & 0x30) == 0) {
            int viewModelBits;
            if ((defaults & 2) == 0) {
                currentViewModel = viewModel;
                if (composer.h(viewModel)) {
                    viewModelBits = 32;
                } else {
                    viewModelBits = 16;
                }
            } else {
                currentViewModel = viewModel;
                viewModelBits = 16;
            }
            dirty |= viewModelBits;
        } else {
            currentViewModel = viewModel;
        }
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            composer.T();
            f90 empty = qf0.a;
            // When bit 0 of changed is set and composer.y() is false, default values are not
            // re-evaluated. The slot of a defaulted viewModel is still cleared.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = pq2.a;
                }
                // The default view model is built from a remembered ux1.A object and rebuilt only
                // when that object changes. Its slot is cleared afterwards so the value is not
                // treated as caller-supplied.
                if ((defaults & 2) != 0) {
                    Object rememberedScope = composer.L();
                    if (rememberedScope == empty) {
                        rememberedScope = ux1.A(composer);
                        composer.h0(rememberedScope);
                    }
                    tl0 viewModelScope = (tl0) rememberedScope;
                    boolean scopeChanged = composer.f(viewModelScope);
                    Object rememberedViewModel = composer.L();
                    if (scopeChanged || rememberedViewModel == empty) {
                        rememberedViewModel = new jl2(viewModelScope);
                        composer.h0(rememberedViewModel);
                    }
                    currentViewModel = (jl2) rememberedViewModel;
                    dirty &= ~0x70;
                }
            }
            composer.q();
            Object[] destinationInputs = new Object[0];
            Object destinationInit = composer.L();
            if (destinationInit == empty) {
                destinationInit = new l42(14);
                composer.h0(destinationInit);
            }
            iv2 destination = (iv2) f72.M(destinationInputs, (li1) destinationInit, composer);
            Object[] pendingInputs = new Object[0];
            Object pendingInit = composer.L();
            if (pendingInit == empty) {
                pendingInit = new l42(15);
                composer.h0(pendingInit);
            }
            iv2 pendingAction = (iv2) f72.M(pendingInputs, (li1) pendingInit, composer);
            Object[] singleSelectionInputs = new Object[0];
            Object singleSelectionInit = composer.L();
            if (singleSelectionInit == empty) {
                singleSelectionInit = new l42(17);
                composer.h0(singleSelectionInit);
            }
            iv2 singleSwapSelection = (iv2) f72.M(singleSelectionInputs, (li1) singleSelectionInit, composer);
            Object[] multiSelectionInputs = new Object[0];
            Object multiSelectionInit = composer.L();
            if (multiSelectionInit == empty) {
                multiSelectionInit = new l42(18);
                composer.h0(multiSelectionInit);
            }
            iv2 multiSwapSelection = (iv2) f72.M(multiSelectionInputs, (li1) multiSelectionInit, composer);
            Object[] singleImageInputs = new Object[0];
            Object singleImageInit = composer.L();
            if (singleImageInit == empty) {
                singleImageInit = new l42(19);
                composer.h0(singleImageInit);
            }
            iv2 singleSwapImage = (iv2) f72.M(singleImageInputs, (li1) singleImageInit, composer);
            Object[] multiImageInputs = new Object[0];
            Object multiImageInit = composer.L();
            if (multiImageInit == empty) {
                multiImageInit = new l42(20);
                composer.h0(multiImageInit);
            }
            iv2 multiSwapImage = (iv2) f72.M(multiImageInputs, (li1) multiImageInit, composer);
            Object rememberedFaces = composer.L();
            if (rememberedFaces == empty) {
                rememberedFaces = g32.H(null);
                composer.h0(rememberedFaces);
            }
            iv2 multiSwapFaces = (iv2) rememberedFaces;
            Object[] promptTextInputs = new Object[0];
            Object promptTextInit = composer.L();
            if (promptTextInit == empty) {
                promptTextInit = new l42(21);
                composer.h0(promptTextInit);
            }
            iv2 promptText = (iv2) f72.M(promptTextInputs, (li1) promptTextInit, composer);
            Object[] promptStyleInputs = new Object[0];
            Object promptStyleInit = composer.L();
            if (promptStyleInit == empty) {
                promptStyleInit = new l42(22);
                composer.h0(promptStyleInit);
            }
            iv2 promptStyle = (iv2) f72.M(promptStyleInputs, (li1) promptStyleInit, composer);
            Object rememberedResult = composer.L();
            if (rememberedResult == empty) {
                rememberedResult = g32.H(null);
                composer.h0(rememberedResult);
            }
            iv2 faceSwapResult = (iv2) rememberedResult;
            Object[] requestInputs = new Object[0];
            Object requestInit = composer.L();
            if (requestInit == empty) {
                requestInit = new l42(23);
                composer.h0(requestInit);
            }
            iv2 faceSwapRequest = (iv2) f72.M(requestInputs, (li1) requestInit, composer);
            Object[] imagesInputs = new Object[0];
            Object imagesInit = composer.L();
            if (imagesInit == empty) {
                imagesInit = new l42(24);
                composer.h0(imagesInit);
            }
            iv2 generatedImages = (iv2) f72.M(imagesInputs, (li1) imagesInit, composer);
            Object[] generatedPromptInputs = new Object[0];
            Object generatedPromptInit = composer.L();
            if (generatedPromptInit == empty) {
                generatedPromptInit = new l42(16);
                composer.h0(generatedPromptInit);
            }
            iv2 generatedPrompt = (iv2) f72.M(generatedPromptInputs, (li1) generatedPromptInit, composer);
            Object rememberedSelectorScope = composer.L();
            if (rememberedSelectorScope == empty) {
                rememberedSelectorScope = ux1.A(composer);
                composer.h0(rememberedSelectorScope);
            }
            tl0 selectorScope = (tl0) rememberedSelectorScope;
            boolean selectorScopeChanged = composer.f(selectorScope);
            Object rememberedSelector = composer.L();
            if (selectorScopeChanged || rememberedSelector == empty) {
                rememberedSelector = new b84(selectorScope);
                composer.h0(rememberedSelector);
            }
            b84 selectorState = (b84) rememberedSelector;
            Object rememberedPickerScope = composer.L();
            if (rememberedPickerScope == empty) {
                rememberedPickerScope = ux1.A(composer);
                composer.h0(rememberedPickerScope);
            }
            tl0 pickerScope = (tl0) rememberedPickerScope;
            boolean pickerScopeChanged = composer.f(pickerScope);
            Object rememberedPicker = composer.L();
            if (pickerScopeChanged || rememberedPicker == empty) {
                rememberedPicker = new rs2(pickerScope);
                composer.h0(rememberedPicker);
            }
            rs2 pickerState = (rs2) rememberedPicker;
            y9 activityLauncher = up0.O(composer);
            p60 promptPreview = pv4.B((String) promptText.getValue(), (String) promptStyle.getValue(), composer, 0);
            jp1 gridState = cg.T(composer);
            le2 listState = me2.a(composer);
            f61 pagerState = r02.z0(composer);
            kc2 firstSheetState = mc2.a(composer);
            kc2 promptSheetState = mc2.a(composer);
            Object rememberedMediaScope = composer.L();
            if (rememberedMediaScope == empty) {
                rememberedMediaScope = ux1.A(composer);
                composer.h0(rememberedMediaScope);
            }
            tl0 mediaScope = (tl0) rememberedMediaScope;
            boolean mediaScopeChanged = composer.f(mediaScope);
            Object rememberedMedia = composer.L();
            if (mediaScopeChanged || rememberedMedia == empty) {
                rememberedMedia = new ei3(mediaScope);
                composer.h0(rememberedMedia);
            }
            ei3 mediaState = (ei3) rememberedMedia;
            cz3 scrollState = in5.H(composer);
            Object rememberedGeneratorScope = composer.L();
            if (rememberedGeneratorScope == empty) {
                rememberedGeneratorScope = ux1.A(composer);
                composer.h0(rememberedGeneratorScope);
            }
            tl0 generatorScope = (tl0) rememberedGeneratorScope;
            boolean generatorScopeChanged = composer.f(generatorScope);
            Object rememberedGenerator = composer.L();
            if (generatorScopeChanged || rememberedGenerator == empty) {
                rememberedGenerator = new l25(generatorScope);
                composer.h0(rememberedGenerator);
            }
            l25 generatorState = (l25) rememberedGenerator;
            kc2 generatorSheetState = mc2.a(composer);
            Context context = (Context) composer.j(kg.b);
            boolean contextChanged = composer.f(context);
            Object rememberedActivity = composer.L();
            if (contextChanged || rememberedActivity == empty) {
                rememberedActivity = cg.w(context);
                composer.h0(rememberedActivity);
            }
            Activity activity = (Activity) rememberedActivity;
            tl2 currentTab = currentViewModel.b().a;
            String promptValue = (String) promptText.getValue();
            boolean promptEffectInvalid = composer.f(promptText) | composer.f(promptSheetState);
            Object rememberedPromptEffect = composer.L();
            if (promptEffectInvalid || rememberedPromptEffect == empty) {
                rememberedPromptEffect = new u(promptSheetState, promptText, null, 27);
                composer.h0(rememberedPromptEffect);
            }
            ux1.n(composer, (bj1) rememberedPromptEffect, promptValue);
            ll2 destinationValue = (ll2) destination.getValue();
            boolean tabEffectInvalid = composer.f(destination) | composer.d(currentTab.ordinal());
            Object rememberedTabEffect = composer.L();
            if (tabEffectInvalid || rememberedTabEffect == empty) {
                rememberedTabEffect = new hb(currentTab, destination, null, 4);
                composer.h0(rememberedTabEffect);
            }
            ux1.o(destinationValue, currentTab, (bj1) rememberedTabEffect, composer);
            ll2 currentDestination = (ll2) destination.getValue();
            // A null destination selects the home content (case −1); otherwise sl2's map picks the
            // screen. Any ordinal missing from the map reaches i.c() and returns.
            switch (currentDestination == null ? -1 : sl2.$SwitchMap$unnamed$ll2[currentDestination.ordinal()]) {
                case -1:
                    {
                        composer.X(1731565700);
                        composer.p(false);
                        bm2 uiState = currentViewModel.b();
                        boolean viewModelChanged = composer.h(currentViewModel);
                        Object rememberedOnAction = composer.L();
                        if (viewModelChanged || rememberedOnAction == empty) {
                            v actionReference = new v(1, currentViewModel, jl2.class, "onAction",
                                    "onAction(Lcom/syneno/remakemefaceswapaigenerator/feature/mainhome/presentation/model/MainHomeUiAction;)V",
                                    0, 2);
                            composer.h0(actionReference);
                            rememberedOnAction = actionReference;
                        }
                        ni1 onAction = (ni1) (q62) rememberedOnAction;
                        boolean openPrimaryInvalid = composer.f(destination);
                        Object rememberedOpenPrimary = composer.L();
                        if (openPrimaryInvalid || rememberedOpenPrimary == empty) {
                            rememberedOpenPrimary = new cb(destination, 16);
                            composer.h0(rememberedOpenPrimary);
                        }
                        li1 onOpenPrimary = (li1) rememberedOpenPrimary;
                        boolean primarySelectedInvalid = composer.f(singleSwapImage) | composer.f(singleSwapSelection) | composer.f(destination);
                        Object rememberedPrimarySelected = composer.L();
                        if (primarySelectedInvalid || rememberedPrimarySelected == empty) {
                            rememberedPrimarySelected = new ol2(singleSwapImage, singleSwapSelection, destination, 2);
                            composer.h0(rememberedPrimarySelected);
                        }
                        ni1 onPrimarySelected = (ni1) rememberedPrimarySelected;
                        boolean openSecondaryInvalid = composer.f(destination);
                        Object rememberedOpenSecondary = composer.L();
                        if (openSecondaryInvalid || rememberedOpenSecondary == empty) {
                            rememberedOpenSecondary = new cb(destination, 17);
                            composer.h0(rememberedOpenSecondary);
                        }
                        li1 onOpenSecondary = (li1) rememberedOpenSecondary;
                        boolean secondarySelectedInvalid = composer.f(multiSwapImage) | composer.f(multiSwapSelection) | composer.f(destination);
                        Object rememberedSecondarySelected = composer.L();
                        if (secondarySelectedInvalid || rememberedSecondarySelected == empty) {
                            rememberedSecondarySelected = new pl2(multiSwapImage, multiSwapFaces, multiSwapSelection, destination, 2);
                            composer.h0(rememberedSecondarySelected);
                        }
                        bj1 onSecondarySelected = (bj1) rememberedSecondarySelected;
                        boolean submitInvalid = composer.f(promptText) | composer.f(promptStyle) | composer.h(context) | composer.h(gridState) | composer.h(pagerState) | composer.h(generatorState) | composer.f(pendingAction)
                                | composer.f(destination);
                        Object rememberedSubmit = composer.L();
                        jp1 gridStateRef;
                        f61 pagerStateRef;
                        if (!submitInvalid && rememberedSubmit != empty) {
                            gridStateRef = gridState;
                            pagerStateRef = pagerState;
                        } else {
                            iv2 destinationRef;
                            // gridStateRef, pagerStateRef and destinationRef hold the same
                            // references as the originals; destination is simply reassigned to
                            // itself.
                            rememberedSubmit = new ql2(context, gridStateRef = gridState, pagerStateRef = pagerState, generatorState, promptText, promptStyle, pendingAction, destinationRef = destination, 1);
                            destination = destinationRef;
                            composer.h0(rememberedSubmit);
                        }
                        ni1 onSubmit = (ni1) rememberedSubmit;
                        boolean openTertiaryInvalid = composer.f(destination);
                        Object rememberedOpenTertiary = composer.L();
                        if (openTertiaryInvalid || rememberedOpenTertiary == empty) {
                            rememberedOpenTertiary = new cb(destination, 18);
                            composer.h0(rememberedOpenTertiary);
                        }
                        li1 onOpenTertiary = (li1) rememberedOpenTertiary;
                        boolean openQuaternaryInvalid = composer.f(destination);
                        Object rememberedOpenQuaternary = composer.L();
                        if (openQuaternaryInvalid || rememberedOpenQuaternary == empty) {
                            rememberedOpenQuaternary = new cb(destination, 19);
                            composer.h0(rememberedOpenQuaternary);
                        }
                        // 0x70000 & dirty << 15 moves the modifier slot from bits 1–3 to 16–18,
                        // which is the slot of mainHomeContent's modifier parameter.
                        mainHomeContent(uiState, onAction, gridStateRef, listState, pagerStateRef, firstSheetState, mediaState, scrollState, onOpenPrimary, onPrimarySelected, onOpenSecondary, onSecondarySelected, onSubmit, onOpenTertiary, (li1) rememberedOpenQuaternary, currentModifier, composer, 0,
                                0x70000 & dirty << 15);
                        break;
                    }
                case 1:
                    {
                        composer.X(2132188820);
                        boolean dismissInvalid = composer.f(destination);
                        Object rememberedDismiss = composer.L();
                        if (dismissInvalid || rememberedDismiss == empty) {
                            rememberedDismiss = new cb(destination, 15);
                            composer.h0(rememberedDismiss);
                        }
                        li1 onDismiss = (li1) rememberedDismiss;
                        boolean confirmInvalid = composer.f(faceSwapRequest) | composer.f(destination);
                        Object rememberedConfirm = composer.L();
                        if (confirmInvalid || rememberedConfirm == empty) {
                            rememberedConfirm = new ol2(faceSwapResult, faceSwapRequest, destination, 3);
                            composer.h0(rememberedConfirm);
                        }
                        o84.a(currentModifier, onDismiss, (ni1) rememberedConfirm, selectorState, composer, dirty & 0xe);
                        composer.p(false);
                        // Each non-home branch registers its own restart lambda (ml2 with its own
                        // last argument) and returns. The block at the end of the method therefore
                        // runs only for the home screen and the skipped path.
                        im3 scope = composer.r();
                        if (scope != null) {
                            scope.d = new ml2(currentModifier, currentViewModel, changed, defaults, 8);
                            return;
                        }
                        return;
                    }
                case 2:
                    {
                        composer.X(2132689501);
                        l84 resultValue = (l84) faceSwapResult.getValue();
                        boolean backInvalid = composer.f(destination) | composer.f(faceSwapRequest) | composer.h(activity);
                        Object rememberedBack = composer.L();
                        if (backInvalid || rememberedBack == empty) {
                            rememberedBack = new k6(activity, faceSwapRequest, destination, 10);
                            composer.h0(rememberedBack);
                        }
                        faceSwapResultScreen(currentModifier, (li1) rememberedBack, resultValue, null, composer, dirty & 0xe | 0xc00);
                        composer.p(false);
                        im3 scope = composer.r();
                        if (scope != null) {
                            scope.d = new ml2(currentModifier, currentViewModel, changed, defaults, 9);
                            return;
                        }
                        return;
                    }
                case 3:
                    {
                        composer.X(2133157074);
                        String imageValue = (String) singleSwapImage.getValue();
                        boolean dismissInvalid = composer.f(destination) | composer.f(singleSwapSelection);
                        Object rememberedDismiss = composer.L();
                        if (dismissInvalid || rememberedDismiss == empty) {
                            rememberedDismiss = new nl2(singleSwapSelection, destination, 2);
                            composer.h0(rememberedDismiss);
                        }
                        li1 onDismiss = (li1) rememberedDismiss;
                        boolean confirmInvalid = composer.f(faceSwapRequest) | composer.f(destination);
                        Object rememberedConfirm = composer.L();
                        if (confirmInvalid || rememberedConfirm == empty) {
                            rememberedConfirm = new ol2(faceSwapResult, faceSwapRequest, destination, 4);
                            composer.h0(rememberedConfirm);
                        }
                        gt2.o(currentModifier, imageValue, onDismiss, (ni1) rememberedConfirm, pickerState, composer, dirty & 0xe);
                        composer.p(false);
                        im3 scope = composer.r();
                        if (scope != null) {
                            scope.d = new ml2(currentModifier, currentViewModel, changed, defaults, 10);
                            return;
                        }
                        return;
                    }
                case 4:
                    {
                        composer.X(2133745330);
                        boolean dismissInvalid = composer.f(destination);
                        Object rememberedDismiss = composer.L();
                        if (dismissInvalid || rememberedDismiss == empty) {
                            rememberedDismiss = new cb(destination, 10);
                            composer.h0(rememberedDismiss);
                        }
                        li1 onDismiss = (li1) rememberedDismiss;
                        boolean confirmInvalid = composer.f(destination);
                        Object rememberedConfirm = composer.L();
                        if (confirmInvalid || rememberedConfirm == empty) {
                            rememberedConfirm = new cb(destination, 11);
                            composer.h0(rememberedConfirm);
                        }
                        c13.a(currentModifier, onDismiss, (li1) rememberedConfirm, null, composer, dirty & 0xe);
                        composer.p(false);
                        im3 scope = composer.r();
                        if (scope != null) {
                            scope.d = new ml2(currentModifier, currentViewModel, changed, defaults, 0);
                            return;
                        }
                        return;
                    }
                case 5:
                    {
                        composer.X(2134030437);
                        boolean dismissInvalid = composer.f(destination);
                        Object rememberedDismiss = composer.L();
                        if (dismissInvalid || rememberedDismiss == empty) {
                            rememberedDismiss = new cb(destination, 12);
                            composer.h0(rememberedDismiss);
                        }
                        ux1.s(currentModifier, (li1) rememberedDismiss, null, composer, dirty & 0xe);
                        composer.p(false);
                        im3 scope = composer.r();
                        if (scope != null) {
                            scope.d = new ml2(currentModifier, currentViewModel, changed, defaults, 1);
                            return;
                        }
                        return;
                    }
                case 6:
                    {
                        composer.X(2134273601);
                        String imageValue = (String) multiSwapImage.getValue();
                        List facesValue = (List) multiSwapFaces.getValue();
                        boolean dismissInvalid = composer.f(destination) | composer.f(multiSwapSelection);
                        Object rememberedDismiss = composer.L();
                        if (dismissInvalid || rememberedDismiss == empty) {
                            rememberedDismiss = new nl2(multiSwapSelection, destination, 0);
                            composer.h0(rememberedDismiss);
                        }
                        li1 onDismiss = (li1) rememberedDismiss;
                        boolean confirmInvalid = composer.f(generatedImages) | composer.f(generatedPrompt) | composer.h(activityLauncher) | composer.f(destination);
                        Object rememberedConfirm = composer.L();
                        if (confirmInvalid || rememberedConfirm == empty) {
                            rememberedConfirm = new za(activityLauncher, generatedImages, generatedPrompt, destination);
                            composer.h0(rememberedConfirm);
                        }
                        t00.b(currentModifier, imageValue, facesValue, onDismiss, (ni1) rememberedConfirm, activityLauncher, composer, dirty & 0xe);
                        composer.p(false);
                        im3 scope = composer.r();
                        if (scope != null) {
                            scope.d = new ml2(currentModifier, currentViewModel, changed, defaults, 2);
                            return;
                        }
                        return;
                    }
                case 7:
                    {
                        composer.X(2134950393);
                        List imagesValue = (List) generatedImages.getValue();
                        String promptValueText = (String) generatedPrompt.getValue();
                        boolean backInvalid = composer.f(destination) | composer.h(activity);
                        Object rememberedBack = composer.L();
                        if (backInvalid || rememberedBack == empty) {
                            rememberedBack = new f6(22, activity, destination);
                            composer.h0(rememberedBack);
                        }
                        up0.g(currentModifier, (li1) rememberedBack, imagesValue, promptValueText, null, composer, dirty & 0xe);
                        composer.p(false);
                        im3 scope = composer.r();
                        if (scope != null) {
                            scope.d = new ml2(currentModifier, currentViewModel, changed, defaults, 3);
                            return;
                        }
                        return;
                    }
                case 8:
                    {
                        composer.X(2135448067);
                        String textValue = (String) promptText.getValue();
                        String styleValue = (String) promptStyle.getValue();
                        boolean dismissInvalid = composer.f(destination) | composer.f(pendingAction);
                        Object rememberedDismiss = composer.L();
                        if (dismissInvalid || rememberedDismiss == empty) {
                            rememberedDismiss = new nl2(pendingAction, destination, 1);
                            composer.h0(rememberedDismiss);
                        }
                        li1 onDismiss = (li1) rememberedDismiss;
                        boolean primaryInvalid = composer.f(singleSwapImage) | composer.f(singleSwapSelection) | composer.f(destination);
                        Object rememberedPrimary = composer.L();
                        if (primaryInvalid || rememberedPrimary == empty) {
                            rememberedPrimary = new ol2(singleSwapImage, singleSwapSelection, destination, 0);
                            composer.h0(rememberedPrimary);
                        }
                        ni1 onPrimarySelected = (ni1) rememberedPrimary;
                        boolean secondaryInvalid = composer.f(multiSwapImage) | composer.f(multiSwapSelection) | composer.f(destination);
                        Object rememberedSecondary = composer.L();
                        if (secondaryInvalid || rememberedSecondary == empty) {
                            rememberedSecondary = new pl2(multiSwapImage, multiSwapFaces, multiSwapSelection, destination, 0);
                            composer.h0(rememberedSecondary);
                        }
                        fa5.d(textValue, styleValue, currentModifier, onDismiss, onPrimarySelected, (bj1) rememberedSecondary, promptSheetState, promptPreview, composer, dirty << 6 & 0x380);
                        composer.p(false);
                        im3 scope = composer.r();
                        if (scope != null) {
                            scope.d = new ml2(currentModifier, currentViewModel, changed, defaults, 4);
                            return;
                        }
                        return;
                    }
                case 9:
                    {
                        composer.X(2136846446);
                        boolean dismissInvalid = composer.f(destination);
                        Object rememberedDismiss = composer.L();
                        if (dismissInvalid || rememberedDismiss == empty) {
                            rememberedDismiss = new cb(destination, 13);
                            composer.h0(rememberedDismiss);
                        }
                        li1 onDismiss = (li1) rememberedDismiss;
                        boolean submitInvalid = composer.f(promptText) | composer.f(promptStyle) | composer.h(context) | composer.h(gridState) | composer.h(pagerState) | composer.h(generatorState) | composer.f(pendingAction)
                                | composer.f(destination);
                        Object rememberedSubmit = composer.L();
                        l25 generatorRef;
                        if (!submitInvalid && rememberedSubmit != empty) {
                            generatorRef = generatorState;
                        } else {
                            rememberedSubmit = new ql2(context, gridState, pagerState, generatorRef = generatorState, promptText, promptStyle, pendingAction, destination, 0);
                            composer.h0(rememberedSubmit);
                        }
                        ks5.j(currentModifier, onDismiss, (ni1) rememberedSubmit, generatorSheetState, generatorRef, composer, dirty & 0xe);
                        composer.p(false);
                        im3 scope = composer.r();
                        if (scope != null) {
                            scope.d = new ml2(currentModifier, currentViewModel, changed, defaults, 5);
                            return;
                        }
                        return;
                    }
                case 10:
                    {
                        composer.X(2137874251);
                        boolean dismissInvalid = composer.f(destination);
                        Object rememberedDismiss = composer.L();
                        if (dismissInvalid || rememberedDismiss == empty) {
                            rememberedDismiss = new cb(destination, 14);
                            composer.h0(rememberedDismiss);
                        }
                        li1 onDismiss = (li1) rememberedDismiss;
                        boolean primaryInvalid = composer.f(singleSwapImage) | composer.f(singleSwapSelection) | composer.f(destination);
                        Object rememberedPrimary = composer.L();
                        if (primaryInvalid || rememberedPrimary == empty) {
                            rememberedPrimary = new ol2(singleSwapImage, singleSwapSelection, destination, 1);
                            composer.h0(rememberedPrimary);
                        }
                        ni1 onPrimarySelected = (ni1) rememberedPrimary;
                        boolean secondaryInvalid = composer.f(multiSwapImage) | composer.f(multiSwapSelection) | composer.f(destination);
                        Object rememberedSecondary = composer.L();
                        if (secondaryInvalid || rememberedSecondary == empty) {
                            rememberedSecondary = new pl2(multiSwapImage, multiSwapFaces, multiSwapSelection, destination, 1);
                            composer.h0(rememberedSecondary);
                        }
                        cg.l(currentModifier, onDismiss, onPrimarySelected, (bj1) rememberedSecondary, null, composer, dirty & 0xe);
                        composer.p(false);
                        im3 scope = composer.r();
                        if (scope != null) {
                            scope.d = new ml2(currentModifier, currentViewModel, changed, defaults, 6);
                            return;
                        }
                        return;
                    }
                default:
                    composer.X(1731352798);
                    composer.p(false);
                    i.c();
                    return;
            }
        } else {
            composer.R();
        }
        im3 scope = composer.r();
        if (scope != null) {
            scope.d = new ml2(currentModifier, currentViewModel, changed, defaults, 7);
        }
    }

    public static final void mainHomeContent(bm2 state, ni1 onAction, jp1 gridState, le2 listState, f61 pagerState, kc2 sheetState, ei3 mediaState, cz3 scrollState, li1 onOpenPrimary, ni1 onPrimarySelected, li1 onOpenSecondary,
            bj1 onSecondarySelected, ni1 onSubmit, li1 onOpenTertiary, li1 onOpenQuaternary, sq2 modifier, sf0 rawComposer, int changed, int changedHigh) {
        state.getClass();
        tl2 tab = state.a;
        onAction.getClass();
        gridState.getClass();
        listState.getClass();
        pagerState.getClass();
        sheetState.getClass();
        mediaState.getClass();
        scrollState.getClass();
        ag0 composer = (ag0) rawComposer;
        composer.Z(-765303950);
        // The first int holds ten slots, for state through onPrimarySelected, at bits 1–30. The
        // remaining six parameters go into dirtyHigh starting at bit 1.
        int dirtyBase = changed | (composer.f(state) ? 4 : 2) | (composer.h(onAction) ? 32 : 16) | (composer.h(gridState) ? 256 : 128);
        boolean listChanged = composer.f(listState);
        int sameBitsLow = 1024;
        int dirtyWithList = dirtyBase | (listChanged ? 2048 : 1024);
        boolean pagerChanged = composer.h(pagerState);
        int sameBitsMid = 8192;
        int dirtyWithPager = dirtyWithList | (pagerChanged ? 16384 : 8192);
        boolean sheetChanged = composer.f(sheetState);
        int sameBitsHigh = 65536;
        int dirty = dirtyWithPager | (sheetChanged ? 131072 : 65536) | (composer.h(mediaState) ? 1048576 : 524288) | (composer.f(scrollState) ? 8388608 : 4194304)
                | (composer.h(onOpenPrimary) ? 67108864 : 33554432) | (composer.h(onPrimarySelected) ? 536870912 : 268435456);
        int dirtyHigh;
        if ((changedHigh & 6) == 0) {
            dirtyHigh = changedHigh | (composer.h(onOpenSecondary) ? 4 : 2);
        } else {
            dirtyHigh = changedHigh;
        }
        if ((changedHigh & 0x30) == 0) {
            dirtyHigh |= composer.h(onSecondarySelected) ? 32 : 16;
        }
        if ((changedHigh & 0x180) == 0) {
            dirtyHigh |= composer.h(onSubmit) ? 256 : 128;
        }
        if ((changedHigh & 0xc00) == 0) {
            dirtyHigh |= composer.h(onOpenTertiary) ? 2048 : sameBitsLow;
        }
        if ((changedHigh & 0x6000) == 0) {
            dirtyHigh |= composer.h(onOpenQuaternary) ? 16384 : sameBitsMid;
        }
        if ((changedHigh & 0x30000) == 0) {
            dirtyHigh |= composer.f(modifier) ? 131072 : sameBitsHigh;
        }
        // 0x12492493 / 306783378 checks all ten slots in dirty, and 0x12493 / 74898 checks six in
        // dirtyHigh. Composition is skipped only when every slot took its lower bit and bit 0 is
        // clear.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyHigh & 0x12493) != 74898)) {
            o91 fillMax = i94.c;
            sq2 boxModifier = modifier.then(fillMax);
            ao2 boxPolicy = a10.d(a30.c, false);
            int hashCode = Long.hashCode(composer.T);
            eb3 locals = composer.l();
            sq2 materialized = r02.y0(composer, boxModifier);
            mf0.zo.getClass();
            qg0 nodeFactory = lf0.b;
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            tl setMeasurePolicy = lf0.f;
            g32.N(composer, setMeasurePolicy, boxPolicy);
            tl setLocals = lf0.e;
            g32.N(composer, setLocals, locals);
            Integer compositeHash = hashCode;
            tl setCompositeHash = lf0.g;
            g32.B(composer, compositeHash, setCompositeHash);
            ff initNode = lf0.h;
            g32.J(composer, initNode);
            tl setModifier = lf0.d;
            g32.N(composer, setModifier, materialized);
            yb5.a(null, composer, 0, 1);
            sq2 columnModifier = zm0.K(zm0.U(fillMax), 0.0F, 12.0F, 1);
            bc0 columnPolicy = zb0.a(ks5.c, a30.o, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            eb3 columnLocals = composer.l();
            sq2 columnMaterialized = r02.y0(composer, columnModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            g32.N(composer, setMeasurePolicy, columnPolicy);
            g32.N(composer, setLocals, columnLocals);
            qi5.p(columnHash, composer, setCompositeHash, composer, initNode);
            g32.N(composer, setModifier, columnMaterialized);
            // Ordinal 0 shows no notice, 1 the deferred text and 2 the triggered text. Any other
            // value reaches i.c() and returns.
            int ordinal = state.c.ordinal();
            Integer noticeRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        i.c();
                        return;
                    }
                    noticeRes = R.string.main_home_notice_update_triggered;
                } else {
                    noticeRes = R.string.main_home_notice_update_deferred;
                }
            } else {
                noticeRes = null;
            }
            f90 empty = qf0.a;
            pq2 base = pq2.a;
            if (noticeRes != null) {
                composer.X(-1366366670);
                m52.g(composer, i94.d(base, 8.0F));
                String notice = x42.B(composer, noticeRes);
                sq2 noticeModifier = zm0.K(i94.c(base, 1.0F), 20.0F, 0.0F, 2);
                // The notice click lambda is rebuilt only when onAction's slot (bits 4–6) took its
                // higher bit, 32.
                int noticeInvalid = (dirty & 0x70) == 32 ? 1 : 0;
                Object rememberedNoticeClick = composer.L();
                if (noticeInvalid != 0 || rememberedNoticeClick == empty) {
                    rememberedNoticeClick = new wa(20, onAction);
                    composer.h0(rememberedNoticeClick);
                }
                w44.b(48, composer, (li1) rememberedNoticeClick, noticeModifier, notice);
            } else {
                composer.X(-1387483436);
            }
            composer.p(false);
            m52.g(composer, i94.d(base, 8.0F));
            // dirty >> 3 & 0xffffff0 moves the slots for gridState through onPrimarySelected down
            // one slot, drops onAction's slot and leaves the tab slot 0. dirtyHigh << 27 places
            // onOpenSecondary at bits 28–30. dirtyHigh >> 3 & 0x1ffe moves onSecondarySelected
            // through onOpenQuaternary to bits 1–12 of the second int. modifier's slot is not
            // forwarded.
            ux1.p(tab, gridState, listState, pagerState, sheetState, mediaState, scrollState, onOpenPrimary, onPrimarySelected, onOpenSecondary, onSecondarySelected, onSubmit, onOpenTertiary, onOpenQuaternary, new eb2(1.0F, true), composer,
                    dirty >> 3 & 0xffffff0 | dirtyHigh << 27 & 0x70000000, dirtyHigh >> 3 & 0x1ffe);
            composer.p(true);
            int actionBits = dirty & 0x70;
            int tabInvalid = actionBits == 32 ? 1 : 0;
            Object rememberedTabSelect = composer.L();
            if (tabInvalid != 0 || rememberedTabSelect == empty) {
                rememberedTabSelect = new ya(10, onAction);
                composer.h0(rememberedTabSelect);
            }
            ni1 onTabSelected = (ni1) rememberedTabSelect;
            iy bottomAlignment = a30.j;
            d82.b(tab, onTabSelected, zm0.F(f10.a.a(base, bottomAlignment)), composer, 0);
            em2 dialog = state.b;
            if (dialog != null) {
                composer.X(871430980);
                String dialogTitle = dialog.a;
                String dialogMessage = dialog.b;
                boolean dialogFlag = dialog.c;
                int dismissInvalid = actionBits == 32 ? 1 : 0;
                Object rememberedDismiss = composer.L();
                if (dismissInvalid != 0 || rememberedDismiss == empty) {
                    rememberedDismiss = new wa(21, onAction);
                    composer.h0(rememberedDismiss);
                }
                li1 onDismiss = (li1) rememberedDismiss;
                int cancelInvalid = actionBits == 32 ? 1 : 0;
                Object rememberedCancel = composer.L();
                if (cancelInvalid != 0 || rememberedCancel == empty) {
                    rememberedCancel = new wa(19, onAction);
                    composer.h0(rememberedCancel);
                }
                li1 onCancel = (li1) rememberedCancel;
                // The confirm lambda is also rebuilt when dialog changes, because f6 captures
                // dialog itself.
                boolean confirmInvalid = actionBits == 32 | composer.f(dialog);
                Object rememberedConfirm = composer.L();
                if (confirmInvalid || rememberedConfirm == empty) {
                    rememberedConfirm = new f6(23, dialog, onAction);
                    composer.h0(rememberedConfirm);
                }
                y02.c(dialogTitle, dialogMessage, dialogFlag, onDismiss, onCancel, (li1) rememberedConfirm, composer, 0);
            } else {
                composer.X(848604874);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        im3 scope = composer.r();
        if (scope != null) {
            scope.d = new rl2(state, onAction, gridState, listState, pagerState, sheetState, mediaState, scrollState, onOpenPrimary, onPrimarySelected, onOpenSecondary, onSecondarySelected, onSubmit, onOpenTertiary, onOpenQuaternary, modifier, changed, changedHigh);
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
            // dirty << 3 & 0x380 moves content's slot from bits 4–6 to 7–9. dirty & 0xe keeps
            // modifier at 1–3, and 0x30 fixes the middle slot for the constant null argument.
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
        // 0x93 and 146 (0x92) cover bit 0 and three slots: modifier, the null argument and
        // content.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Object rememberedHolder = composer.L();
            f90 empty = qf0.a;
            if (rememberedHolder == empty) {
                c31 policy = c31.q;
                // The holder starts as null; the cb callback remembered below writes into it.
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
            ok handler = rememberTouchHandler((li1) rememberedCallback, composer, 0);
            ux1.h(im4.b.a(handler), in5.G(-291176396, new ia(modifier, holderState, content, 1), composer), composer, 56);
        } else {
            composer.R();
        }
        im3 scope = composer.r();
        if (scope != null) {
            scope.d = new pk(modifier, content, changed, 0);
        }
    }

    public static final void faceSwapResultScreen(sq2 modifier, li1 onBack, l84 request, br3 viewModel, sf0 rawComposer, int changed) {
        ag0 composer = (ag0) rawComposer;
        composer.Z(-182613496);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(request) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f("faceSwap") ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // viewModel's slot is always given 0x2000 instead of being checked.
            dirty |= 0x2000;
        }
        br3 currentViewModel;
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.T();
            f90 empty = qf0.a;
            int dirtyResolved;
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                // The viewModel slot is cleared, because the value used is either the caller's or
                // one built here.
                dirtyResolved = dirty & ~0xe000;
                currentViewModel = viewModel;
            } else {
                int shifted = dirty >> 6;
                Object rememberedScope = composer.L();
                if (rememberedScope == empty) {
                    rememberedScope = ux1.A(composer);
                    composer.h0(rememberedScope);
                }
                tl0 viewModelScope = (tl0) rememberedScope;
                // A null request gives null for both images.
                String sourceImage = request != null ? request.a : null;
                String targetImage = request != null ? request.b : null;
                // The view model is rebuilt when the scope, the source image or the target image
                // changes, so a new request gets a fresh br3.
                boolean inputsChanged = composer.f(viewModelScope) | composer.f(sourceImage) | composer.f(targetImage);
                boolean viewModelInvalid = ((shifted & 0x70 ^ 0x30) > 32 && composer.f("faceSwap") || (shifted & 0x30) == 32) | inputsChanged;
                Object rememberedViewModel = composer.L();
                if (viewModelInvalid || rememberedViewModel == empty) {
                    rememberedViewModel = new br3(viewModelScope, request);
                    composer.h0(rememberedViewModel);
                }
                currentViewModel = (br3) rememberedViewModel;
                dirtyResolved = dirty & ~0xe000;
            }
            composer.q();
            fa5.b(false, onBack, composer, dirtyResolved & 0x70);
            Context context = (Context) composer.j(kg.b);
            Object rememberedScope = composer.L();
            if (rememberedScope == empty) {
                rememberedScope = ux1.A(composer);
                composer.h0(rememberedScope);
            }
            tl0 scope = (tl0) rememberedScope;
            or3 state = currentViewModel.a();
            w3 resultContract = new w3(1);
            boolean launcherInvalid = composer.h(scope) | composer.h(context) | composer.h(currentViewModel);
            Object rememberedCallback = composer.L();
            if (launcherInvalid || rememberedCallback == empty) {
                rememberedCallback = new l6(scope, context, currentViewModel, 15);
                composer.h0(rememberedCallback);
            }
            hm2 resultLauncher = dh5.I(resultContract, (ni1) rememberedCallback, composer);
            cr3 message = state.f;
            String messageText;
            if (message == null) {
                composer.X(1485839316);
                composer.p(false);
                messageText = null;
            } else {
                composer.X(1485839317);
                messageText = x42.B(composer, message.a);
                composer.p(false);
            }
            String shareTitle = x42.B(composer, R.string.result_face_swap_share_button);
            boolean messageInvalid = composer.f(messageText) | composer.h(context) | composer.h(currentViewModel);
            Object rememberedMessageEffect = composer.L();
            if (messageInvalid || rememberedMessageEffect == empty) {
                rememberedMessageEffect = new gb(messageText, context, currentViewModel, null, 6);
                composer.h0(rememberedMessageEffect);
            }
            ux1.n(composer, (bj1) rememberedMessageEffect, messageText);
            boolean actionInvalid = composer.f(state) | composer.h(context) | composer.h(resultLauncher) | composer.h(scope) | composer.h(currentViewModel) | composer.f(shareTitle);
            Object rememberedAction = composer.L();
            or3 stateRef;
            if (!actionInvalid && rememberedAction != empty) {
                stateRef = state;
            } else {
                br3 viewModelRef;
                rememberedAction = new c10(stateRef = state, context, resultLauncher, scope, viewModelRef = currentViewModel, shareTitle, 2);
                currentViewModel = viewModelRef;
                composer.h0(rememberedAction);
            }
            // dirtyResolved << 3 & 0x380 moves onBack's slot from bits 4–6 to 7–9. << 9 & 0x1c00
            // moves modifier's slot from 1–3 to 10–12. This matches faceSwapResultContent's
            // parameter order of state, onAction, onBack, modifier.
            faceSwapResultContent(stateRef, (ni1) rememberedAction, onBack, modifier, composer, dirtyResolved << 3 & 0x380 | dirtyResolved << 9 & 0x1c00);
        } else {
            composer.R();
            currentViewModel = viewModel;
        }
        im3 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new mc(modifier, onBack, request, currentViewModel, changed, 10);
        }
    }

    public static final void faceSwapResultContent(or3 state, ni1 onAction, li1 onBack, sq2 modifier, sf0 rawComposer, int changed) {
        iy topStart = a30.c;
        onAction.getClass();
        onBack.getClass();
        ag0 composer = (ag0) rawComposer;
        composer.Z(-366039846);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.f(modifier) ? 2048 : 1024) : dirty;
        im3 scope;
        gr3 restart;
        // 0x493 and 1170 (0x492) cover bit 0 and four slots.
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            // In the Loading state a full-size box shows the loading texts, registers restart with
            // last argument 1 and returns. The normal path registers restart with 0.
            if (state.a == ar3.Loading) {
                composer.X(229169412);
                o91 fillMax = i94.c;
                sq2 boxModifier = modifier.then(fillMax);
                ao2 boxPolicy = a10.d(topStart, false);
                int hashCode = Long.hashCode(composer.T);
                eb3 locals = composer.l();
                sq2 materialized = r02.y0(composer, boxModifier);
                mf0.zo.getClass();
                qg0 nodeFactory = lf0.b;
                composer.b0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                g32.N(composer, lf0.f, boxPolicy);
                g32.N(composer, lf0.e, locals);
                g32.B(composer, hashCode, lf0.g);
                g32.J(composer, lf0.h);
                g32.N(composer, lf0.d, materialized);
                yb5.a(null, composer, 0, 1);
                up0.i(x42.B(composer, R.string.result_face_swap_loading_title),
                        x42.B(composer, R.string.result_face_swap_loading_message), fillMax, composer, 384);
                composer.p(true);
                composer.p(false);
                scope = composer.r();
                if (scope != null) {
                    restart = new gr3(state, onAction, onBack, modifier, changed, 1);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.X(222288776);
            composer.p(false);
            o91 fillMax = i94.c;
            sq2 boxModifier = modifier.then(fillMax);
            ao2 boxPolicy = a10.d(topStart, false);
            int hashCode = Long.hashCode(composer.T);
            eb3 locals = composer.l();
            sq2 materialized = r02.y0(composer, boxModifier);
            mf0.zo.getClass();
            qg0 nodeFactory = lf0.b;
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            tl setMeasurePolicy = lf0.f;
            g32.N(composer, setMeasurePolicy, boxPolicy);
            tl setLocals = lf0.e;
            g32.N(composer, setLocals, locals);
            Integer compositeHash = hashCode;
            tl setCompositeHash = lf0.g;
            g32.B(composer, compositeHash, setCompositeHash);
            ff initNode = lf0.h;
            g32.J(composer, initNode);
            tl setModifier = lf0.d;
            g32.N(composer, setModifier, materialized);
            yb5.a(null, composer, 0, 1);
            sq2 columnModifier = zm0.U(fillMax);
            bc0 columnPolicy = zb0.a(ks5.c, a30.o, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            eb3 columnLocals = composer.l();
            sq2 columnMaterialized = r02.y0(composer, columnModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            g32.N(composer, setMeasurePolicy, columnPolicy);
            g32.N(composer, setLocals, columnLocals);
            qi5.p(columnHash, composer, setCompositeHash, composer, initNode);
            g32.N(composer, setModifier, columnMaterialized);
            String headerTitle = x42.B(composer, R.string.single_face_swap_header_title);
            String resultTitle = x42.B(composer, R.string.result_face_swap_title);
            pq2 base = pq2.a;
            m52.f(headerTitle, resultTitle, onBack, zm0.L(base, 16.0F, 14.0F, 16.0F, 16.0F), composer, dirtyAll & 0x380 | 0xc00);
            iy center = a30.g;
            sq2 imageBoxModifier = zm0.K(i94.c(base, 1.0F).then(new eb2(1.0F, true)), 14.0F, 0.0F, 2);
            ao2 imageBoxPolicy = a10.d(center, false);
            int imageBoxHash = Long.hashCode(composer.T);
            eb3 imageBoxLocals = composer.l();
            sq2 imageBoxMaterialized = r02.y0(composer, imageBoxModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            g32.N(composer, setMeasurePolicy, imageBoxPolicy);
            g32.N(composer, setLocals, imageBoxLocals);
            qi5.p(imageBoxHash, composer, setCompositeHash, composer, initNode);
            g32.N(composer, setModifier, imageBoxMaterialized);
            r02.R(state.c, i94.c(base, 1.0F), composer, 48);
            composer.p(true);
            String reportLabel = x42.B(composer, R.string.result_face_swap_report_button);
            String shareLabel = x42.B(composer, R.string.result_face_swap_share_button);
            String saveLabel = x42.B(composer, R.string.result_face_swap_save_button);
            boolean saving = state.d;
            int actionBits = dirtyAll & 0x70;
            // The report, share, save and dialog lambdas are rebuilt only when onAction's slot
            // took its higher bit, 32.
            int reportInvalid = actionBits == 32 ? 1 : 0;
            Object rememberedReport = composer.L();
            f90 empty = qf0.a;
            if (reportInvalid != 0 || rememberedReport == empty) {
                rememberedReport = new a13(21, onAction);
                composer.h0(rememberedReport);
            }
            li1 onReport = (li1) rememberedReport;
            int shareInvalid = actionBits == 32 ? 1 : 0;
            Object rememberedShare = composer.L();
            if (shareInvalid != 0 || rememberedShare == empty) {
                rememberedShare = new a13(22, onAction);
                composer.h0(rememberedShare);
            }
            li1 onShare = (li1) rememberedShare;
            int saveInvalid = actionBits == 32 ? 1 : 0;
            Object rememberedSave = composer.L();
            if (saveInvalid != 0 || rememberedSave == empty) {
                rememberedSave = new a13(23, onAction);
                composer.h0(rememberedSave);
            }
            i12.c(reportLabel, shareLabel, saveLabel, saving, onReport, onShare, (li1) rememberedSave, zm0.M(base, 16.0F, 0.0F, 16.0F, 16.0F, 2), composer, 12582912);
            int trueFlag = 1;
            composer.p(true);
            composer.p(true);
            // The report dialog is composed only while state.e is set.
            if (state.e) {
                composer.X(231269693);
                String dialogTitle = x42.B(composer, R.string.result_face_swap_report_dialog_title);
                String dialogMessage = x42.B(composer, R.string.result_face_swap_report_dialog_message);
                String dialogCancel = x42.B(composer, R.string.result_face_swap_report_dialog_cancel);
                String dialogConfirm = x42.B(composer, R.string.result_face_swap_report_dialog_confirm);
                int dismissInvalid = actionBits == 32 ? 1 : 0;
                Object rememberedDismiss = composer.L();
                if (dismissInvalid != 0 || rememberedDismiss == empty) {
                    rememberedDismiss = new a13(24, onAction);
                    composer.h0(rememberedDismiss);
                }
                li1 onDismiss = (li1) rememberedDismiss;
                int cancelInvalid = actionBits == 32 ? 1 : 0;
                Object rememberedCancel = composer.L();
                if (cancelInvalid != 0 || rememberedCancel == empty) {
                    rememberedCancel = new a13(25, onAction);
                    composer.h0(rememberedCancel);
                }
                li1 onCancel = (li1) rememberedCancel;
                int confirmInvalid = actionBits != 32 ? 0 : trueFlag;
                Object rememberedConfirm = composer.L();
                if (confirmInvalid != 0 || rememberedConfirm == empty) {
                    rememberedConfirm = new a13(26, onAction);
                    composer.h0(rememberedConfirm);
                }
                y22.a(dialogTitle, dialogMessage, dialogCancel, dialogConfirm, onDismiss, onCancel, (li1) rememberedConfirm, composer, 0);
            } else {
                composer.X(222288776);
            }
            composer.p(false);
        } else {
            composer.R();
        }
        scope = composer.r();
        if (scope == null) {
            return;
        }
        restart = new gr3(state, onAction, onBack, modifier, changed, 0);
        scope.d = restart;
    }

    /**
     * Works on a copy one element longer, so field itself is left unmodified. Returns true at the
     * first non-zero byte among the first 32 bytes of the encoding, and false only when all 32 are
     * zero.
     */
    public static boolean isNonZeroScalar(long[] field) {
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
        // Children are pushed from last to first, so popLast hands them out from first to last.
        // The guard keeps a count larger than the backing array from indexing past it.
        int index = children.c - 1;
        Object[] items = children.a;
        if (index < items.length) {
            for (; index >= 0; index--) {
                stack.b((rq2) ((na2) items[index]).G.g);
            }
        }
    }

    /**
     * Returns null both for a null stack and for an empty one.
     */
    public static final rq2 popLast(lv2 stack) {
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
     * result.b_2 and point.b_2 must be different objects. partial's first field is written before
     * source's fields have all been read, so aliasing them would feed half-updated values into the
     * sum.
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
        // Bit 2 of the kind set must be present. A matching node is returned directly; otherwise
        // its delegates are searched. A nested delegating node is entered only when it also
        // carries bit 2, and any other delegate moves on through getChild$ui().
        if ((node.getKindSet$ui() & 2) != 0) {
            if (node instanceof fa2) {
                return (fa2) node;
            }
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

    /**
     * The solid colour is wrapped in a vc4 brush, and the g00 element is appended after whatever
     * modifier already holds.
     */
    public static final sq2 border(sq2 modifier, float width, long color, e54 shape) {
        vc4 brush = new vc4(color);
        return modifier.then(new g00(width, brush, shape));
    }

    public static final Object currentValueOf(ng0 node, wj3 local) {
        // Reports through bx1.b while the node is detached, then reads local from the layout
        // node's C map.
        if (!((rq2) node).getNode().isAttached()) {
            bx1.b("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        eb3 locals = (eb3) requireLayoutNode(node).C;
        locals.getClass();
        return w33.w(locals, local);
    }

    /**
     * source and result.b_2 must be different objects. partial's fields are written while
     * source.b, source.c and source.d are still being read.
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
        // Only the low 8 bits take part, so 259 and 3 count as equal and give 1.
        int equalBits = ~(first ^ second) & 0xff;
        // The three folds AND all eight "bit equal" flags together into bit 7. For example, 5
        // versus 5 gives 0xff, which leaves bit 7 set and returns 1. 5 versus 4 clears bit 0, and
        // that cleared bit reaches bit 7 through the folds, so the result is 0.
        int folded4 = equalBits & equalBits << 4;
        int folded2 = folded4 & folded4 << 2;
        return (folded2 & folded2 << 1) >> 7 & 1;
    }

    /**
     * operation is called exactly once, with initial first and element second.
     */
    public static Object fold(il0 element, Object initial, bj1 operation) {
        operation.getClass();
        return operation.invoke(initial, element);
    }

    /**
     * Returns element when its key equals key, and null otherwise.
     */
    public static il0 get(il0 element, jl0 key) {
        key.getClass();
        if (r02.Z(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    public static final hu1 getAutoFixHighIcon() {
        // The icon is built on the first call and cached in a static field. There is no lock, so
        // concurrent first calls may each build one, and the last one stored wins. The paths use a
        // 24 × 24 viewport.
        hu1 cached = autoFixHighIcon;
        if (cached != null) {
            return cached;
        }
        gu1 builder = new gu1("Rounded.AutoFixHigh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFill = b15.a;
        long black;
        vc4 fill = new vc4(black = jb0.b);
        xn1 path = new xn1(1, false);
        path.q(20.45F, 6.0F);
        path.p(0.49F, -1.06F);
        path.o(22.0F, 4.45F);
        path.j(0.39F, -0.18F, 0.39F, -0.73F, 0.0F, -0.91F);
        path.p(-1.06F, -0.49F);
        path.o(20.45F, 2.0F);
        path.j(-0.18F, -0.39F, -0.73F, -0.39F, -0.91F, 0.0F);
        path.p(-0.49F, 1.06F);
        path.o(18.0F, 3.55F);
        path.j(-0.39F, 0.18F, -0.39F, 0.73F, 0.0F, 0.91F);
        path.p(1.06F, 0.49F);
        path.o(19.55F, 6.0F);
        path.i(19.72F, 6.39F, 20.28F, 6.39F, 20.45F, 6.0F);
        path.h();
        gu1.a(builder, path.a, fill, 2);
        vc4 smallStarFill = new vc4(black);
        xn1 smallStar = new xn1(1, false);
        smallStar.q(8.95F, 6.0F);
        smallStar.p(0.49F, -1.06F);
        smallStar.p(1.06F, -0.49F);
        smallStar.j(0.39F, -0.18F, 0.39F, -0.73F, 0.0F, -0.91F);
        smallStar.o(9.44F, 3.06F);
        smallStar.o(8.95F, 2.0F);
        smallStar.i(8.78F, 1.61F, 8.22F, 1.61F, 8.05F, 2.0F);
        smallStar.o(7.56F, 3.06F);
        smallStar.o(6.5F, 3.55F);
        smallStar.j(-0.39F, 0.18F, -0.39F, 0.73F, 0.0F, 0.91F);
        smallStar.p(1.06F, 0.49F);
        smallStar.o(8.05F, 6.0F);
        smallStar.i(8.22F, 6.39F, 8.78F, 6.39F, 8.95F, 6.0F);
        smallStar.h();
        gu1.a(builder, smallStar.a, smallStarFill, 2);
        vc4 lowerStarFill = new vc4(black);
        xn1 lowerStar = new xn1(1, false);
        lowerStar.q(19.55F, 13.5F);
        lowerStar.p(-0.49F, 1.06F);
        lowerStar.o(18.0F, 15.05F);
        lowerStar.j(-0.39F, 0.18F, -0.39F, 0.73F, 0.0F, 0.91F);
        lowerStar.p(1.06F, 0.49F);
        lowerStar.p(0.49F, 1.06F);
        lowerStar.j(0.18F, 0.39F, 0.73F, 0.39F, 0.91F, 0.0F);
        lowerStar.p(0.49F, -1.06F);
        lowerStar.o(22.0F, 15.95F);
        lowerStar.j(0.39F, -0.18F, 0.39F, -0.73F, 0.0F, -0.91F);
        lowerStar.p(-1.06F, -0.49F);
        lowerStar.p(-0.49F, -1.06F);
        lowerStar.i(20.28F, 13.11F, 19.72F, 13.11F, 19.55F, 13.5F);
        lowerStar.h();
        gu1.a(builder, lowerStar.a, lowerStarFill, 2);
        vc4 wandFill = new vc4(black);
        xn1 wand = new xn1(1, false);
        wand.q(17.71F, 9.12F);
        wand.p(-2.83F, -2.83F);
        wand.j(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        wand.o(2.29F, 17.46F);
        wand.j(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        wand.p(2.83F, 2.83F);
        wand.j(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        wand.p(11.17F, -11.17F);
        wand.i(18.1F, 10.15F, 18.1F, 9.51F, 17.71F, 9.12F);
        wand.h();
        wand.q(14.21F, 11.21F);
        wand.p(-1.41F, -1.41F);
        wand.p(1.38F, -1.38F);
        wand.p(1.41F, 1.41F);
        wand.o(14.21F, 11.21F);
        wand.h();
        gu1.a(builder, wand.a, wandFill, 2);
        return autoFixHighIcon = builder.b();
    }

    public static final hu1 getCloseIcon() {
        // Built once and cached in closeIcon, like the other icons. Concurrent first calls may
        // each build one.
        hu1 cached = ComposeHelpers.closeIcon;
        if (cached != null) {
            return cached;
        }
        gu1 builder = new gu1("Rounded.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFill = b15.a;
        vc4 fill = new vc4(jb0.b);
        xn1 path = qi5.e(18.3F, 5.71F);
        path.j(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        path.o(12.0F, 10.59F);
        path.o(7.11F, 5.7F);
        path.j(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        path.j(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path.o(10.59F, 12.0F);
        path.o(5.7F, 16.89F);
        path.j(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path.j(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        path.o(12.0F, 13.41F);
        path.p(4.89F, 4.89F);
        path.j(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        path.j(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.o(13.41F, 12.0F);
        path.p(4.89F, -4.89F);
        path.j(0.38F, -0.38F, 0.38F, -1.02F, 0.0F, -1.4F);
        path.h();
        gu1.a(builder, path.a, fill, 2);
        return ComposeHelpers.closeIcon = builder.b();
    }

    public static final hu1 getFaceRetouchingNaturalIcon() {
        // Built once and cached in faceRetouchingNaturalIcon, like the other icons. The two eyes
        // are arcs drawn as separate paths, each centred 1.25 to the right of its start point.
        hu1 cached = faceRetouchingNaturalIcon;
        if (cached != null) {
            return cached;
        }
        gu1 builder = new gu1("Rounded.FaceRetouchingNatural", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFill = b15.a;
        long black;
        vc4 fill = new vc4(black = jb0.b);
        xn1 path = new xn1(1, false);
        path.q(22.01F, 4.05F);
        path.o(20.6F, 3.4F);
        path.p(-0.65F, -1.41F);
        path.j(-0.18F, -0.39F, -0.73F, -0.39F, -0.91F, 0.0F);
        path.o(18.4F, 3.4F);
        path.p(-1.41F, 0.65F);
        path.j(-0.39F, 0.18F, -0.39F, 0.73F, 0.0F, 0.91F);
        path.o(18.4F, 5.6F);
        path.p(0.65F, 1.41F);
        path.j(0.18F, 0.39F, 0.73F, 0.39F, 0.91F, 0.0F);
        path.o(20.6F, 5.6F);
        path.p(1.41F, -0.65F);
        path.i(22.4F, 4.78F, 22.4F, 4.22F, 22.01F, 4.05F);
        path.h();
        gu1.a(builder, path.a, fill, 2);
        vc4 leftEyeFill = new vc4(black);
        ArrayList leftEye = new ArrayList<>(32);
        leftEye.add(new ga3(9.0F, 13.0F));
        leftEye.add(new oa3(-1.25F, 0.0F));
        leftEye.add(new ka3(1.25F, 1.25F, 0.0F, true, true, 2.5F, 0.0F));
        leftEye.add(new ka3(1.25F, 1.25F, 0.0F, true, true, -2.5F, 0.0F));
        gu1.a(builder, leftEye, leftEyeFill, 2);
        vc4 rightEyeFill = new vc4(black);
        ArrayList rightEye = new ArrayList<>(32);
        rightEye.add(new ga3(15.0F, 13.0F));
        rightEye.add(new oa3(-1.25F, 0.0F));
        rightEye.add(new ka3(1.25F, 1.25F, 0.0F, true, true, 2.5F, 0.0F));
        rightEye.add(new ka3(1.25F, 1.25F, 0.0F, true, true, -2.5F, 0.0F));
        gu1.a(builder, rightEye, rightEyeFill, 2);
        vc4 faceFill = new vc4(black);
        xn1 face = qi5.e(19.5F, 8.8F);
        face.j(-0.78F, 0.0F, -1.49F, -0.46F, -1.82F, -1.17F);
        face.p(-0.41F, -0.9F);
        face.p(-0.9F, -0.41F);
        face.i(15.66F, 5.99F, 15.2F, 5.28F, 15.2F, 4.5F);
        face.j(0.0F, -0.66F, 0.34F, -1.26F, 0.87F, -1.63F);
        face.i(14.83F, 2.32F, 13.45F, 2.0F, 12.0F, 2.0F);
        face.i(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        face.u(4.48F, 10.0F, 10.0F, 10.0F);
        face.u(10.0F, -4.48F, 10.0F, -10.0F);
        face.j(0.0F, -1.45F, -0.32F, -2.83F, -0.87F, -4.07F);
        face.i(20.76F, 8.46F, 20.16F, 8.8F, 19.5F, 8.8F);
        face.h();
        face.q(12.0F, 20.0F);
        face.j(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
        face.j(0.0F, -0.05F, 0.01F, -0.1F, 0.0F, -0.14F);
        face.j(2.6F, -0.98F, 4.69F, -2.99F, 5.74F, -5.55F);
        face.i(11.58F, 8.56F, 14.37F, 10.0F, 17.5F, 10.0F);
        face.j(0.75F, 0.0F, 1.47F, -0.09F, 2.17F, -0.24F);
        face.i(19.88F, 10.47F, 20.0F, 11.22F, 20.0F, 12.0F);
        face.i(20.0F, 16.41F, 16.41F, 20.0F, 12.0F, 20.0F);
        face.h();
        gu1.a(builder, face.a, faceFill, 2);
        return faceRetouchingNaturalIcon = builder.b();
    }

    /** Hashes the 32-byte seed with SHA-512 and clamps the result into an Ed25519 scalar. */
    public static byte[] clampSeedHash(byte[] seed) {
        // Only the first 32 bytes of seed are hashed; a shorter array makes update throw.
        MessageDigest digest = (MessageDigest) e31.e.a.a("SHA-512");
        digest.update(seed, 0, 32);
        byte[] hash = digest.digest();
        // Clearing the low three bits makes the scalar a multiple of 8.
        hash[0] &= 0xf8;
        // This clears bit 255 and sets bit 254 of the little-endian scalar held in bytes 0..31.
        // Bytes 32..63 of the 64-byte hash are returned unchanged.
        hash[31] = (byte) ((hash[31] &= 0x7f) | 0x40);
        return hash;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable, checked or not, is thrown
        // without wrapping. The RuntimeException return type lets callers write throw
        // sneakyThrow(e); the method never returns normally.
        throw (T) thrown;
    }
}
