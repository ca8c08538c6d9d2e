/*
 * Implements Function3 whose invoke picks one of two Compose UI bodies by kind and casts the four
 * constructor arguments to the types that body expects. Kind 1 draws, inside a ColumnScope, a
 * sheet with a small handle bar, then either an empty-state message when the model list is empty
 * or one clickable card per ModelOption, with the card whose id equals the selected id drawn
 * differently. Kind 2, inside a box scope, turns a width from that scope into an ad size, takes a
 * holder from AdCache, passes a load callback to ux1.l and, once the holder has a value, registers
 * an effect tied to that value and the Activity. Both bodies reuse values kept by the composer and
 * rebuild them only when one of their inputs changes or the kept slot still holds the empty marker
 * qf0.a. Both return Unit; any other kind throws IllegalStateException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.syneno.remakemefaceswapaigenerator.R;

import java.util.List;

import ads_mobile_sdk.y4;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeBlock implements Function3 {
    /**
     * Chooses the branch in invoke: only 1 and 2 have a body, so every other value ends in the
     * IllegalStateException.
     */
    public final int kind;
    /**
     * Their types depend on kind: for 1 a List of ModelOption, the title String, the selected id
     * String and a Function1; for 2 the ad text String, an Activity, an AdPlacement and a Context.
     * A mismatch fails with ClassCastException when invoke runs.
     */
    public final Object arg0, arg1, arg2, arg3;

    public ComposeBlock(Object arg0, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * The receiver is the layout scope, composer the sf0/ag0 composer and changed a boxed Integer
     * of bit flags; the casts below assume exactly these types.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        sq2 companion = pq2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        f90 empty = qf0.a;
        switch (kind) {
            case 1: {
                List models = (List) arg0;
                String title = (String) arg1;
                String selectedId = (String) arg2;
                Function1 onSelected = (Function1) arg3;
                ColumnScope column = (ColumnScope) receiver;
                sf0 linearComposer = (sf0) composer;
                int flags = (Integer) changed;
                Alignment.Horizontal start = a30.o;
                Arrangement.Vertical top = ks5.c;
                // getClass() throws NullPointerException on a null receiver, so a missing scope
                // fails here before anything is emitted.
                column.getClass();
                ag0 composer1 = (ag0) linearComposer;
                // Recorded before any group opens, so that the empty-list branch can unwind all
                // groups opened after this point in one call.
                int startIndex = composer1.c.getCurrentMarker();
                // Example: flags 16 masks to 16, so shouldCompose is false; flags 17 masks to 17
                // and flags 0 masks to 0, both giving true.
                boolean shouldCompose = (flags & 0x11) != 16;
                int forceFlag = flags & 1;
                // When O returns false the whole sheet is skipped and R() runs instead.
                if (composer1.O(forceFlag, shouldCompose)) {
                    eu3 shape = fu3.c(24.0F, 24.0F, 0.0F, 0.0F);
                    sq2 background = n00.i(i94.c(companion, 1.0F), jb0.b(0.9F, jb0.b), shape);
                    long white = jb0.f;
                    sq2 sheetModifier = zm0.J(n72.q(background, 1.0F, jb0.b(0.1F, white), shape), 16.0F, 12.0F);
                    bc0 columnPolicy = zb0.a(top, start, linearComposer, 0);
                    // Long.hashCode XORs the high and low 32-bit halves of composer1.T into the
                    // int later handed to lf0.g.
                    int hash = Long.hashCode(composer1.T);
                    eb3 compositionLocal = composer1.l();
                    sq2 materialized = r02.y0(linearComposer, sheetModifier);
                    mf0.zo.getClass();
                    qg0 factory = lf0.b;
                    // The branch on composer1.S between k(factory) and k0() is repeated before
                    // every node below, and each time it is followed by the g32 calls in the fixed
                    // order lf0.f, lf0.e, lf0.g, lf0.h, lf0.d, which the loop keeps too.
                    composer1.b0();
                    if (composer1.S) {
                        composer1.k(factory);
                    } else {
                        composer1.k0();
                    }
                    g32.N(linearComposer, lf0.f, columnPolicy);
                    g32.N(linearComposer, lf0.e, compositionLocal);
                    g32.B(linearComposer, hash, lf0.g);
                    g32.J(linearComposer, lf0.h);
                    g32.N(linearComposer, lf0.d, materialized);
                    composer1.X(1339450470);
                    // A 48 by 4 bar with corner radius 12, aligned to the horizontal centre
                    // through oq1, sits above the content as the handle.
                    sq2 handle = n00.i(i94.l(companion, 48.0F, 4.0F), jb0.b(0.28F, white), fu3.b(12.0F));
                    Alignment.Horizontal centerHorizontally = a30.p;
                    a10.a(handle.then(new oq1(centerHorizontally)), linearComposer, 0);
                    m52.g(linearComposer, i94.k(companion, 12.0F));
                    // With no models only the title, a fixed notice and a hint are shown, and the
                    // early return skips the p calls that close groups at the end of the normal
                    // path.
                    if (models.isEmpty()) {
                        composer1.X(1339698221);
                        pf4 typography = mw4.a;
                        hp4 titleStyle = ((kw4) composer1.j(typography)).i;
                        lf1 semiBold = lf1.e;
                        no4.d(title, null, white, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                hp4.a(titleStyle, 0L, m72.t(14), semiBold, null, 0L, null, 0L, null, 16777209), linearComposer, 384, 0,
                                131066);
                        m52.g(linearComposer, i94.k(companion, 8.0F));
                        hp4 bodyStyle = ((kw4) composer1.j(typography)).k;
                        no4.d("No models available", null, jb0.b(0.9F, white), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, bodyStyle, linearComposer, 390, 0, 131066);
                        m52.g(linearComposer, i94.k(companion, 4.0F));
                        hp4 hintStyle = hp4.a(((kw4) composer1.j(typography)).l, 0L, m72.t(12), null, null, 0L, null, 0L, null, 16777213);
                        no4.d("Please refresh configuration to load AI models.", null, jb0.b(0.7F, white), 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, hintStyle, linearComposer, 390, 0, 131066);
                        m52.g(linearComposer, i94.k(companion, 16.0F));
                        // Close the groups opened since this block started before returning early
                        composer1.c.endToMarker(startIndex);
                        return unit;
                    }
                    // This X is paired at once with p(false); the X key before the loop is paired
                    // with the p(false) after it.
                    composer1.X(1332978041);
                    composer1.p(false);
                    composer1.X(1567272650);
                    // The list is cast unchecked, so an element that is not a ModelOption throws
                    // ClassCastException when it is reached.
                    for (ModelOption item : (List<ModelOption>) models) {
                        // A null selectedId leaves every card unselected; an item whose getId() is
                        // null throws NullPointerException here.
                        boolean selected = item.getId().equals(selectedId);
                        eu3 cardShape = fu3.b(16.0F);
                        hy centerVertically = a30.m;
                        Arrangement.HorizontalOrVertical rowArrangement = ks5.g;
                        sq2 fillWidth = i94.c(companion, 1.0F);
                        f20 brush;
                        // Selected cards get a two-stop gradient from two fixed colour values
                        // passed through dh5.e; other cards get the same jb0.b(0.04F, white) value
                        // for both stops, so their fill does not vary along the brush.
                        if (selected) {
                            e20 brushFactory = f20.Companion;
                            jb0[] colors = new jb0[2];
                            long firstColor = dh5.e(4286331629L);
                            colors[0] = new jb0(firstColor);
                            long secondColor = dh5.e(4287323382L);
                            colors[1] = new jb0(secondColor);
                            brush = e20.b(brushFactory, yb5.E(colors), 0L, 0L, 14);
                        } else {
                            e20 brushFactory = f20.Companion;
                            jb0[] colors = new jb0[2];
                            long baseWhite = jb0.f;
                            long firstColor = jb0.b(0.04F, baseWhite);
                            colors[0] = new jb0(firstColor);
                            long secondColor = jb0.b(0.04F, baseWhite);
                            colors[1] = new jb0(secondColor);
                            brush = e20.b(brushFactory, yb5.E(colors), 0L, 0L, 14);
                        }
                        // The border value also depends on selection: jb0.b(0.4F, mb0.d) when
                        // selected, jb0.b(0.08F, jb0.f) otherwise.
                        sq2 cardModifier = n72.q(n00.h(fillWidth, brush, cardShape, 4), 1.0F,
                                selected ? jb0.b(0.4F, mb0.d) : jb0.b(0.08F, jb0.f), cardShape);
                        // Both f calls are evaluated with | rather than ||, so each input is
                        // checked on every pass; the stored f6 handler is replaced only when
                        // either reports a change or the slot is still empty, so an unchanged card
                        // keeps its handler.
                        boolean callbackChanged = composer1.f(onSelected) | composer1.f(item);
                        Object clickHandler = composer1.L();
                        if (callbackChanged || clickHandler == empty) {
                            clickHandler = new f6(2, onSelected, item);
                            composer1.h0(clickHandler);
                        }
                        sq2 rowModifier = zm0.J(yb5.p(15, (Function0) clickHandler, cardModifier, null, false), 14.0F, 12.0F);
                        lu3 rowPolicy = ku3.a(rowArrangement, centerVertically, linearComposer, 54);
                        int rowHash = Long.hashCode(composer1.T);
                        eb3 rowLocals = composer1.l();
                        sq2 rowMaterialized = r02.y0(linearComposer, rowModifier);
                        mf0.zo.getClass();
                        qg0 nodeFactory = lf0.b;
                        composer1.b0();
                        if (composer1.S) {
                            composer1.k(nodeFactory);
                        } else {
                            composer1.k0();
                        }
                        tl setMeasurePolicy = lf0.f;
                        g32.N(linearComposer, setMeasurePolicy, rowPolicy);
                        tl setLocals = lf0.e;
                        g32.N(linearComposer, setLocals, rowLocals);
                        Integer rowHashKey = rowHash;
                        tl setHash = lf0.g;
                        g32.B(linearComposer, rowHashKey, setHash);
                        ff applyHash = lf0.h;
                        g32.J(linearComposer, applyHash);
                        tl setModifier = lf0.d;
                        g32.N(linearComposer, setModifier, rowMaterialized);
                        sq2 iconSize = i94.k(companion, 42.0F);
                        long iconBackground;
                        // The icon circle gets 0.16F over white when selected and 0.06F otherwise;
                        // its border below follows the same rule with 0.24F and 0.12F.
                        if (selected) {
                            iconBackground = jb0.b(0.16F, jb0.f);
                        } else {
                            iconBackground = jb0.b(0.06F, jb0.f);
                        }
                        eu3 circle = fu3.a;
                        sq2 iconBox = n00.i(iconSize, iconBackground, circle);
                        long iconBorder;
                        if (selected) {
                            iconBorder = jb0.b(0.24F, jb0.f);
                        } else {
                            iconBorder = jb0.b(0.12F, jb0.f);
                        }
                        sq2 iconBordered = n72.q(iconBox, 1.0F, iconBorder, circle);
                        iy center = a30.g;
                        ao2 boxPolicy = a10.d(center, false);
                        int boxHash = Long.hashCode(composer1.T);
                        eb3 boxLocals = composer1.l();
                        sq2 boxMaterialized = r02.y0(linearComposer, iconBordered);
                        composer1.b0();
                        if (composer1.S) {
                            composer1.k(nodeFactory);
                        } else {
                            composer1.k0();
                        }
                        g32.N(linearComposer, setMeasurePolicy, boxPolicy);
                        g32.N(linearComposer, setLocals, boxLocals);
                        g32.B(linearComposer, boxHash, setHash);
                        g32.J(linearComposer, applyHash);
                        g32.N(linearComposer, setModifier, boxMaterialized);
                        hu1 modelIcon = q02.c0();
                        long iconTint = jb0.f;
                        pt1.a(modelIcon, null, i94.k(companion, 20.0F), iconTint, linearComposer, 3504, 0);
                        // This p(true) pairs with the b0 of the icon box; the next p(true) after
                        // the texts pairs with the b0 of the text column.
                        composer1.p(true);
                        m52.g(linearComposer, i94.k(companion, 12.0F));
                        // eb2(1.0F, true) is the text column's whole modifier and is materialized
                        // directly, without the companion chain used by the other nodes.
                        eb2 weight = new eb2(1.0F, true);
                        bc0 textPolicy = zb0.a(top, start, linearComposer, 0);
                        int textHash = Long.hashCode(composer1.T);
                        eb3 textLocals = composer1.l();
                        sq2 textMaterialized = r02.y0(linearComposer, weight);
                        composer1.b0();
                        if (composer1.S) {
                            composer1.k(nodeFactory);
                        } else {
                            composer1.k0();
                        }
                        g32.N(linearComposer, setMeasurePolicy, textPolicy);
                        g32.N(linearComposer, setLocals, textLocals);
                        g32.B(linearComposer, textHash, setHash);
                        g32.J(linearComposer, applyHash);
                        g32.N(linearComposer, setModifier, textMaterialized);
                        String name = item.getName();
                        pf4 typography = mw4.a;
                        hp4 nameStyle = ((kw4) composer1.j(typography)).m;
                        lf1 medium = lf1.f;
                        no4.d(name, null, iconTint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                hp4.a(nameStyle, 0L, m72.t(14), medium, null, 0L, null, 0L, null, 16777209), linearComposer, 384, 0,
                                131066);
                        m52.g(linearComposer, i94.k(companion, 4.0F));
                        String description = item.getDescription();
                        hp4 descriptionBase = ((kw4) composer1.j(typography)).l;
                        lf1 normal = lf1.d;
                        hp4 descriptionStyle = hp4.a(descriptionBase, 0L, m72.t(12), normal, null, 0L, null, 0L, null, 16777209);
                        no4.d(description, null, jb0.b(0.76F, iconTint), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, linearComposer, 384,
                                0, 131066);
                        composer1.p(true);
                        // Only a selected card gets the 26-unit check badge; each branch passes
                        // its own key to X, and both are closed by the single p(false) after the
                        // if.
                        if (selected) {
                            composer1.X(-1474610465);
                            sq2 checkModifier = n72.q(n00.i(i94.k(companion, 26.0F), jb0.b(0.16F, iconTint), circle), 1.0F, jb0.b(0.35F, iconTint),
                                    circle);
                            ao2 checkPolicy = a10.d(center, false);
                            int checkHash = Long.hashCode(composer1.T);
                            eb3 checkLocals = composer1.l();
                            sq2 checkMaterialized = r02.y0(linearComposer, checkModifier);
                            composer1.b0();
                            if (composer1.S) {
                                composer1.k(nodeFactory);
                            } else {
                                composer1.k0();
                            }
                            g32.N(linearComposer, setMeasurePolicy, checkPolicy);
                            g32.N(linearComposer, setLocals, checkLocals);
                            g32.B(linearComposer, checkHash, setHash);
                            g32.J(linearComposer, applyHash);
                            g32.N(linearComposer, setModifier, checkMaterialized);
                            pt1.a(t00.u(), null, i94.k(companion, 16.0F), iconTint, linearComposer, 3504, 0);
                            composer1.p(true);
                        } else {
                            composer1.X(-1486285933);
                        }
                        // p(false) pairs with the X of whichever branch ran, then p(true) pairs
                        // with the row's b0, so every iteration leaves the composer balanced.
                        composer1.p(false);
                        composer1.p(true);
                        m52.g(linearComposer, i94.k(companion, 8.0F));
                    }
                    // These three calls close, in reverse order, the X opened before the loop, the
                    // first X of the sheet and the sheet node begun by b0.
                    composer1.p(false);
                    m52.g(linearComposer, i94.k(companion, 6.0F));
                    composer1.p(false);
                    composer1.p(true);
                } else {
                    // Reached only when shouldCompose is false and O declines to recompose.
                    composer1.R();
                }
                return unit;
            }
            case 2: {
                String text = (String) arg0;
                Activity activity = (Activity) arg1;
                AdPlacement adFormat = (AdPlacement) arg2;
                Context context = (Context) arg3;
                i10 box = (i10) receiver;
                sf0 composer2 = (sf0) composer;
                int flags = (Integer) changed;
                box.getClass();
                // When neither bit 2 nor bit 4 is set, the body sets one itself: 4 when f reports
                // the box changed, 2 otherwise.
                if ((flags & 6) == 0) {
                    flags |= ((ag0) composer2).f(box) ? 4 : 2;
                }
                // Example: flags 16 becomes 18 after the step above when the box is unchanged, so
                // 18 & 0x13 is 18 and the body is skipped; flags 20 masks to 16, so it composes.
                boolean shouldCompose = (flags & 0x13) != 18;
                int forceFlag = flags & 1;
                ag0 boxComposer = (ag0) composer2;
                if (boxComposer.O(forceFlag, shouldCompose)) {
                    j10 centerLayout = (j10) box;
                    // The int width is rebuilt only when the raw value from centerLayout.c()
                    // changes; a raw value that truncates to the same int still produces an equal
                    // width below.
                    boolean maxWidthChanged = boxComposer.c(centerLayout.c());
                    Object widthState = boxComposer.L();
                    if (maxWidthChanged || widthState == empty) {
                        // Ad width is at least 1
                        int maxWidth = (int) centerLayout.c();
                        // The cast truncates: a raw width of 0.5 gives 0 and is raised to 1, while
                        // 360.9 gives 360.
                        widthState = maxWidth >= 1 ? maxWidth : 1;
                        boxComposer.h0(widthState);
                    }
                    int adWidth = ((Number) widthState).intValue();
                    // The ad size from in5.j is rebuilt only when the int width changes, so raw
                    // widths such as 360.2 and 360.9 share one size.
                    boolean adWidthChanged = boxComposer.d(adWidth);
                    Object sizeState = boxComposer.L();
                    if (adWidthChanged || sizeState == empty) {
                        y4 defaultSize = y4.g;
                        sizeState = in5.j(activity, adWidth, 0);
                        boxComposer.h0(sizeState);
                    }
                    y4 adSize = (y4) sizeState;
                    // The holder is looked up again from AdCache for the placement and text
                    // whenever the text or the ad size changes, then wrapped by g32.H and kept.
                    boolean adChanged = boxComposer.f(text) | boxComposer.f(adSize);
                    Object adView = boxComposer.L();
                    if (adChanged || adView == empty) {
                        Object adCache = AdCache.INSTANCE;
                        adView = g32.H(AdCache.get(adFormat, text));
                        boxComposer.h0(adView);
                    }
                    iv2 adHolder = (iv2) adView;
                    // The ActionLambda callback captures placement, text, context, size and
                    // holder, so it is rebuilt when any of them changes; the placement is compared
                    // by its ordinal.
                    boolean loaderChanged = boxComposer.f(adHolder) | boxComposer.d(adFormat.ordinal()) | boxComposer.f(text) | boxComposer.h(context) | boxComposer.h(adSize);
                    Object onLoadSuccess = boxComposer.L();
                    if (loaderChanged || onLoadSuccess == empty) {
                        onLoadSuccess = new ActionLambda(adFormat, text, context, adSize, adHolder);
                        boxComposer.h0(onLoadSuccess);
                    }
                    // ux1.l is called on every composing pass with the kept callback, not only
                    // when its inputs change.
                    ux1.l(text, adSize, activity, (Function1) onLoadSuccess, boxComposer);
                    // The dispose effect exists only while the holder has a non-null value; a null
                    // value takes the other X key and registers nothing.
                    ads_mobile_sdk.bl loadedAd = (ads_mobile_sdk.bl) adHolder.getValue();
                    if (loadedAd != null) {
                        boxComposer.X(1358199767);
                        // The t instance is rebuilt when the loaded ad or the Activity changes,
                        // and q02.H receives it as its only Function1.
                        boolean disposeChanged = boxComposer.h(loadedAd) | boxComposer.h(activity);
                        Object disposeEffect = boxComposer.L();
                        if (disposeChanged || disposeEffect == empty) {
                            disposeEffect = new t(4, loadedAd, activity);
                            boxComposer.h0(disposeEffect);
                        }
                        q02.H((Function1) disposeEffect, null, null, boxComposer, 0);
                    } else {
                        boxComposer.X(1355422570);
                    }
                    // Pairs with the X of whichever branch ran above.
                    boxComposer.p(false);
                } else {
                    // Reached only when shouldCompose is false and O declines to recompose.
                    boxComposer.R();
                }
                return unit;
            }
        }
        // Kinds 0 and 3 and the default branch are in src/unbuilt/java/unnamed/ComposeBlock.java.
        throw new IllegalStateException("ComposeBlock kind " + kind + " is not built");
    }
}
