// ComposeBlock minus its model sheet (kind 1): the kind-3 constructor and kind 3 (material3 label), kind 0 (foundation LazyLayout prefetch), the default branch (foundation text cursor), library parts no job runs through.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.syneno.remakemefaceswapaigenerator.R;

import java.util.List;

/**
 * A Function3 with several bodies: invoke switches on kind and casts arg0 to arg3 and its three
 * arguments to the types that branch needs, returning Unit or a modifier.
 */
public final class ComposeBlock implements Function3 {
    public final int kind;
    public final Object arg0, arg1, arg2, arg3;

    /**
     * Sets kind 3 and stores the four values in the order case 3 reads them back.
     */
    public ComposeBlock(Function2 arg0, vj0 arg1, Function3 arg2, Function0 arg3) {
        this.kind = 3;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        // companion, unit and empty are read once for all branches. Each branch compares values
        // read from L() with empty to decide whether to build a new object and pass it to h0;
        // otherwise it uses the value read as it is.
        sq2 companion = pq2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        f90 empty = qf0.a;
        switch (kind) {
            case 0: {
                pd2 prefetch = (pd2) arg0;
                sq2 modifier = (sq2) arg1;
                ed2 listStyle = (ed2) arg2;
                iv2 scrollState = (iv2) arg3;
                vw3 scope = (vw3) receiver;
                sf0 composed = (sf0) composer;
                ((Integer) changed).getClass();
                ag0 composer0 = (ag0) composed;
                Object composeState = composer0.L();
                // The bd2 wraps scope and a cb built from scrollState; the jh4 below is built from
                // this bd2, so it must come after it.
                if (composeState == empty) {
                    composeState = new bd2(scope, new cb(scrollState, 8));
                    composer0.h0(composeState);
                }
                bd2 score = (bd2) composeState;
                Object prefetchState = composer0.L();
                if (prefetchState == empty) {
                    prefetchState = new jh4(new mx1(score));
                    composer0.h0(prefetchState);
                }
                jh4 scoreRef = (jh4) prefetchState;
                // With a null prefetch only X(1737291469) runs here: no scheduler, effect or extra
                // modifier is set up.
                if (prefetch != null) {
                    composer0.X(1743490539);
                    composer0.X(887527095);
                    qf3 scheduler = sf3.a;
                    // A non-null sf3.a is taken as the scheduler; otherwise one is looked up on
                    // the view.
                    if (scheduler != null) {
                        composer0.X(1345554384);
                        composer0.p(false);
                    } else {
                        composer0.X(1345603457);
                        View prefetchView = (View) composer0.j(kg.f);
                        boolean viewChanged = composer0.f(prefetchView);
                        Object scheduleHolder = composer0.L();
                        // The tag lookup runs again when f(prefetchView) is true or the value read
                        // equals empty.
                        if (viewChanged || scheduleHolder == empty) {
                            // Reuse the scheduler stored on the view, or create and store one
                            Object existingTag = prefetchView.getTag(R.id.compose_prefetch_scheduler);
                            qf3 typed;
                            // A tag of any other type counts as absent and is overwritten with a
                            // new sj for this view.
                            if (existingTag instanceof qf3) {
                                typed = (qf3) existingTag;
                            } else {
                                typed = null;
                            }
                            if (typed == null) {
                                scheduleHolder = new sj(prefetchView);
                                prefetchView.setTag(R.id.compose_prefetch_scheduler, scheduleHolder);
                            } else {
                                scheduleHolder = typed;
                            }
                            composer0.h0(scheduleHolder);
                        }
                        scheduler = (qf3) scheduleHolder;
                        composer0.p(false);
                    }
                    composer0.p(false);
                    Object[] scorePrefetch = {prefetch, score, scoreRef, scheduler};
                    // The non-short-circuit | makes all four calls run even after one of them
                    // returns true.
                    boolean keysChanged = composer0.f(prefetch) | composer0.h(score) | composer0.h(scoreRef) | composer0.h(scheduler);
                    Object effectKey = composer0.L();
                    if (keysChanged || effectKey == empty) {
                        effectKey = new za(prefetch, score, scoreRef, scheduler, 6);
                        composer0.h0(effectKey);
                    }
                    // ux1.m gets the four inputs as an array together with the za built above.
                    ux1.m(scorePrefetch, (Function1) effectKey, composer0);
                } else {
                    composer0.X(1737291469);
                }
                // On each path every X call is matched by one p(false): three of each with a
                // prefetch, one of each without.
                composer0.p(false);
                int prefetchDefault = qd2.a;
                sq2 customModifier = modifier;
                // customModifier stays modifier unless prefetch is set and then returns a non-null
                // value.
                if (prefetch != null) {
                    sq2 withPrefetch = modifier.then(new rt4(prefetch));
                    if (withPrefetch != null) {
                        customModifier = withPrefetch;
                    }
                }
                boolean styleChanged = composer0.f(score) | composer0.f(listStyle);
                Object listItemState = composer0.L();
                if (styleChanged || listItemState == empty) {
                    listItemState = new g10(13, score, listStyle);
                    composer0.h0(listItemState);
                }
                ks5.g(scoreRef, customModifier, (Function2) listItemState, composer0, 8);
                return unit;
            }
            case 3: {
                Function2 title = (Function2) arg0;
                vj0 content = (vj0) arg1;
                Function3 onRetry = (Function3) arg2;
                Function0 contentPadding = (Function0) arg3;
                uj0 $this$$receiver2 = (uj0) receiver;
                sf0 composer3 = (sf0) composer;
                int modifier2 = (Integer) changed;
                // Adds receiver bits only when the bits worth 2 and 4 in changed are clear: 4 if f
                // is true for the receiver, else 2.
                if ((modifier2 & 6) == 0) {
                    modifier2 |= ((ag0) composer3).f($this$$receiver2) ? 4 : 2;
                }
                // Worked values: changed 18 stays 18, since 18 & 6 is 2, and 18 & 0x13 is 18, so
                // shouldCompose is false; changed 0 with f true becomes 4, and 4 & 0x13 is 0, so
                // shouldCompose is true.
                boolean shouldCompose = (modifier2 & 0x13) != 18;
                int forceFlag = modifier2 & 1;
                ag0 itemComposer = (ag0) composer3;
                // When O returns false only R() runs, and title is never called.
                if (itemComposer.O(forceFlag, shouldCompose)) {
                    // The label is produced by calling title with this composer and 0. A blank label
                    // is passed to ex1.c with the message.
                    String label = (String) title.invoke(itemComposer, 0);
                    if (kotlin.text.StringsKt.isBlank(label)) {
                        ex1.c("Label must not be blank");
                    }
                    // content is only checked for null; cg.d.d receives the label, TRUE, the
                    // receiver, onRetry and contentPadding.
                    content.getClass();
                    // Shifting left by 9 and masking with 0x1c00 moves the bits worth 2, 4 and 8
                    // up to 1024, 2048 and 4096 and drops the rest: 4 becomes 2048, and 5 also
                    // becomes 2048.
                    cg.d.d(label, Boolean.TRUE, $this$$receiver2, onRetry, contentPadding, itemComposer, modifier2 << 9 & 0x1c00);
                } else {
                    itemComposer.R();
                }
                return unit;
            }
            default: {
                vc4 remoteResource = (vc4) arg0;
                pf2 displayMetrics = (pf2) arg1;
                ao4 fetchResult = (ao4) arg2;
                long networkRes = fetchResult.b;
                c23 cache = (c23) arg3;
                sq2 modifier = (sq2) receiver;
                sf0 composer4 = (sf0) composer;
                ((Integer) changed).getClass();
                ag0 composer5 = (ag0) composer4;
                composer5.X(-84507373);
                // The tn0 is rebuilt from the boolean read from rg0.w whenever g(isDarkState) is
                // true or the value read equals empty.
                boolean isDarkState = (Boolean) composer5.j(rg0.w);
                boolean memoryCacheAvailable = composer5.g(isDarkState);
                Object memoryThumbState = composer5.L();
                if (memoryCacheAvailable || memoryThumbState == empty) {
                    memoryThumbState = new tn0(isDarkState);
                    composer5.h0(memoryThumbState);
                }
                tn0 thumbStates = (tn0) memoryThumbState;
                // False only when remoteResource.a is exactly 16.
                boolean hasThumbnail = remoteResource.a != 16L;
                // Without the effect the result is the plain companion modifier
                sq2 result = companion;
                // && evaluates left to right and stops at the first false, so displayMetrics.b()
                // and zo4.c run only when every test before them passed; all four must hold to
                // build the effect.
                if ((Boolean) ((we2) (e65) composer5.j(rg0.t)).c.getValue() && displayMetrics.b() && zo4.c(networkRes) && hasThumbnail) {
                    composer5.X(-707487962);
                    wn tokenVal = fetchResult.a;
                    zo4 rangeKey = new zo4(networkRes);
                    boolean thumbChanged = composer5.h(thumbStates);
                    Object backoffRetries = composer5.L();
                    // The zr over thumbStates is rebuilt when h(thumbStates) is true or the value
                    // read equals empty, then passed to ux1.o with tokenVal and a zo4 of
                    // networkRes.
                    if (thumbChanged || backoffRetries == empty) {
                        backoffRetries = new zr(thumbStates, null, 22);
                        composer5.h0(backoffRetries);
                    }
                    ux1.o(tokenVal, rangeKey, (Function2) backoffRetries, composer5);
                    // All five calls run because | does not short-circuit; any true result
                    // rebuilds the f4 holding the same five values.
                    boolean keysChanged = composer5.h(thumbStates) | composer5.h(cache) | composer5.f(fetchResult) | composer5.h(displayMetrics) | composer5.f(remoteResource);
                    Object result2 = composer5.L();
                    if (keysChanged || result2 == empty) {
                        result2 = new f4(thumbStates, cache, fetchResult, displayMetrics, remoteResource, 7);
                        composer5.h0(result2);
                    }
                    // The f4 goes to r02.k0 along with the receiver modifier, and that call's
                    // result replaces companion.
                    result = r02.k0(modifier, (Function1) result2);
                    composer5.p(false);
                } else {
                    composer5.X(-705473241);
                    composer5.p(false);
                }
                // One p(false) on each branch plus this one match the two X calls on either path.
                composer5.p(false);
                return result;
            }
        }
    }
}
