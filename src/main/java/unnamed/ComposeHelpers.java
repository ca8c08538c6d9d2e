/*
 * Draws the face-swap app's home screen, feature card, info tile and result screens on an ag0
 * composer. It also saves result images, resolves category display names and builds rounded vector
 * icons on first use. mainHomeScreen keeps the shared state holders and view models, reads a
 * destination value, and draws either mainHomeContent or one of ten sub-screens, wiring them
 * together through lambda objects built from those same holders. faceSwapResultScreen builds a
 * FaceSwapResultViewModel and hands its state and an action handler to faceSwapResultContent. Each
 * drawing method packs its arguments into 3-bit dirty slots, either runs its body or calls
 * composer.R(), and on its normal exits stores an object carrying its own arguments in field d of
 * composer.r() when that is non-null. Values read back with composer.L() are compared with qf0.a
 * and replaced through composer.h0 when absent or when an input check reports a change.
 */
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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Carries only static members; because the class is abstract, its public no-argument constructor
 * can only run through a subclass.
 */
public abstract class ComposeHelpers {
    public static hu1 cachedIcon;
    /**
     * Cached result of getFaceRetouchingNaturalIcon: null until the first call builds the icon,
     * then returned as is by every later call.
     */
    public static hu1 faceRetouchingNaturalIcon;
    /**
     * Cached result of getAutoFixHighIcon, filled by the assignment in its return statement and
     * read back on each later call.
     */
    public static hu1 autoFixHighIcon;
    /**
     * Cached result of getCloseIcon; once set, getCloseIcon returns it without touching the path
     * builder again.
     */
    public static hu1 closeIcon;

    public ComposeHelpers() {}

    /**
     * Returns immediately while viewModel.currentState().d is set. Otherwise it sets the flag before
     * launching y, so a second call during a running save does nothing. imagePath is read after
     * that update.
     */
    public static final void saveResultImage(tl0 scope, Context context, FaceSwapResultViewModel viewModel) {
        if (viewModel.currentState().getSaving()) {
            return;
        }
        // currentState() is read again here rather than reused from the guard above, so the state
        // handed to setState is derived from the latest value through copyWithDefaults with true
        // as its saving argument.
        if (!viewModel.currentState().getSaving()) {
            viewModel.setState(FaceSwapResultUiState.copyWithDefaults(viewModel.currentState(), true, false, null, 47));
        }
        String imagePath = viewModel.currentState().getResultImageUrl();
        // The job is launched on the caller's scope and receives the context, the path and the
        // view model. Nothing in this method clears the saving flag afterwards, so while it stays
        // set every later call returns at the first check.
        dh5.F(scope, null, new y(context, imagePath, viewModel, null, 27), 3);
    }

    /**
     * Searches first, second and third in that order, and the first entry whose a matches name
     * after trimming both sides wins. A non-empty custom name d is preferred. Otherwise the
     * string resource b is used, and an empty string or a failed lookup gives null instead of
     * throwing.
     */
    public static final String findDisplayName(Context context, String name, List first, List second, List third) {
        // The three lists are placed in an array and flattened into one lazy sequence. The search
        // therefore reads first, then second, then third, and stops at the first hit without
        // building a merged list. Each element is cast to CategoryItem inside the loop condition,
        // so an element of another type fails with ClassCastException when it is reached.
        kotlin.sequences.Sequence sources = kotlin.collections.ArraysKt.asSequence(new List[]{first, second, third});
        kotlin.sequences.Sequence flattened = kotlin.sequences.SequencesKt.flattenSequenceOfIterable(sources);
        java.util.Iterator iterator = flattened.iterator();
        // none is reset to null on every pass and is what the final return gives back when the
        // resource lookup failed; candidate becomes null only when the iterator runs out, which
        // the null check below turns into a null result.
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
        } while (!kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.trim(((CategoryItem) candidate).getId()).toString(), kotlin.text.StringsKt.trim(name).toString()));
        CategoryItem match = (CategoryItem) candidate;
        if (match == null) {
            return null;
        }
        // The custom name is tried before the string resource. "  Star " comes back as "Star",
        // while "   " trims to an empty string, is set to null and falls through to the resource
        // lookup.
        String customName = match.getName();
        if (customName != null) {
            String trimmed = kotlin.text.StringsKt.trim(customName).toString();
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
            // getTitleRes() is looked up as a string resource. Any Throwable raised by the lookup,
            // or by string.getClass() if the string were null, is caught and stored as a Result
            // failure instead of escaping the method.
            String string = context.getString(match.getTitleRes());
            string.getClass();
            String trimmed = kotlin.text.StringsKt.trim(string).toString();
            resolved = trimmed;
            // A resource whose text is empty or only whitespace also yields null, the same outcome
            // as an item with no match.
            if (trimmed.length() <= 0) {
                resolved = null;
            }
        } catch (Throwable e) {
            resolved = kotlin.ResultKt.createFailure(e);
        }
        // A failure object is swapped for none, which is null, so a missing resource gives null
        // just as an empty one does; otherwise the trimmed resource text is returned.
        return (String) (!(resolved instanceof kotlin.Result.Failure) ? resolved : none);
    }

    /**
     * Draws a rounded card whose column holds a row with an edit-note badge and the title,
     * followed by one text field for value with placeholder text. Arguments are packed into 3-bit
     * slots of dirty: title at 2 or 4, placeholder at 16 or 32, value at 128 or 256, and
     * onValueChange at 1024 or 2048, with the higher value chosen when composer.f or composer.h
     * returns true. 0x6000 fills the modifier slot unconditionally, so the modifier never changes
     * the test passed to composer.O.
     */
    public static final void renderFeatureCard(String title, String placeholder, String value, Function1 onValueChange, sq2 modifier, sf0 rawComposer, int changed) {
        title.getClass();
        placeholder.getClass();
        onValueChange.getClass();
        ag0 composer = (ag0) rawComposer;
        composer.Z(68651219);
        // Worked case: with changed at 0 and all four checks false, dirty is 2|16|128|1024|0x6000
        // = 0x6492. Masked with 0x2493 that gives 0x2492, which is 9362, so the second argument to
        // composer.O is false. When O then returns false, the else branch calls composer.R() and
        // keeps the caller's modifier. Any check that returns true moves its slot to the higher
        // bit, the masked value no longer equals 9362, and the argument becomes true.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(placeholder) ? 32 : 16) | (composer.f(value) ? 256 : 128) | (composer.h(onValueChange) ? 2048 : 1024)
                | 0x6000;
        sq2 currentModifier;
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The card and the text field use separate shape objects built from the same 26 radius
            // value, so changing one leaves the other as it is.
            eu3 cardShape = fu3.b(26.0F);
            eu3 fieldShape = fu3.b(26.0F);
            pq2 base = pq2.a;
            sq2 fullWidth = i94.c(base, 1.0F);
            e20 brushFactory = f20.Companion;
            jb0[] gradientColors = new jb0[2];
            long contentColor = jb0.f;
            // The card's two colors run from contentColor at 0.05 alpha to jb0.l;
            // brushFactory.getClass() below only throws if the companion were null and does
            // nothing else.
            long gradientStart = jb0.b(0.05F, contentColor);
            gradientColors[0] = new jb0(gradientStart);
            long gradientEnd = jb0.l;
            gradientColors[1] = new jb0(gradientEnd);
            List colors = yb5.E(gradientColors);
            brushFactory.getClass();
            // The modifiers are chained from the inside out. n00.h receives the wk3 built from the
            // gradient colors and cardShape, n00.i adds a 0.04-alpha contentColor layer, border
            // appends a 1-wide outline at 0.1 alpha, and zm0.I wraps the result with 16.
            // Reordering these calls changes which step receives the previous result.
            sq2 cardModifier = zm0.I(border(n00.i(n00.h(fullWidth, new wk3(colors), cardShape, 4), jb0.b(0.04F, contentColor), cardShape), 1.0F, jb0.b(0.1F, contentColor), cardShape),
                    16.0F);
            bc0 columnPolicy = zb0.a(ks5.c, a30.o, composer, 0);
            // The composite hash and the locals are read before composer.b0() and only applied to
            // the node by the setter calls after it is opened.
            int hashCode = Long.hashCode(composer.T);
            eb3 locals = composer.l();
            sq2 columnModifier = r02.y0(composer, cardModifier);
            mf0.zo.getClass();
            qg0 nodeFactory = lf0.b;
            // Every layout node in this file is opened with the same steps: composer.b0(), then
            // composer.k(nodeFactory) when composer.S is true or composer.k0() otherwise, then the
            // measure policy, the locals, the composite hash, the init step and last the
            // materialized modifier. Each opened node needs a matching composer.p(true); here the
            // box, row and column are closed in reverse order by the three p(true) calls further
            // down.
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
            // The row takes a30.m as its vertical alignment and gets its own hash, locals and
            // materialized modifier, separate from the column's.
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
            // For nested nodes qi5.p takes the place of the separate g32.B and g32.J calls used
            // for the outer column, receiving the hash, the hash setter, the composer and the init
            // step in one call.
            qi5.p(rowHash, composer, setCompositeHash, composer, initNode);
            g32.N(composer, setModifier, rowModifier);
            sq2 badgeSize = i94.k(base, 34.0F);
            long badgeColor = mb0.d;
            // The badge is 34 units square with a 0.14-alpha fill and a 1-wide 0.3-alpha outline
            // of mb0.d, both at radius 14. Its box uses a30.g, the value faceSwapResultContent
            // names center, so the 18-unit icon inside leaves 16 units, 8 per side.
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
            // The edit-note icon is cached in ux1.r and built only while that field is null. Later
            // calls reuse the stored instance, so edits to the path data below have no effect once
            // the field has been filled.
            hu1 editNoteIcon = ux1.r;
            if (editNoteIcon == null) {
                // All four size arguments are 24, and every coordinate used in the path below
                // stays between 0 and 24.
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
                // Each h() call ends one subpath. The path holds five of them, started by
                // qi5.e(14, 11) and by the q calls at (3, 7), (10, 15), (18.01, 12.87) and (17.3,
                // 13.58).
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
                // All five subpaths are added to the builder as one path with a single fill;
                // builder.b() then produces the icon that is written to ux1.r.
                gu1.a(builder, path.a, fill, 2);
                editNoteIcon = builder.b();
                ux1.r = editNoteIcon;
            }
            long iconTint = mb0.e;
            // The icon is drawn 18 units in size, tinted mb0.e, with null in the second position.
            pt1.a(editNoteIcon, null, i94.k(base, 18.0F), iconTint, composer, 3504, 0);
            composer.p(true);
            m52.g(composer, i94.k(base, 10.0F));
            pf4 typographyLocal = mw4.a;
            hp4 titleStyle = ((kw4) composer.j(typographyLocal)).i;
            lf1 titleWeight = lf1.f;
            // Only the title slot, dirty & 0xe covering bits 1 to 3, is forwarded, since title is
            // the first argument of no4.d. Its style copies the i entry of the typography with
            // contentColor, size m72.t(15) and weight lf1.f.
            no4.d(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    hp4.a(titleStyle, contentColor, m72.t(15), titleWeight, null, 0L, null, 0L, null, 16777208), composer, dirty & 0xe, 0, 131070);
            composer.p(true);
            m52.g(composer, i94.k(base, 12.0F));
            // The field's text style copies the k entry of the same typography with contentColor
            // and the m72.t values 13 and 20, leaving the other positions at their passed
            // defaults.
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
            // The color list is positional. contentColor fills places one and two, black at 0.32
            // places five to seven, badgeColor place nine, null place eleven, contentColor at 0.12
            // and 0.1 places twelve to fifteen, contentColor at 0.52 places twenty-eight and
            // twenty-nine, and jb0.m every other place. Moving an entry changes what it is passed
            // as.
            tm4 fieldColors = c31.j((qb0) composer.j(sb0.a), composer)
                    .a(contentColor, contentColor, unspecified, unspecified, blackAlpha32a, blackAlpha32b, blackAlpha32c, unspecified, badgeColor, unspecified, null, contentAlpha12, contentAlpha10a, contentAlpha10b, contentAlpha10c, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, contentAlpha52a, contentAlpha52b, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified);
            sq2 fieldModifier = i94.c(base, 1.0F);
            // The placeholder text is wrapped in an na object with index 0 and handed to in5.G
            // with its own key, so the field receives it as content rather than a plain string.
            je0 placeholderContent = in5.G(-284451518, new na(placeholder, 0), composer);
            // dirty >> 6 moves the value slot from bits 7 to 9 down to bits 1 to 3 and the
            // onValueChange slot from bits 10 to 12 down to bits 4 to 6, the first two argument
            // slots of x42.e. For example, a value slot of 256 becomes 4 and an onValueChange slot
            // of 2048 becomes 32; the masks 0xe and 0x70 keep only those two.
            int shifted = dirty >> 6;
            x42.e(value, onValueChange, fieldModifier, false, fieldStyle, null, placeholderContent, null, false, null, null, null, false, 0, 5, fieldShape, fieldColors, composer,
                    shifted & 0xe | 0xc00180 | shifted & 0x70, 805306368, 1572696);
            composer.p(true);
            currentModifier = base;
        } else {
            composer.R();
            currentModifier = modifier;
        }
        // After either branch, an r9 built from the original arguments, including changed, is
        // stored in scope.d whenever composer.r() returns a non-null scope.
        im3 scope = composer.r();
        if (scope != null) {
            scope.d = new r9(title, placeholder, value, onValueChange, currentModifier, changed);
        }
    }

    /**
     * Draws a clickable rounded tile: an image or a faint placeholder and, unless isLegacy is set,
     * a dark gradient with an icon and up to two lines of text. Slots in dirty are item at 2 or 4,
     * onClick at 16 or 32, modifier at 128 or 256 and isActive at 1024 or 2048. isLegacy gets no
     * computed slot, so bit 13 comes only from changed; without it, masking with 0x2493 can't give
     * 9362, and the second argument to composer.O is true on every call.
     */
    public static final void renderInfoTile(InfoTile item, Function0 onClick, sq2 modifier, boolean isActive, boolean isLegacy, sf0 rawComposer, int changed, int defaults) {
        item.getClass();
        onClick.getClass();
        ag0 composer = (ag0) rawComposer;
        composer.Z(-2038992100);
        int dirty = (composer.h(item) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        // When changed already carries bits in 0x180, those bits are used as they stand and
        // composer.f(modifier) isn't called; the isActive slot below follows the same rule with
        // 0xc00.
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        int activeDefault = defaults & 8;
        if (activeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(isActive) ? 2048 : 1024;
        }
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Bit 8 of defaults forces isActive to false here, matching the 0xc00 set in its slot
            // above, whatever value the caller passed.
            isActive = activeDefault != 0 ? false : isActive;
            // activeIconSize only feeds the icon size below, 22 when isActive and 24 otherwise;
            // the shape radius of 22 on the next line is a separate literal.
            float activeIconSize = 22.0F;
            eu3 shape = fu3.b(22.0F);
            String title = item.title;
            // A null title, or a blank one, falls back to the string resource item.b.
            // The subtitle follows the same rule with item.c and stays null when both are absent.
            if (title == null || kotlin.text.StringsKt.isBlank(title)) {
                title = null;
            }
            if (title == null) {
                // The title and subtitle branches each open with composer.X and a branch-specific
                // key and end with composer.p(false), so both outcomes make the same number of
                // calls.
                composer.X(-966311011);
                title = x42.B(composer, item.titleRes);
                composer.p(false);
            } else {
                composer.X(-966312809);
                composer.p(false);
            }
            String subtitle = item.subtitle;
            if (subtitle == null || kotlin.text.StringsKt.isBlank(subtitle)) {
                subtitle = null;
            }
            if (subtitle == null) {
                composer.X(109265420);
                Number subtitleRes = item.subtitleRes;
                // A null subtitleRes leaves subtitle null, which later drops both the 4-unit
                // spacer and the second text line.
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
            String imageSource = item.imageUrl;
            // A blank image URL counts as absent, so the tile draws the 0.04-alpha placeholder box
            // instead of calling l62.b with an empty address.
            String imageUrl = imageSource == null || kotlin.text.StringsKt.isBlank(imageSource) ? null : imageSource;
            sq2 clipped = q02.S(modifier, shape);
            long contentColor = jb0.f;
            sq2 bordered = border(n00.i(clipped, jb0.b(0.05F, contentColor), shape), 1.0F, jb0.b(0.1F, contentColor), shape);
            // clickInvalid is 1 only when the onClick slot reads 32, the value set when
            // composer.h(onClick) was true. Otherwise the z9 stored earlier is read back and
            // reused.
            int clickInvalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedClick = composer.L();
            if (clickInvalid != 0 || rememberedClick == qf0.a) {
                rememberedClick = new z9(19, onClick);
                composer.h0(rememberedClick);
            }
            // yb5.p receives the stored click wrapper and the bordered modifier; zm0.I then
            // applies 0 for legacy tiles and 12 otherwise.
            sq2 tileModifier = zm0.I(yb5.p(15, (Function0) rememberedClick, bordered, null, false), isLegacy ? 0.0F : 12.0F);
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
            // The image is given the title as its second argument, so a title resolved from a
            // string resource is passed the same way as one from item.
            if (imageUrl != null) {
                composer.X(-1862947625);
                l62.b(imageUrl, title, i94.c, up0.b, up0.c, composer, 1597824);
                composer.p(false);
            } else {
                composer.X(-1862343187);
                a10.a(n00.i(i94.c, jb0.b(0.04F, contentColor), gk0.I), composer, 6);
                composer.p(false);
            }
            // Legacy tiles stop after the image or placeholder. The gradient, icon and texts are
            // drawn only when isLegacy is false, inside their own column node.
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
                // The overlay passes three colors: jb0.l, black at 0.2 alpha and black at 0.65
                // alpha, all over the full tile.
                a10.a(n00.h(fillMax, e20.c(brushFactory, yb5.E(gradientColors), 14), null, 6), composer, 6);
                hu1 icon = q02.c0();
                long iconTint = jb0.b(0.88F, contentColor);
                // Worked case: an active tile draws the icon at 22 units and an inactive one at
                // 24, both at 0.88 alpha of contentColor.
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
                // Both texts pass 2 in the ninth position and isActive ? 1 : 2 in the eleventh, so
                // an active tile passes 1 there and an inactive one 2. The title uses the h
                // typography entry in contentColor, and the subtitle the k entry at 0.8 alpha.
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
                // These two calls close, in order, the subtitle's composer.X group and the text
                // column opened above.
                composer.p(false);
                composer.p(true);
            } else {
                composer.X(-1865261248);
            }
            // These close the non-legacy group opened by composer.X and then the outer box node,
            // in the reverse of the order they were opened.
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        // The aq1 stored here carries the original isActive and defaults, not the value forced to
        // false above.
        im3 scope = composer.r();
        if (scope != null) {
            scope.d = new aq1(item, onClick, modifier, isActive, isLegacy, changed, defaults);
        }
    }

    /**
     * Top-level home screen. It resolves the modifier and view model defaults, keeps eleven
     * holders from f72.M, two started from g32.H(null) and four more view models, then reads
     * destination and draws either mainHomeContent for null or one of ten sub-screens. Bit 1 of
     * defaults gives modifier the value pq2.a, and bit 2 replaces viewModel with a stored
     * MainHomeViewModel. Every exit except the switch's default stores an ml2 with the same four
     * arguments and a path-specific last number.
     */
    public static final void mainHomeScreen(sq2 modifier, MainHomeViewModel viewModel, sf0 rawComposer, int changed, int defaults) {
        ag0 composer = (ag0) rawComposer;
        composer.Z(-1625012320);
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
        MainHomeViewModel currentViewModel;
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
        // (dirty & 0x13) != 18 looks at bit 0 and the low bits of the first two slots. With
        // changed at 0, composer.f(modifier) false and the view model slot at 16, dirty is 2|16 =
        // 18, and the second argument to composer.O is false.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            composer.T();
            f90 empty = qf0.a;
            // When bit 0 of changed is set and composer.y() is false, the defaults below aren't
            // applied and the incoming values are kept; if bit 2 of defaults is set, the view
            // model's bits 0x70 are still cleared.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = pq2.a;
                }
                if ((defaults & 2) != 0) {
                    // The scope from ux1.A is stored once. A new MainHomeViewModel is built
                    // whenever composer.f reports a different scope, so each scope gets its own
                    // view model.
                    Object rememberedScope = composer.L();
                    if (rememberedScope == empty) {
                        rememberedScope = ux1.A(composer);
                        composer.h0(rememberedScope);
                    }
                    tl0 viewModelScope = (tl0) rememberedScope;
                    boolean scopeChanged = composer.f(viewModelScope);
                    Object rememberedViewModel = composer.L();
                    if (scopeChanged || rememberedViewModel == empty) {
                        rememberedViewModel = new MainHomeViewModel(viewModelScope);
                        composer.h0(rememberedViewModel);
                    }
                    currentViewModel = (MainHomeViewModel) rememberedViewModel;
                    dirty &= ~0x70;
                }
            }
            // composer.q() pairs with the composer.T() at the start of this branch; the default
            // handling sits between the two calls.
            composer.q();
            // Each holder below comes from f72.M with an empty input array and an l42 initializer
            // stored once. The l42 objects differ only in their integer argument, and nothing from
            // this method's arguments feeds into any holder.
            Object[] destinationInputs = new Object[0];
            Object destinationInit = composer.L();
            if (destinationInit == empty) {
                destinationInit = new l42(14);
                composer.h0(destinationInit);
            }
            iv2 destination = (iv2) f72.M(destinationInputs, (Function0) destinationInit, composer);
            Object[] pendingInputs = new Object[0];
            Object pendingInit = composer.L();
            if (pendingInit == empty) {
                pendingInit = new l42(15);
                composer.h0(pendingInit);
            }
            iv2 pendingAction = (iv2) f72.M(pendingInputs, (Function0) pendingInit, composer);
            Object[] singleSelectionInputs = new Object[0];
            Object singleSelectionInit = composer.L();
            if (singleSelectionInit == empty) {
                singleSelectionInit = new l42(17);
                composer.h0(singleSelectionInit);
            }
            iv2 singleSwapSelection = (iv2) f72.M(singleSelectionInputs, (Function0) singleSelectionInit, composer);
            Object[] multiSelectionInputs = new Object[0];
            Object multiSelectionInit = composer.L();
            if (multiSelectionInit == empty) {
                multiSelectionInit = new l42(18);
                composer.h0(multiSelectionInit);
            }
            iv2 multiSwapSelection = (iv2) f72.M(multiSelectionInputs, (Function0) multiSelectionInit, composer);
            Object[] singleImageInputs = new Object[0];
            Object singleImageInit = composer.L();
            if (singleImageInit == empty) {
                singleImageInit = new l42(19);
                composer.h0(singleImageInit);
            }
            iv2 singleSwapImage = (iv2) f72.M(singleImageInputs, (Function0) singleImageInit, composer);
            Object[] multiImageInputs = new Object[0];
            Object multiImageInit = composer.L();
            if (multiImageInit == empty) {
                multiImageInit = new l42(20);
                composer.h0(multiImageInit);
            }
            iv2 multiSwapImage = (iv2) f72.M(multiImageInputs, (Function0) multiImageInit, composer);
            Object rememberedFaces = composer.L();
            if (rememberedFaces == empty) {
                // multiSwapFaces, and faceSwapResult further down, are not created through f72.M:
                // they start from g32.H(null) and are stored directly, so readers must handle a
                // null value.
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
            iv2 promptText = (iv2) f72.M(promptTextInputs, (Function0) promptTextInit, composer);
            Object[] promptStyleInputs = new Object[0];
            Object promptStyleInit = composer.L();
            if (promptStyleInit == empty) {
                promptStyleInit = new l42(22);
                composer.h0(promptStyleInit);
            }
            iv2 promptStyle = (iv2) f72.M(promptStyleInputs, (Function0) promptStyleInit, composer);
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
            iv2 faceSwapRequest = (iv2) f72.M(requestInputs, (Function0) requestInit, composer);
            Object[] imagesInputs = new Object[0];
            Object imagesInit = composer.L();
            if (imagesInit == empty) {
                imagesInit = new l42(24);
                composer.h0(imagesInit);
            }
            iv2 generatedImages = (iv2) f72.M(imagesInputs, (Function0) imagesInit, composer);
            Object[] generatedPromptInputs = new Object[0];
            Object generatedPromptInit = composer.L();
            if (generatedPromptInit == empty) {
                generatedPromptInit = new l42(16);
                composer.h0(generatedPromptInit);
            }
            iv2 generatedPrompt = (iv2) f72.M(generatedPromptInputs, (Function0) generatedPromptInit, composer);
            Object rememberedSelectorScope = composer.L();
            if (rememberedSelectorScope == empty) {
                rememberedSelectorScope = ux1.A(composer);
                composer.h0(rememberedSelectorScope);
            }
            // The four view models below follow the rule used for the default MainHomeViewModel: a
            // scope from ux1.A is stored once, and a new model is built whenever composer.f
            // reports a changed scope. All four are created whatever the destination is, so moving
            // between destinations reuses the same instances.
            tl0 selectorScope = (tl0) rememberedSelectorScope;
            boolean selectorScopeChanged = composer.f(selectorScope);
            Object rememberedSelector = composer.L();
            if (selectorScopeChanged || rememberedSelector == empty) {
                rememberedSelector = new SingleFaceSwapViewModel(selectorScope);
                composer.h0(rememberedSelector);
            }
            SingleFaceSwapViewModel selectorState = (SingleFaceSwapViewModel) rememberedSelector;
            Object rememberedPickerScope = composer.L();
            if (rememberedPickerScope == empty) {
                rememberedPickerScope = ux1.A(composer);
                composer.h0(rememberedPickerScope);
            }
            tl0 pickerScope = (tl0) rememberedPickerScope;
            boolean pickerScopeChanged = composer.f(pickerScope);
            Object rememberedPicker = composer.L();
            if (pickerScopeChanged || rememberedPicker == empty) {
                rememberedPicker = new MultipleFaceSwapViewModel(pickerScope);
                composer.h0(rememberedPicker);
            }
            MultipleFaceSwapViewModel pickerState = (MultipleFaceSwapViewModel) rememberedPicker;
            // These helpers run on every pass regardless of destination, so the calls made before
            // the switch don't depend on which screen is shown. firstSheetState, promptSheetState
            // and generatorSheetState are three separate mc2.a results.
            y9 activityLauncher = up0.O(composer);
            CategoryTemplates promptPreview = pv4.B((String) promptText.getValue(), (String) promptStyle.getValue(), composer, 0);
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
                rememberedMedia = new HomeViewModel(mediaScope);
                composer.h0(rememberedMedia);
            }
            HomeViewModel mediaState = (HomeViewModel) rememberedMedia;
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
                rememberedGenerator = new ViewAllCategoriesViewModel(generatorScope);
                composer.h0(rememberedGenerator);
            }
            ViewAllCategoriesViewModel generatorState = (ViewAllCategoriesViewModel) rememberedGenerator;
            kc2 generatorSheetState = mc2.a(composer);
            // The context comes from composer.j(kg.b); cg.w's result, cast to Activity, is stored
            // and recomputed only when composer.f reports a different context, and the back
            // handlers in cases 2 and 7 capture it.
            Context context = (Context) composer.j(kg.b);
            boolean contextChanged = composer.f(context);
            Object rememberedActivity = composer.L();
            if (contextChanged || rememberedActivity == empty) {
                rememberedActivity = cg.w(context);
                composer.h0(rememberedActivity);
            }
            Activity activity = (Activity) rememberedActivity;
            // currentTab is read from the view model each time, and it feeds the tab effect below
            // and then, through b(), mainHomeContent.
            HomeTab currentTab = currentViewModel.b().currentTab;
            String promptValue = (String) promptText.getValue();
            // The u task is passed to ux1.n with the current prompt text as its key and rebuilt
            // when promptText or promptSheetState changes.
            boolean promptEffectInvalid = composer.f(promptText) | composer.f(promptSheetState);
            Object rememberedPromptEffect = composer.L();
            if (promptEffectInvalid || rememberedPromptEffect == empty) {
                rememberedPromptEffect = new u(promptSheetState, promptText, null, 27);
                composer.h0(rememberedPromptEffect);
            }
            ux1.n(composer, (Function2) rememberedPromptEffect, promptValue);
            ActiveScreen destinationValue = (ActiveScreen) destination.getValue();
            // The tab effect is keyed on both the destination value and currentTab. composer.d
            // receives the tab's ordinal, so a tab change rebuilds the SuspendTask even when
            // destination is unchanged.
            boolean tabEffectInvalid = composer.f(destination) | composer.d(currentTab.ordinal());
            Object rememberedTabEffect = composer.L();
            if (tabEffectInvalid || rememberedTabEffect == empty) {
                rememberedTabEffect = new SuspendTask(currentTab, destination, null, 4);
                composer.h0(rememberedTabEffect);
            }
            ux1.o(destinationValue, currentTab, (Function2) rememberedTabEffect, composer);
            ActiveScreen currentDestination = (ActiveScreen) destination.getValue();
            // A null destination maps to -1 and draws mainHomeContent. Other values go through
            // ActiveScreenSwitchMap to cases 1 to 10, each of which draws one sub-screen, stores
            // its own ml2 and returns. A value the map doesn't list reaches default, which returns
            // after i.c() without storing anything in a scope.
            switch (currentDestination == null ? -1 : ActiveScreenSwitchMap.$SwitchMap$unnamed$ActiveScreen[currentDestination.ordinal()]) {
                case -1:
                    {
                        composer.X(1731565700);
                        composer.p(false);
                        MainHomeUiState uiState = currentViewModel.b();
                        // The onAction reference is rebuilt only when composer.h reports a
                        // different view model, so the callback passed on targets the
                        // currentViewModel resolved above.
                        boolean viewModelChanged = composer.h(currentViewModel);
                        Object rememberedOnAction = composer.L();
                        if (viewModelChanged || rememberedOnAction == empty) {
                            v actionReference = new v(1, currentViewModel, MainHomeViewModel.class, "onAction",
                                    "onAction(Lcom/syneno/remakemefaceswapaigenerator/feature/mainhome/presentation/model/MainHomeUiAction;)V",
                                    0, 2);
                            composer.h0(actionReference);
                            rememberedOnAction = actionReference;
                        }
                        Function1 onAction = (Function1) rememberedOnAction;
                        boolean openPrimaryInvalid = composer.f(destination);
                        Object rememberedOpenPrimary = composer.L();
                        if (openPrimaryInvalid || rememberedOpenPrimary == empty) {
                            // cb objects with 16, 17, 18 and 19 serve as the four open callbacks
                            // of the home path. Each is keyed on destination because each is built
                            // around that holder.
                            rememberedOpenPrimary = new cb(destination, 16);
                            composer.h0(rememberedOpenPrimary);
                        }
                        Function0 onOpenPrimary = (Function0) rememberedOpenPrimary;
                        // Selection callbacks are rebuilt when the image holder, the selection
                        // holder or destination changes; the secondary one also captures
                        // multiSwapFaces.
                        boolean primarySelectedInvalid = composer.f(singleSwapImage) | composer.f(singleSwapSelection) | composer.f(destination);
                        Object rememberedPrimarySelected = composer.L();
                        if (primarySelectedInvalid || rememberedPrimarySelected == empty) {
                            rememberedPrimarySelected = new ol2(singleSwapImage, singleSwapSelection, destination, 2);
                            composer.h0(rememberedPrimarySelected);
                        }
                        Function1 onPrimarySelected = (Function1) rememberedPrimarySelected;
                        boolean openSecondaryInvalid = composer.f(destination);
                        Object rememberedOpenSecondary = composer.L();
                        if (openSecondaryInvalid || rememberedOpenSecondary == empty) {
                            rememberedOpenSecondary = new cb(destination, 17);
                            composer.h0(rememberedOpenSecondary);
                        }
                        Function0 onOpenSecondary = (Function0) rememberedOpenSecondary;
                        boolean secondarySelectedInvalid = composer.f(multiSwapImage) | composer.f(multiSwapSelection) | composer.f(destination);
                        Object rememberedSecondarySelected = composer.L();
                        if (secondarySelectedInvalid || rememberedSecondarySelected == empty) {
                            rememberedSecondarySelected = new pl2(multiSwapImage, multiSwapFaces, multiSwapSelection, destination, 2);
                            composer.h0(rememberedSecondarySelected);
                        }
                        Function2 onSecondarySelected = (Function2) rememberedSecondarySelected;
                        // The submit callback captures eight values and is rebuilt when any of
                        // them reports a change. Because | is used rather than ||, every composer
                        // check on this line runs on each pass instead of stopping at the first
                        // true one.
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
                            // The Ref variables only copy gridState, pagerState and destination;
                            // mainHomeContent receives the same objects that the ql2 captured.
                            rememberedSubmit = new ql2(context, gridStateRef = gridState, pagerStateRef = pagerState, generatorState, promptText, promptStyle, pendingAction, destinationRef = destination, 1);
                            destination = destinationRef;
                            composer.h0(rememberedSubmit);
                        }
                        Function1 onSubmit = (Function1) rememberedSubmit;
                        boolean openTertiaryInvalid = composer.f(destination);
                        Object rememberedOpenTertiary = composer.L();
                        if (openTertiaryInvalid || rememberedOpenTertiary == empty) {
                            rememberedOpenTertiary = new cb(destination, 18);
                            composer.h0(rememberedOpenTertiary);
                        }
                        Function0 onOpenTertiary = (Function0) rememberedOpenTertiary;
                        boolean openQuaternaryInvalid = composer.f(destination);
                        Object rememberedOpenQuaternary = composer.L();
                        if (openQuaternaryInvalid || rememberedOpenQuaternary == empty) {
                            rememberedOpenQuaternary = new cb(destination, 19);
                            composer.h0(rememberedOpenQuaternary);
                        }
                        // dirty << 15 & 0x70000 moves the modifier slot from bits 1 to 3 up to
                        // bits 16 to 18, which mainHomeContent reads as the modifier slot of
                        // changedHigh. For example, a slot value of 4 becomes 131072 and 2 becomes
                        // 65536.
                        mainHomeContent(uiState, onAction, gridStateRef, listState, pagerStateRef, firstSheetState, mediaState, scrollState, onOpenPrimary, onPrimarySelected, onOpenSecondary, onSecondarySelected, onSubmit, onOpenTertiary, (Function0) rememberedOpenQuaternary, currentModifier, composer, 0,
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
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        boolean confirmInvalid = composer.f(faceSwapRequest) | composer.f(destination);
                        Object rememberedConfirm = composer.L();
                        if (confirmInvalid || rememberedConfirm == empty) {
                            // Confirming builds an ol2 from faceSwapResult, faceSwapRequest and
                            // destination, and dirty & 0xe forwards only the modifier slot as the
                            // first argument's slot.
                            rememberedConfirm = new ol2(faceSwapResult, faceSwapRequest, destination, 3);
                            composer.h0(rememberedConfirm);
                        }
                        SingleFaceSwapScreen.SingleFaceSwapContent(currentModifier, onDismiss, (Function1) rememberedConfirm, selectorState, composer, dirty & 0xe);
                        composer.p(false);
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
                        // faceSwapResult may still hold the null it started with.
                        // faceSwapResultScreen accepts a null request and then uses null source
                        // and target values when checking its stored view model.
                        FaceSwapResultRequest resultValue = (FaceSwapResultRequest) faceSwapResult.getValue();
                        boolean backInvalid = composer.f(destination) | composer.f(faceSwapRequest) | composer.h(activity);
                        Object rememberedBack = composer.L();
                        if (backInvalid || rememberedBack == empty) {
                            // The k6 back handler holds the activity, faceSwapRequest and
                            // destination. null is passed as the view model, and the 0xc00 in the
                            // flags makes faceSwapResultScreen skip composer.f on its "faceSwap"
                            // argument.
                            rememberedBack = new k6(activity, faceSwapRequest, destination, 10);
                            composer.h0(rememberedBack);
                        }
                        faceSwapResultScreen(currentModifier, (Function0) rememberedBack, resultValue, null, composer, dirty & 0xe | 0xc00);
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
                        // This case reads the single-swap image holder, and its dismiss handler
                        // nl2 clears through singleSwapSelection while confirming uses ol2 with 4.
                        String imageValue = (String) singleSwapImage.getValue();
                        boolean dismissInvalid = composer.f(destination) | composer.f(singleSwapSelection);
                        Object rememberedDismiss = composer.L();
                        if (dismissInvalid || rememberedDismiss == empty) {
                            rememberedDismiss = new nl2(singleSwapSelection, destination, 2);
                            composer.h0(rememberedDismiss);
                        }
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        boolean confirmInvalid = composer.f(faceSwapRequest) | composer.f(destination);
                        Object rememberedConfirm = composer.L();
                        if (confirmInvalid || rememberedConfirm == empty) {
                            rememberedConfirm = new ol2(faceSwapResult, faceSwapRequest, destination, 4);
                            composer.h0(rememberedConfirm);
                        }
                        FaceSwapUiKt.MultiFaceSwapScreen(currentModifier.m, imageValue, onDismiss, (Function1) rememberedConfirm, pickerState, new ComposerImpl(composer.c), dirty & 0xe);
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
                            // cb 10 dismisses and cb 11 confirms; both are keyed on destination
                            // alone, since neither captures another holder.
                            rememberedDismiss = new cb(destination, 10);
                            composer.h0(rememberedDismiss);
                        }
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        boolean confirmInvalid = composer.f(destination);
                        Object rememberedConfirm = composer.L();
                        if (confirmInvalid || rememberedConfirm == empty) {
                            rememberedConfirm = new cb(destination, 11);
                            composer.h0(rememberedConfirm);
                        }
                        c13.a(currentModifier, onDismiss, (Function0) rememberedConfirm, null, composer, dirty & 0xe);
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
                        // Only a dismiss callback, cb 12, is passed; the null in the third
                        // position is passed as it stands.
                        ux1.s(currentModifier, (Function0) rememberedDismiss, null, composer, dirty & 0xe);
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
                        // multiSwapFaces may still be null here. t00.b receives it with the
                        // multi-swap image, and confirming goes through za, which also captures
                        // the activityLauncher from up0.O and the two generated-result holders.
                        String imageValue = (String) multiSwapImage.getValue();
                        List facesValue = (List) multiSwapFaces.getValue();
                        boolean dismissInvalid = composer.f(destination) | composer.f(multiSwapSelection);
                        Object rememberedDismiss = composer.L();
                        if (dismissInvalid || rememberedDismiss == empty) {
                            rememberedDismiss = new nl2(multiSwapSelection, destination, 0);
                            composer.h0(rememberedDismiss);
                        }
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        boolean confirmInvalid = composer.f(generatedImages) | composer.f(generatedPrompt) | composer.h(activityLauncher) | composer.f(destination);
                        Object rememberedConfirm = composer.L();
                        if (confirmInvalid || rememberedConfirm == empty) {
                            rememberedConfirm = new za(activityLauncher, generatedImages, generatedPrompt, destination);
                            composer.h0(rememberedConfirm);
                        }
                        t00.b(currentModifier, imageValue, facesValue, onDismiss, (Function1) rememberedConfirm, activityLauncher, composer, dirty & 0xe);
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
                        // The generated images and prompt are read from their holders on each
                        // pass, and the ThunkInvoker back handler is rebuilt when destination or
                        // the activity changes.
                        List imagesValue = (List) generatedImages.getValue();
                        String promptValueText = (String) generatedPrompt.getValue();
                        boolean backInvalid = composer.f(destination) | composer.h(activity);
                        Object rememberedBack = composer.L();
                        if (backInvalid || rememberedBack == empty) {
                            rememberedBack = new ThunkInvoker(22, activity, destination);
                            composer.h0(rememberedBack);
                        }
                        up0.g(currentModifier, (Function0) rememberedBack, imagesValue, promptValueText, null, composer, dirty & 0xe);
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
                        // dirty << 6 & 0x380 moves the modifier slot from bits 1 to 3 into bits 7
                        // to 9, the third argument of fa5.d: a slot value of 4 becomes 256.
                        String textValue = (String) promptText.getValue();
                        String styleValue = (String) promptStyle.getValue();
                        boolean dismissInvalid = composer.f(destination) | composer.f(pendingAction);
                        Object rememberedDismiss = composer.L();
                        if (dismissInvalid || rememberedDismiss == empty) {
                            rememberedDismiss = new nl2(pendingAction, destination, 1);
                            composer.h0(rememberedDismiss);
                        }
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        boolean primaryInvalid = composer.f(singleSwapImage) | composer.f(singleSwapSelection) | composer.f(destination);
                        Object rememberedPrimary = composer.L();
                        if (primaryInvalid || rememberedPrimary == empty) {
                            rememberedPrimary = new ol2(singleSwapImage, singleSwapSelection, destination, 0);
                            composer.h0(rememberedPrimary);
                        }
                        Function1 onPrimarySelected = (Function1) rememberedPrimary;
                        boolean secondaryInvalid = composer.f(multiSwapImage) | composer.f(multiSwapSelection) | composer.f(destination);
                        Object rememberedSecondary = composer.L();
                        if (secondaryInvalid || rememberedSecondary == empty) {
                            rememberedSecondary = new pl2(multiSwapImage, multiSwapFaces, multiSwapSelection, destination, 0);
                            composer.h0(rememberedSecondary);
                        }
                        fa5.d(textValue, styleValue, currentModifier, onDismiss, onPrimarySelected, (Function2) rememberedSecondary, promptSheetState, promptPreview, composer, dirty << 6 & 0x380);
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
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        // Same eight-value submit as on the home path, but the ql2 is built with 0
                        // instead of 1 as its last argument.
                        boolean submitInvalid = composer.f(promptText) | composer.f(promptStyle) | composer.h(context) | composer.h(gridState) | composer.h(pagerState) | composer.h(generatorState) | composer.f(pendingAction)
                                | composer.f(destination);
                        Object rememberedSubmit = composer.L();
                        ViewAllCategoriesViewModel generatorRef;
                        if (!submitInvalid && rememberedSubmit != empty) {
                            generatorRef = generatorState;
                        } else {
                            rememberedSubmit = new ql2(context, gridState, pagerState, generatorRef = generatorState, promptText, promptStyle, pendingAction, destination, 0);
                            composer.h0(rememberedSubmit);
                        }
                        ks5.j(currentModifier, onDismiss, (Function1) rememberedSubmit, generatorSheetState, generatorRef, composer, dirty & 0xe);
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
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        boolean primaryInvalid = composer.f(singleSwapImage) | composer.f(singleSwapSelection) | composer.f(destination);
                        Object rememberedPrimary = composer.L();
                        if (primaryInvalid || rememberedPrimary == empty) {
                            rememberedPrimary = new ol2(singleSwapImage, singleSwapSelection, destination, 1);
                            composer.h0(rememberedPrimary);
                        }
                        Function1 onPrimarySelected = (Function1) rememberedPrimary;
                        boolean secondaryInvalid = composer.f(multiSwapImage) | composer.f(multiSwapSelection) | composer.f(destination);
                        Object rememberedSecondary = composer.L();
                        if (secondaryInvalid || rememberedSecondary == empty) {
                            rememberedSecondary = new pl2(multiSwapImage, multiSwapFaces, multiSwapSelection, destination, 1);
                            composer.h0(rememberedSecondary);
                        }
                        // The ol2 and pl2 here use 1 as their last argument, apart from the 0 used
                        // in case 8 and the 2 used on the home path.
                        cg.l(currentModifier, onDismiss, onPrimarySelected, (Function2) rememberedSecondary, null, composer, dirty & 0xe);
                        composer.p(false);
                        im3 scope = composer.r();
                        if (scope != null) {
                            scope.d = new ml2(currentModifier, currentViewModel, changed, defaults, 6);
                            return;
                        }
                        return;
                    }
                default:
                    // Reached only for a switch-map value outside 1 to 10; unlike the other paths,
                    // it stores nothing in a scope before returning.
                    composer.X(1731352798);
                    composer.p(false);
                    i.c();
                    return;
            }
        } else {
            composer.R();
        }
        // Reached after the home content and after the skipped body; both store an ml2 with 7.
        im3 scope = composer.r();
        if (scope != null) {
            scope.d = new ml2(currentModifier, currentViewModel, changed, defaults, 7);
        }
    }

    /**
     * Draws the home layout: a full-size box holding a column with an optional notice and the tab
     * content from ux1.p, the bottom tab bar from d82.b, and the update dialog when
     * state.updateDialog is set. The first ten arguments take 3-bit slots of dirty from bit 1 up
     * to onPrimarySelected at bits 28 to 30, and the next six take slots of changedHigh. The
     * onAction slot, dirty & 0x70, decides whether each action wrapper is rebuilt.
     */
    public static final void mainHomeContent(MainHomeUiState state, Function1 onAction, jp1 gridState, le2 listState, f61 pagerState, kc2 sheetState, HomeViewModel mediaState, cz3 scrollState, Function0 onOpenPrimary, Function1 onPrimarySelected, Function0 onOpenSecondary,
            Function2 onSecondarySelected, Function1 onSubmit, Function0 onOpenTertiary, Function0 onOpenQuaternary, sq2 modifier, sf0 rawComposer, int changed, int changedHigh) {
        state.getClass();
        HomeTab tab = state.currentTab;
        onAction.getClass();
        gridState.getClass();
        listState.getClass();
        pagerState.getClass();
        sheetState.getClass();
        mediaState.getClass();
        scrollState.getClass();
        ag0 composer = (ag0) rawComposer;
        composer.Z(-765303950);
        // The ten slots of the first word are computed on every call and ORed onto changed. The
        // six slots of changedHigh below are computed only when the caller left that slot at 0.
        int dirtyBase = changed | (composer.f(state) ? 4 : 2) | (composer.h(onAction) ? 32 : 16) | (composer.h(gridState) ? 256 : 128);
        boolean listChanged = composer.f(listState);
        // sameBitsLow, sameBitsMid and sameBitsHigh hold the lower value of the fourth, fifth and
        // sixth slot positions (1024, 8192 and 65536) and are reused for the same positions in
        // dirtyHigh.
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
        // The second argument is false only when both words hold exactly the lower values. dirty
        // masked with 0x12492493 must equal 0x12492492 (306783378), and dirtyHigh masked with
        // 0x12493 must equal 0x12492 (74898). If all six high checks are false,
        // 2|16|128|1024|8192|65536 = 74898, and then the first word decides.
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
            // The column fills the box through zm0.U and is given 12 in the second position of
            // zm0.K.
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
            // The notice state's ordinal picks the text: 0 shows no notice, 1 the deferred message
            // and 2 the triggered message. Any other ordinal calls i.c() and returns before the
            // open nodes are closed or a scope object is stored.
            int ordinal = state.noticeState.ordinal();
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
                // The notice click wrapper, wa 20 around onAction, is rebuilt only when the
                // onAction slot reads 32.
                int noticeInvalid = (dirty & 0x70) == 32 ? 1 : 0;
                Object rememberedNoticeClick = composer.L();
                if (noticeInvalid != 0 || rememberedNoticeClick == empty) {
                    rememberedNoticeClick = new wa(20, onAction);
                    composer.h0(rememberedNoticeClick);
                }
                // The notice sits between two 8-unit spacers, full width with 20 in the horizontal
                // position of zm0.K.
                w44.b(48, composer, (Function0) rememberedNoticeClick, noticeModifier, notice);
            } else {
                composer.X(-1387483436);
            }
            composer.p(false);
            m52.g(composer, i94.d(base, 8.0F));
            // Flags for ux1.p are rebuilt by shifting. dirty >> 3 moves every slot down one
            // position, and the mask 0xffffff0 drops state and onAction, so gridState lands in
            // ux1.p's second slot. dirtyHigh << 27 puts onOpenSecondary into bits 28 to 30 (4
            // becomes 0x20000000). dirtyHigh >> 3 & 0x1ffe moves the next four callbacks into bits
            // 1 to 12 and drops the modifier slot.
            ux1.p(tab, gridState, listState, pagerState, sheetState, mediaState, scrollState, onOpenPrimary, onPrimarySelected, onOpenSecondary, onSecondarySelected, onSubmit, onOpenTertiary, onOpenQuaternary, new eb2(1.0F, true), composer,
                    dirty >> 3 & 0xffffff0 | dirtyHigh << 27 & 0x70000000, dirtyHigh >> 3 & 0x1ffe);
            composer.p(true);
            // actionBits is computed once and shared by the tab, dismiss, cancel and confirm
            // wrappers below, so a new onAction rebuilds all of them together.
            int actionBits = dirty & 0x70;
            int tabInvalid = actionBits == 32 ? 1 : 0;
            Object rememberedTabSelect = composer.L();
            if (tabInvalid != 0 || rememberedTabSelect == empty) {
                rememberedTabSelect = new ya(10, onAction);
                composer.h0(rememberedTabSelect);
            }
            Function1 onTabSelected = (Function1) rememberedTabSelect;
            iy bottomAlignment = a30.j;
            // The tab bar is placed with a30.j on the base modifier through f10.a.a and zm0.F, and
            // it reports selections through a ya 10 around onAction.
            d82.b(tab, onTabSelected, zm0.F(f10.a.a(base, bottomAlignment)), composer, 0);
            UpdateDialogState dialog = state.updateDialog;
            // The dialog shows only while state.updateDialog is non-null; its title, message and
            // canUpdate flag are read from that object on each pass.
            if (dialog != null) {
                composer.X(871430980);
                String dialogTitle = dialog.title;
                String dialogMessage = dialog.message;
                boolean dialogFlag = dialog.canUpdate;
                int dismissInvalid = actionBits == 32 ? 1 : 0;
                Object rememberedDismiss = composer.L();
                if (dismissInvalid != 0 || rememberedDismiss == empty) {
                    rememberedDismiss = new wa(21, onAction);
                    composer.h0(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                int cancelInvalid = actionBits == 32 ? 1 : 0;
                Object rememberedCancel = composer.L();
                if (cancelInvalid != 0 || rememberedCancel == empty) {
                    rememberedCancel = new wa(19, onAction);
                    composer.h0(rememberedCancel);
                }
                Function0 onCancel = (Function0) rememberedCancel;
                // The confirm wrapper also captures the dialog itself, so it is rebuilt when
                // composer.f reports a different dialog even if onAction is unchanged; | makes
                // that check run on every pass.
                boolean confirmInvalid = actionBits == 32 | composer.f(dialog);
                Object rememberedConfirm = composer.L();
                if (confirmInvalid || rememberedConfirm == empty) {
                    rememberedConfirm = new ThunkInvoker(23, dialog, onAction);
                    composer.h0(rememberedConfirm);
                }
                y02.c(dialogTitle, dialogMessage, dialogFlag, onDismiss, onCancel, (Function0) rememberedConfirm, composer, 0);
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
            // rl2 carries all sixteen arguments plus both flag words, so it needs updating
            // whenever a parameter is added.
            scope.d = new rl2(state, onAction, gridState, listState, pagerState, sheetState, mediaState, scrollState, onOpenPrimary, onPrimarySelected, onOpenSecondary, onSecondarySelected, onSubmit, onOpenTertiary, onOpenQuaternary, modifier, changed, changedHigh);
        }
    }

    /**
     * Builds the result screen: it resolves the view model, a result launcher, a notice effect and
     * an action handler, then hands state and actions to faceSwapResultContent. Slots are modifier
     * 2/4, onBack 16/32, request 128/256 and the constant "faceSwap" 1024/2048; the view model
     * slot is set to 0x2000 when empty and cleared from dirtyResolved on both default paths. A
     * caller's viewModel is kept only on the skip paths; otherwise a stored model built from
     * request is used.
     */
    public static final void faceSwapResultScreen(sq2 modifier, Function0 onBack, FaceSwapResultRequest request, FaceSwapResultViewModel viewModel, sf0 rawComposer, int changed) {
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
            // The literal "faceSwap" takes the fourth slot, so composer.f sees the same constant
            // on every call unless the caller already filled bits 0xc00.
            dirty |= composer.f("faceSwap") ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        FaceSwapResultViewModel currentViewModel;
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.T();
            f90 empty = qf0.a;
            int dirtyResolved;
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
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
                String sourceImage = request != null ? request.getResultImageUrl() : null;
                String targetImage = request != null ? request.getTaskId() : null;
                // The view model is rebuilt when the scope, the source image or the target image
                // changes, so a new request gets a fresh FaceSwapResultViewModel.
                boolean inputsChanged = composer.f(viewModelScope) | composer.f(sourceImage) | composer.f(targetImage);
                // shifted = dirty >> 6 moves the "faceSwap" slot from bits 10 to 12 into bits 4 to
                // 6. A slot of 2048 becomes 32, so (shifted & 0x30) == 32 holds and the model is
                // rebuilt. A slot of 1024 becomes 16, and 16 ^ 48 = 32 is not above 32, so only
                // inputsChanged can trigger a rebuild.
                boolean viewModelInvalid = ((shifted & 0x70 ^ 0x30) > 32 && composer.f("faceSwap") || (shifted & 0x30) == 32) | inputsChanged;
                Object rememberedViewModel = composer.L();
                if (viewModelInvalid || rememberedViewModel == empty) {
                    rememberedViewModel = new FaceSwapResultViewModel(viewModelScope, request);
                    composer.h0(rememberedViewModel);
                }
                currentViewModel = (FaceSwapResultViewModel) rememberedViewModel;
                // Clearing 0xe000 drops the view model slot, so only the four argument slots below
                // bit 13 reach the shifts at the call to faceSwapResultContent.
                dirtyResolved = dirty & ~0xe000;
            }
            composer.q();
            // fa5.b receives false and onBack with only the onBack slot, dirtyResolved & 0x70, at
            // the same position it holds in this method.
            fa5.b(false, onBack, composer, dirtyResolved & 0x70);
            Context context = (Context) composer.j(kg.b);
            Object rememberedScope = composer.L();
            if (rememberedScope == empty) {
                rememberedScope = ux1.A(composer);
                composer.h0(rememberedScope);
            }
            tl0 scope = (tl0) rememberedScope;
            FaceSwapResultUiState state = currentViewModel.currentState();
            // w3(1) is the contract given to dh5.I along with the l6 callback. The callback is
            // rebuilt when scope, context or the view model changes, and the resulting
            // resultLauncher is captured by the c10 action handler below.
            w3 resultContract = new w3(1);
            boolean launcherInvalid = composer.h(scope) | composer.h(context) | composer.h(currentViewModel);
            Object rememberedCallback = composer.L();
            if (launcherInvalid || rememberedCallback == empty) {
                rememberedCallback = new l6(scope, context, currentViewModel, 15);
                composer.h0(rememberedCallback);
            }
            hm2 resultLauncher = dh5.I(resultContract, (Function1) rememberedCallback, composer);
            // A null notice gives null text and skips the string lookup; both branches use their
            // own composer.X key followed by p(false).
            FaceSwapResultNotice message = state.getNotice();
            String messageText;
            if (message == null) {
                composer.X(1485839316);
                composer.p(false);
                messageText = null;
            } else {
                composer.X(1485839317);
                messageText = x42.B(composer, message.getMessageRes());
                composer.p(false);
            }
            String shareTitle = x42.B(composer, R.string.result_face_swap_share_button);
            // The ShareImageTask is passed to ux1.n with messageText as its key and rebuilt when
            // the text, context or view model changes.
            boolean messageInvalid = composer.f(messageText) | composer.h(context) | composer.h(currentViewModel);
            Object rememberedMessageEffect = composer.L();
            if (messageInvalid || rememberedMessageEffect == empty) {
                rememberedMessageEffect = new ShareImageTask(messageText, context, currentViewModel, null, 6);
                composer.h0(rememberedMessageEffect);
            }
            ux1.n(composer, (Function2) rememberedMessageEffect, messageText);
            // The c10 handler captures the state snapshot, context, launcher, scope, view model
            // and the share title, and it is rebuilt when any of them reports a change, so a new
            // state yields a new handler.
            boolean actionInvalid = composer.f(state) | composer.h(context) | composer.h(resultLauncher) | composer.h(scope) | composer.h(currentViewModel) | composer.f(shareTitle);
            Object rememberedAction = composer.L();
            FaceSwapResultUiState stateRef;
            if (!actionInvalid && rememberedAction != empty) {
                stateRef = state;
            } else {
                FaceSwapResultViewModel viewModelRef;
                rememberedAction = new c10(stateRef = state, context, resultLauncher, scope, viewModelRef = currentViewModel, shareTitle, 2);
                currentViewModel = viewModelRef;
                composer.h0(rememberedAction);
            }
            // dirtyResolved << 3 & 0x380 moves the onBack slot from bits 4 to 6 into bits 7 to 9
            // (32 becomes 256), and << 9 & 0x1c00 moves the modifier slot from bits 1 to 3 into
            // bits 10 to 12 (4 becomes 2048), matching onBack and modifier as the third and fourth
            // arguments of faceSwapResultContent.
            faceSwapResultContent(stateRef, (Function1) rememberedAction, onBack, modifier, composer, dirtyResolved << 3 & 0x380 | dirtyResolved << 9 & 0x1c00);
        } else {
            composer.R();
            currentViewModel = viewModel;
        }
        im3 restartScope = composer.r();
        if (restartScope != null) {
            // The mc stored here carries currentViewModel, which is the stored model on the
            // drawing path and the caller's viewModel on the skip path.
            restartScope.d = new mc(modifier, onBack, request, currentViewModel, changed, 10);
        }
    }

    /**
     * Draws either a loading view or the finished result: a header with a back action, the result
     * image in its own box, a row of report, share and save buttons, and the report dialog when
     * the state asks for it. Slots are state 2/4, onAction 16/32, onBack 128/256 and modifier
     * 1024/2048. Every action given to the buttons and the dialog is a separate a13 around
     * onAction.
     */
    public static final void faceSwapResultContent(FaceSwapResultUiState state, Function1 onAction, Function0 onBack, sq2 modifier, sf0 rawComposer, int changed) {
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
        // With changed at 0 and every check false, dirtyAll is 2|16|128|1024 = 1170, which is also
        // what the 0x493 mask keeps, so the second argument to composer.O is false.
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            // While status is Loading, only the loading title and message are shown, and the
            // method returns early after storing gr3 with 1. Every other status falls through to
            // the full layout below.
            if (state.getStatus() == FaceSwapResultStatus.Loading) {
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
                // p(true) closes the loading box and p(false) closes the composer.X group opened
                // for this branch.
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
            // The non-loading path opens and immediately closes a composer.X group before building
            // its own box, column and image box.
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
            // The header receives the onBack slot, dirtyAll & 0x380, in its third position, with
            // 0xc00 fixing the fourth slot for the padding modifier built here.
            m52.f(headerTitle, resultTitle, onBack, zm0.L(base, 16.0F, 14.0F, 16.0F, 16.0F), composer, dirtyAll & 0x380 | 0xc00);
            iy center = a30.g;
            // The image box combines full width with eb2(1.0F, true), the same object
            // mainHomeContent gives ux1.p, and zm0.K with 14 in its first padding position.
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
            r02.R(state.getResultImageUrl(), i94.c(base, 1.0F), composer, 48);
            composer.p(true);
            String reportLabel = x42.B(composer, R.string.result_face_swap_report_button);
            String shareLabel = x42.B(composer, R.string.result_face_swap_share_button);
            String saveLabel = x42.B(composer, R.string.result_face_swap_save_button);
            boolean saving = state.getSaving();
            // actionBits is shared by the three button wrappers and the three dialog wrappers, so
            // all six are rebuilt together when the onAction slot reads 32.
            int actionBits = dirtyAll & 0x70;
            int reportInvalid = actionBits == 32 ? 1 : 0;
            Object rememberedReport = composer.L();
            f90 empty = qf0.a;
            if (reportInvalid != 0 || rememberedReport == empty) {
                // The a13 numbers 21 to 26 tell the six wrappers apart; the report, share and save
                // buttons use 21, 22 and 23, and the dialog uses 24, 25 and 26.
                rememberedReport = new a13(21, onAction);
                composer.h0(rememberedReport);
            }
            Function0 onReport = (Function0) rememberedReport;
            int shareInvalid = actionBits == 32 ? 1 : 0;
            Object rememberedShare = composer.L();
            if (shareInvalid != 0 || rememberedShare == empty) {
                rememberedShare = new a13(22, onAction);
                composer.h0(rememberedShare);
            }
            Function0 onShare = (Function0) rememberedShare;
            int saveInvalid = actionBits == 32 ? 1 : 0;
            Object rememberedSave = composer.L();
            if (saveInvalid != 0 || rememberedSave == empty) {
                rememberedSave = new a13(23, onAction);
                composer.h0(rememberedSave);
            }
            // saving is passed straight from the state, so the button row sees the flag that
            // saveResultImage sets.
            i12.c(reportLabel, shareLabel, saveLabel, saving, onReport, onShare, (Function0) rememberedSave, zm0.M(base, 16.0F, 0.0F, 16.0F, 16.0F, 2), composer, 12582912);
            int trueFlag = 1;
            composer.p(true);
            composer.p(true);
            // The report dialog exists only while getShowReportDialog() is true; its four strings
            // are looked up on each pass that shows it.
            if (state.getShowReportDialog()) {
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
                Function0 onDismiss = (Function0) rememberedDismiss;
                int cancelInvalid = actionBits == 32 ? 1 : 0;
                Object rememberedCancel = composer.L();
                if (cancelInvalid != 0 || rememberedCancel == empty) {
                    rememberedCancel = new a13(25, onAction);
                    composer.h0(rememberedCancel);
                }
                Function0 onCancel = (Function0) rememberedCancel;
                // trueFlag holds 1 and is used only here, giving the same 1 or 0 as the other
                // wrappers' checks.
                int confirmInvalid = actionBits != 32 ? 0 : trueFlag;
                Object rememberedConfirm = composer.L();
                if (confirmInvalid != 0 || rememberedConfirm == empty) {
                    rememberedConfirm = new a13(26, onAction);
                    composer.h0(rememberedConfirm);
                }
                y22.a(dialogTitle, dialogMessage, dialogCancel, dialogConfirm, onDismiss, onCancel, (Function0) rememberedConfirm, composer, 0);
            } else {
                composer.X(222288776);
            }
            composer.p(false);
        } else {
            composer.R();
        }
        // Reached after the full layout and after a skipped body; both store gr3 with 0, while the
        // loading path stored 1 and returned.
        scope = composer.r();
        if (scope == null) {
            return;
        }
        restart = new gr3(state, onAction, onBack, modifier, changed, 0);
        scope.d = restart;
    }

    /**
     * Wraps color in a vc4 and appends a g00 built from width, that brush and shape through
     * modifier.then, so the outline is added after the existing chain. Every caller in this file
     * passes a width of 1.
     */
    public static final sq2 border(sq2 modifier, float width, long color, e54 shape) {
        vc4 brush = new vc4(color);
        return modifier.then(new g00(width, brush, shape));
    }

    /**
     * Returns the cached icon or builds it from four separately filled paths, path, smallStar,
     * lowerStar and wand, each added with its own vc4 of the same black. autoFixHighIcon is
     * written only with the finished builder.b() result, in the return statement.
     */
    public static final hu1 getAutoFixHighIcon() {
        hu1 cached = autoFixHighIcon;
        if (cached != null) {
            return cached;
        }
        gu1 builder = new gu1("Rounded.AutoFixHigh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFill = b15.a;
        long black;
        vc4 fill = new vc4(black = jb0.b);
        // This path starts from new xn1(1, false) with a q call, while some other icons start from
        // qi5.e with a first point; both hand path.a to gu1.a.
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
        // wand holds two subpaths, each closed by h(): the wand body and the small square starting
        // at (14.21, 11.21).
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

    /**
     * Builds the close icon once, as a single path with one fill, and stores it in closeIcon for
     * later calls.
     */
    public static final hu1 getCloseIcon() {
        hu1 cached = ComposeHelpers.closeIcon;
        if (cached != null) {
            return cached;
        }
        gu1 builder = new gu1("Rounded.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFill = b15.a;
        vc4 fill = new vc4(jb0.b);
        // The single subpath closed by the one h() call makes up the whole icon; 10.59 and 13.41
        // sit 1.41 either side of the center value 12.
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

    /**
     * Builds the icon once from five fills: the top-right path, two eyes given as explicit element
     * lists, and a face path with two subpaths. The result is stored in faceRetouchingNaturalIcon.
     */
    public static final hu1 getFaceRetouchingNaturalIcon() {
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
        // Each eye is a four-element list: a start point at (9, 13) or (15, 13), an offset of
        // -1.25, then two elements with radius 1.25 and end offsets of +2.5 and -2.5. For the left
        // eye the x runs 9, 7.75, 10.25 and back to 7.75. The capacity of 32 only sizes the list.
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
        // The face path holds two subpaths, each ended by h(): the outer shape from (19.5, 8.8),
        // and an inner one starting at (12, 20).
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
}
