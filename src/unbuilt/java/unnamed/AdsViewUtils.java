/*
 * Static helpers of several unrelated kinds share this class: a guarded layout-suppression call,
 * bit-mask and reflection checks, UI-building functions, float packing, ZIP record readers, JSON
 * parsing, ads SDK start-up and small string helpers. The UI functions share one scheme: each
 * argument gets a 3-bit slot in int change masks, the masks decide between running the body and
 * calling R, and every path ends by storing a capture of all arguments in the restart scope. The
 * ZIP readers consume a sequential ll3 source, and readLocalFileHeader merges extra-field times
 * into a ba5 of the kind readCentralDirectoryEntry returns.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.util.Pair;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AdsViewUtils {
    /**
     * Starts true; the first NoSuchMethodError below API 29 clears it, and nothing in this class
     * sets it back, so later calls on those versions do nothing.
     */
    public static boolean reflectionEnabled = true;

    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        // From API 29 the call is made without a guard; below it, a missing method shows up as
        // NoSuchMethodError, which is caught once and then avoided through the flag.
        if (Build.VERSION.SDK_INT >= 29) {
            oe.D(viewGroup, suppress);
        } else if (reflectionEnabled) {
            try {
                oe.D(viewGroup, suppress);
            } catch (NoSuchMethodError e) {
                reflectionEnabled = false;
            }
        }
    }

    public static final void throwUnsupportedFlags(int seenMask, int requiredMask, y34 descriptor) {
        ArrayList list = new ArrayList<>();
        // Bits required but never seen: seenMask 0b0101 with requiredMask 0b0111 gives 0b0010, so
        // only index 1 is passed to descriptor.g.
        int missing = ~seenMask & requiredMask;
        // The unsigned shift walks all 32 bits, so bit 31 is reached even when missing is
        // negative.
        for (int index = 0; index < 32; index++) {
            if ((missing & 1) != 0) {
                list.add(descriptor.g(index));
            }
            missing >>>= 1;
        }
        // Always throws, even when no bit is missing and the list is empty.
        throw new vp2(list, descriptor.a());
    }

    /**
     * Runs check and returns its Boolean; a false result also logs message under the
     * ReflectionGuard tag. Each of the three reflection exceptions is logged with a prefix naming
     * its kind and becomes false, while any other exception passes to the caller.
     */
    public static final boolean checkReflection(String message, Function0 check) {
        try {
            // Lets the checked reflection exceptions below be caught
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (false) {
                throw (NoSuchMethodException) null;
            }
            if (false) {
                throw (NoSuchFieldException) null;
            }
            // The cast unboxes, so check must return a non-null Boolean or a NullPointerException
            // escapes.
            boolean result = (Boolean) check.invoke();
            if (!result) {
                Log.e("ReflectionGuard", message);
            }
            return result;
        } catch (ClassNotFoundException e) {
            Log.e("ReflectionGuard", "ClassNotFound: ".concat(message));
        } catch (NoSuchMethodException e) {
            Log.e("ReflectionGuard", "NoSuchMethod: ".concat(message));
        } catch (NoSuchFieldException e) {
            Log.e("ReflectionGuard", "NoSuchField: ".concat(message));
        }
        return false;
    }

    /**
     * Builds a panel from fieldState, transformation, layoutSpec and content, adding a vertical
     * scroll modifier only when enabled is true; changed covers the first ten slots and changed1
     * the handler and content slots.
     */
    public static final void buildPanel(sq2 modifier, kc2 fieldState, gm1 transformation, t63 layoutSpec,
            ra1 options, boolean enabled, jh interaction, jq cursor, hq handler, Function1 content, sf0 sf, int changed,
            int changed1) {
        ag0 composer = (ag0) sf;
        composer.Z(708740370);
        // Slots are three bits wide from bit 1: modifier in bits 1-3, fieldState in 4-6,
        // transformation in 7-9, and so on; bit 0 comes from changed. When the slot's lower two
        // bits are zero in changed, the check result writes 4 or 2 scaled into that slot,
        // otherwise the caller's value is kept.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(fieldState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // For transformation the slot's third bit 0x200 selects h instead of f as the check.
            dirty |= ((changed & 0x200) == 0 ? composer.f(transformation) : composer.h(transformation)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(layoutSpec) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The 0xe000 and 0x70000 slots are filled from fixed false and true values, not from
            // parameters; the handle and policy checks below read these positions.
            dirty |= composer.g(false) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(true) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.f(options) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(enabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.f(interaction) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.f(cursor) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.f(handler) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(content) ? 32 : 16;
        }
        // 0x12492493 keeps bit 0 and the low bit of each slot, and 306783378 is 0x12492492, every
        // slot at 2 with bit 0 clear. Only that exact pattern, with dirty1 also at 2 for both
        // slots (0x13 against 18), makes the second argument to O false; when O returns false the
        // else branch calls R.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.T();
            // With bit 0 of changed set and y() false, R runs after T; the body continues in both
            // cases.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
            }
            composer.q();
            // Shifting by 3 moves fieldState's slot from bits 4-6 to bits 1-3, where the remember
            // checks below test it.
            int shifted = dirty >> 3;
            int stateBits = shifted & 0xe;
            // valueBits pairs the fieldState slot in bits 1-3 with content's slot from dirty1 bits
            // 4-6.
            int valueBits = stateBits | dirty1 & 0x70;
            iv2 contentState = g32.M(content, composer);
            // For slot value s, 4 or 12 counts as changed with no call, 2, 4 and 6 skip f, and 0
            // or anything from 8 up asks f(fieldState). Example: s = 2 gives 0 without calling f;
            // s = 6 also gives 0.
            int valueChanged = (valueBits & 0xe ^ 6) > 4 && composer.f(fieldState) || (valueBits & 6) == 4 ? 1 : 0;
            Object rememberedValue = composer.L();
            f90 empty = qf0.a;
            // A new qb2 is built and passed to h0 when the inputs changed or L returned the empty
            // sentinel; otherwise the stored one becomes valueState.
            if (valueChanged != 0 || rememberedValue == empty) {
                Class<df4> ownerClass = df4.class;
                c31 policy = c31.B;
                // Two derived values are chained under the same policy c31.B, the second built
                // from the first and fieldState.
                zt0 contentDerived = g32.t(new cb(contentState, 7), policy);
                zt0 valueDerived = g32.t(new f6(18, contentDerived, fieldState), policy);
                rememberedValue = new qb2(0, 0, ownerClass, valueDerived, "value", "getValue()Ljava/lang/Object;");
                composer.h0(rememberedValue);
            }
            y62 valueState = (y62) rememberedValue;
            // handleBits places the constant-false slot from dirty bits 13-15 into bits 4-6 beside
            // fieldState's slot.
            int handleBits = stateBits | dirty >> 9 & 0x70;
            int handleChanged = ((handleBits & 0xe ^ 6) > 4 && composer.f(fieldState) || (handleBits & 6) == 4 ? 1 : 0)
                    | ((handleBits & 0x70 ^ 0x30) > 32 && composer.g(false) || (handleBits & 0x30) == 32 ? 1 : 0);
            Object rememberedHandle = composer.L();
            if (handleChanged != 0 || rememberedHandle == empty) {
                rememberedHandle = new oe2(fieldState);
                composer.h0(rememberedHandle);
            }
            oe2 fieldHandle = (oe2) rememberedHandle;
            Object rememberedScope = composer.L();
            // The scope has no input key, so it is created on the first pass and reused
            // afterwards.
            if (rememberedScope == empty) {
                rememberedScope = ux1.A(composer);
                composer.h0(rememberedScope);
            }
            tl0 scope = (tl0) rememberedScope;
            pl1 density = (pl1) composer.j(rg0.g);
            // When the Boolean read from rg0.v is true, overlayHost is null; otherwise it is
            // rf4.a.
            xi3 overlayHost = !((Boolean) composer.j(rg0.v)).booleanValue() ? rf4.a : null;
            // policyBits keeps dirty's slots for fieldState through the constant-true value in
            // bits 4-18, moves handler's slot from dirty1 bits 1-3 to bits 19-21, and moves
            // cursor's slot from dirty bits 28-30 to bits 22-24, so each wb2 input has a slot to
            // test.
            int policyBits = dirty & 0x7fff0 | dirty1 << 18 & 0x380000 | dirty >> 6 & 0x1c00000;
            boolean stateChanged = (policyBits & 0x70 ^ 0x30) > 32 && composer.f(fieldState) || (policyBits & 0x30) == 32;
            boolean argsChanged = ((policyBits & 0x380 ^ 0x180) > 256 && composer.f(transformation)
                    || (policyBits & 0x180) == 256) | stateChanged
                    | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && composer.f(layoutSpec) || (policyBits & 0xc00) == 2048)
                    | ((0xe000 & policyBits ^ 0x6000) > 16384 && composer.g(false) || (policyBits & 0x6000) == 16384)
                    | ((0x70000 & policyBits ^ 0x30000) > 131072 && composer.g(true)
                            || (policyBits & 0x30000) == 131072)
                    | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && composer.f(handler)
                            || (policyBits & 0x180000) == 1048576);
            // density has no slot and is always checked with f, so a different density alone
            // rebuilds the policy.
            boolean policyChanged = ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.f(cursor)
                    || (policyBits & 0xc00000) == 8388608) | argsChanged | composer.f(density);
            Object rememberedPolicy = composer.L();
            Object policyValue;
            if (!policyChanged && rememberedPolicy != empty) {
                policyValue = rememberedPolicy;
            } else {
                policyValue = new wb2(fieldState, layoutSpec, valueState, transformation, cursor, handler, scope,
                        density, overlayHost);
                composer.h0(policyValue);
            }
            ed2 layoutPolicy = (ed2) policyValue;
            n53 orientation = n53.Vertical;
            sq2 scrollModifier;
            // Each branch passes its own key to X and ends with p(false); only the enabled branch
            // remembers a jb2 and builds a vertical scroll modifier, the other uses pq2.a.
            if (enabled) {
                composer.X(27281635);
                // Same test as valueChanged written negated: a fieldState slot of 4, or a true
                // f(fieldState) where the slot allows the call, rebuilds the jb2.
                int scrollChanged = ((stateBits ^ 6) <= 4 || !composer.f(fieldState)) && (shifted & 6) != 4 ? 0 : 1;
                Object rememberedScroll = composer.L();
                if (scrollChanged != 0 || rememberedScroll == empty) {
                    rememberedScroll = new jb2(fieldState);
                    composer.h0(rememberedScroll);
                }
                scrollModifier = gk0.r((jb2) rememberedScroll, fieldState.n, orientation);
                composer.p(false);
            } else {
                composer.X(27577840);
                composer.p(false);
                scrollModifier = pq2.a;
            }
            // The modifier chain keeps a fixed order: caller's modifier, fieldState.k and .l, the
            // up0.L wrapper with valueState and fieldHandle, the scroll modifier, fieldState.m.i,
            // then ks5.R; w44.a receives it with valueState and layoutPolicy.
            w44.a(valueState, ks5.R(up0.L(modifier.then(fieldState.k).then(fieldState.l), valueState, fieldHandle,
                    orientation, enabled).then(scrollModifier).then((sq2) fieldState.m.i), fieldState, orientation,
                    interaction, enabled, options, fieldState.f, null), fieldState.o, layoutPolicy, composer, 0);
        } else {
            // On a skipped pass only R is called; nothing is remembered or drawn.
            composer.R();
        }
        // Both paths end here; when r() returns a scope, its d field receives a tb2 holding every
        // argument and the original changed and changed1, not the computed dirty values.
        im3 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new tb2(modifier, fieldState, transformation, layoutSpec, options, enabled, interaction,
                    cursor, handler, content, changed, changed1);
        }
    }

    /**
     * Builds a column with a header row (accent icon, title, clickable chip), a subtitle, a
     * slider, a row of two buttons, a row of undo, redo and secondary buttons, and a full-width
     * primary button.
     */
    public static final void buildToolbarIcons(String title, String subtitle, String chipLabel, String actionLabel,
            String cameraLabel, String undoLabel, String redoLabel, String secondaryLabel, String primaryLabel,
            float sliderValue, long accentColor, boolean undoEnabled, boolean redoEnabled, boolean secondaryEnabled,
            boolean primaryEnabled, Function1 onSliderChange, Function0 onChipClick, Function0 onAction, Function0 onCamera, Function0 onUndo,
            Function0 onRedo, Function0 onSecondary, Function0 onPrimary, sq2 modifier, sf0 sf, int changed) {
        ag0 composer = (ag0) sf;
        composer.Z(614604081);
        // Unlike buildPanel, every argument is checked regardless of changed and the results are
        // ORed onto it, spread over dirty (labels and slider), dirty1 (colour, flags and five
        // callbacks) and dirty2 (the last three callbacks).
        int dirty = changed | (composer.f(title) ? 4 : 2);
        dirty |= composer.f(subtitle) ? 32 : 16;
        dirty |= composer.f(chipLabel) ? 256 : 128;
        dirty |= composer.f(actionLabel) ? 2048 : 1024;
        dirty |= composer.f(cameraLabel) ? 16384 : 8192;
        dirty |= composer.f(undoLabel) ? 131072 : 65536;
        dirty |= composer.f(redoLabel) ? 1048576 : 524288;
        dirty |= composer.f(secondaryLabel) ? 8388608 : 4194304;
        dirty |= composer.f(primaryLabel) ? 67108864 : 33554432;
        dirty |= composer.c(sliderValue) ? 536870912 : 268435456;
        int dirty1 = (composer.e(accentColor) ? 4 : 2) | (composer.g(undoEnabled) ? 32 : 16)
                | (composer.g(redoEnabled) ? 256 : 128) | (composer.g(secondaryEnabled) ? 2048 : 1024)
                | (composer.g(primaryEnabled) ? 16384 : 8192) | (composer.h(onSliderChange) ? 131072 : 65536)
                | (composer.h(onChipClick) ? 1048576 : 524288) | (composer.h(onAction) ? 8388608 : 4194304)
                | (composer.h(onCamera) ? 67108864 : 33554432) | (composer.h(onUndo) ? 536870912 : 268435456);
        // 0xc00 fixes the modifier slot, so it never forces the body on its own.
        int dirty2 = (!composer.h(onRedo) ? 2 : 4) | (composer.h(onSecondary) ? 32 : 16)
                | (composer.h(onPrimary) ? 256 : 128) | 0xc00;
        sq2 resultModifier;
        // The body is skipped only when all three masks match their all-2 patterns; 0x493 against
        // 1170 covers dirty2's three callbacks and the fixed modifier slot.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x493) != 1170)) {
            pq2 companion = pq2.a;
            sq2 fillWidth = i94.c(companion, 1.0F);
            long foreground = jb0.f;
            sq2 panelModifier = zm0.I(n00.i(fillWidth, jb0.b(0.06F, foreground), fu3.b(20.0F)), 14.0F);
            bc0 columnPolicy = zb0.a(ks5.c, a30.o, composer, 0);
            // Each nested node below repeats one order: key hash from T, locals from l(), a
            // modifier from r02.y0, b0, then k(factory) when S is true or k0 otherwise, then
            // policy, locals, key hash and modifier applied, and a later p(true) to match.
            int keyHash = Long.hashCode(composer.T);
            eb3 locals = composer.l();
            sq2 materialized = r02.y0(composer, panelModifier);
            mf0.zo.getClass();
            qg0 factory = lf0.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            tl setPolicy = lf0.f;
            g32.N(composer, setPolicy, columnPolicy);
            tl setLocals = lf0.e;
            g32.N(composer, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            tl setKeyHash = lf0.g;
            g32.B(composer, boxedKeyHash, setKeyHash);
            ff applyKeyHash = lf0.h;
            g32.J(composer, applyKeyHash);
            tl setModifier = lf0.d;
            g32.N(composer, setModifier, materialized);
            hy centerVertically = a30.m;
            fq rowStart = ks5.a;
            lu3 headerPolicy = ku3.a(rowStart, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            eb3 headerLocals = composer.l();
            sq2 headerMaterialized = r02.y0(composer, companion);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            g32.N(composer, setPolicy, headerPolicy);
            g32.N(composer, setLocals, headerLocals);
            qi5.p(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            g32.N(composer, setModifier, headerMaterialized);
            hu1 headerIcon = yb5.x();
            sq2 headerIconModifier = zm0.I(n00.i(i94.k(companion, 30.0F), jb0.b(0.2F, accentColor),
                    fu3.b(10.0F)), 6.0F);
            // Shifting dirty1 by 9 moves accentColor's slot from bits 1-3 to bits 10-12 for pt1.a,
            // and later undoEnabled's slot from bits 4-6 to bits 13-15.
            int shiftedDirty1 = dirty1 << 9;
            pt1.a(headerIcon, null, headerIconModifier, accentColor, composer, shiftedDirty1 & 0x1c00 | 0x30, 0);
            spacer(composer, i94.k(companion, 8.0F));
            pf4 typographyLocal = mw4.a;
            hp4 titleStyle = ((kw4) composer.j(typographyLocal)).i;
            nu3 rowScope = nu3.a;
            no4.d(title, rowScope.a(companion, 1.0F), foreground, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, dirty & 0xe | 0x180, 0, 131064);
            sq2 chipBackground = n00.i(companion, jb0.b(0.08F, foreground), fu3.b(12.0F));
            // onChipClick's slot is dirty1 bits 19-21; only the value 1048576, its 4 result,
            // rebuilds the z9 wrapper.
            int chipClickChanged = (dirty1 & 0x380000) == 1048576 ? 1 : 0;
            Object chipClick = composer.L();
            f90 empty = qf0.a;
            if (chipClickChanged != 0 || chipClick == empty) {
                chipClick = new z9(28, onChipClick);
                composer.h0(chipClick);
            }
            sq2 chipModifier = zm0.J(yb5.p(15, (Function0) chipClick, chipBackground, null, false), 10.0F, 6.0F);
            lu3 chipPolicy = ku3.a(rowStart, centerVertically, composer, 48);
            int chipKeyHash = Long.hashCode(composer.T);
            eb3 chipLocals = composer.l();
            sq2 chipMaterialized = r02.y0(composer, chipModifier);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            g32.N(composer, setPolicy, chipPolicy);
            g32.N(composer, setLocals, chipLocals);
            qi5.p(chipKeyHash, composer, setKeyHash, composer, applyKeyHash);
            g32.N(composer, setModifier, chipMaterialized);
            a10.a(n00.i(i94.k(companion, 14.0F), accentColor, fu3.a), composer, 0);
            spacer(composer, i94.k(companion, 6.0F));
            no4.d(chipLabel, null, foreground, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((kw4) composer.j(typographyLocal)).n, composer, dirty >> 6 & 0xe | 0x180, 0, 131066);
            // These two p(true) calls match the chip row and then the header row.
            composer.p(true);
            composer.p(true);
            spacer(composer, i94.d(companion, 10.0F));
            hp4 subtitleStyle = ((kw4) composer.j(typographyLocal)).l;
            no4.d(subtitle, null, jb0.b(0.74F, foreground), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, dirty >> 3 & 0xe | 0x180, 0, 131066);
            // dirty >> 27 brings sliderValue's slot to bits 1-3 and dirty1 >> 12 brings
            // onSliderChange's to bits 4-6, the slots of ha4.a's first two parameters.
            ha4.a(sliderValue, onSliderChange, null, false, new fa0(8.0F, 60.0F), null, null, composer,
                    dirty >> 27 & 0xe | dirty1 >> 12 & 0x70);
            spacer(composer, i94.d(companion, 6.0F));
            iq firstRowArrangement = new iq(8.0F, true, new ja(1, (byte) 0));
            sq2 firstRowModifier = i94.c(companion, 1.0F);
            hy alignTop = a30.l;
            lu3 firstRowPolicy = ku3.a(firstRowArrangement, alignTop, composer, 6);
            int firstRowKeyHash = Long.hashCode(composer.T);
            eb3 firstRowLocals = composer.l();
            sq2 firstRowMaterialized = r02.y0(composer, firstRowModifier);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            g32.N(composer, setPolicy, firstRowPolicy);
            g32.N(composer, setLocals, firstRowLocals);
            qi5.p(firstRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            g32.N(composer, setModifier, firstRowMaterialized);
            // actionLabel's slot moves from dirty bits 10-12 to 1-3 and onAction's from dirty1
            // bits 22-24 to 7-9 (0x1c00000 >> 15 = 0x380). defaultMask 16 makes actionButton use
            // true for enabled, replacing the false passed here.
            actionButton(dirty >> 9 & 0xe | dirty1 >> 15 & 0x380, 16, composer, onAction, fa5.v(),
                    rowScope.a(companion, 1.0F), actionLabel, false);
            hu1 cameraIcon = up0.o;
            // The icon is built on first use and stored in up0.o, then reused; undo and redo are
            // cached the same way in r12.a and o42.b.
            if (cameraIcon == null) {
                gu1 builder = new gu1("Rounded.CameraAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = b15.a;
                long black = jb0.b;
                vc4 lensFill = new vc4(black);
                ArrayList list = new ArrayList<>(32);
                list.add(new ga3(12.0F, 12.0F));
                list.add(new oa3(-3.0F, 0.0F));
                list.add(new ka3(3.0F, 3.0F, 0.0F, true, true, 6.0F, 0.0F));
                list.add(new ka3(3.0F, 3.0F, 0.0F, true, true, -6.0F, 0.0F));
                gu1.a(builder, list, lensFill, 2);
                vc4 bodyFill = new vc4(black);
                xn1 path = new xn1(1, false);
                path.q(20.0F, 4.0F);
                path.n(-3.17F);
                path.p(-1.24F, -1.35F);
                path.j(-0.37F, -0.41F, -0.91F, -0.65F, -1.47F, -0.65F);
                path.o(9.88F, 2.0F);
                path.j(-0.56F, 0.0F, -1.1F, 0.24F, -1.48F, 0.65F);
                path.o(7.17F, 4.0F);
                path.o(4.0F, 4.0F);
                path.j(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.z(12.0F);
                path.j(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.n(16.0F);
                path.j(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.o(22.0F, 6.0F);
                path.j(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.h();
                path.q(12.0F, 17.0F);
                path.j(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                path.u(2.24F, -5.0F, 5.0F, -5.0F);
                path.u(5.0F, 2.24F, 5.0F, 5.0F);
                path.u(-2.24F, 5.0F, -5.0F, 5.0F);
                path.h();
                gu1.a(builder, path.a, bodyFill, 2);
                cameraIcon = builder.b();
                up0.o = cameraIcon;
            }
            // Same moves as the first button: cameraLabel from dirty bits 13-15 and onCamera from
            // dirty1 bits 25-27.
            actionButton(dirty >> 12 & 0xe | dirty1 >> 18 & 0x380, 16, composer, onCamera, cameraIcon,
                    rowScope.a(companion, 1.0F), cameraLabel, false);
            // Closes the first button row.
            composer.p(true);
            spacer(composer, i94.d(companion, 8.0F));
            iq secondRowArrangement = new iq(8.0F, true, new ja(1, (byte) 0));
            sq2 secondRowModifier = i94.c(companion, 1.0F);
            lu3 secondRowPolicy = ku3.a(secondRowArrangement, alignTop, composer, 6);
            int secondRowKeyHash = Long.hashCode(composer.T);
            eb3 secondRowLocals = composer.l();
            sq2 secondRowMaterialized = r02.y0(composer, secondRowModifier);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            g32.N(composer, setPolicy, secondRowPolicy);
            g32.N(composer, setLocals, secondRowLocals);
            qi5.p(secondRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            g32.N(composer, setModifier, secondRowMaterialized);
            hu1 undoIcon = r12.a;
            if (undoIcon == null) {
                gu1 builder = new gu1("AutoMirrored.Rounded.Undo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int fillType = b15.a;
                vc4 fill = new vc4(jb0.b);
                xn1 path = qi5.e(12.5F, 8.0F);
                path.j(-2.65F, 0.0F, -5.05F, 0.99F, -6.9F, 2.6F);
                path.o(3.71F, 8.71F);
                path.i(3.08F, 8.08F, 2.0F, 8.52F, 2.0F, 9.41F);
                path.y(15.0F);
                path.j(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.n(5.59F);
                path.j(0.89F, 0.0F, 1.34F, -1.08F, 0.71F, -1.71F);
                path.p(-1.91F, -1.91F);
                path.j(1.39F, -1.16F, 3.16F, -1.88F, 5.12F, -1.88F);
                path.j(3.16F, 0.0F, 5.89F, 1.84F, 7.19F, 4.5F);
                path.j(0.27F, 0.56F, 0.91F, 0.84F, 1.5F, 0.64F);
                path.j(0.71F, -0.23F, 1.07F, -1.04F, 0.75F, -1.72F);
                path.i(20.23F, 10.42F, 16.65F, 8.0F, 12.5F, 8.0F);
                path.h();
                gu1.a(builder, path.a, fill, 2);
                undoIcon = builder.b();
                r12.a = undoIcon;
            }
            sq2 undoModifier = rowScope.a(companion, 1.0F);
            // undoLabel comes from dirty bits 16-18, onUndo from dirty1 bits 28-30 (0x70000000 >>
            // 21 = 0x380), and undoEnabled via the earlier shift by 9 into actionButton's enabled
            // slot 0xe000. defaultMask 0 keeps the passed flag.
            actionButton(dirty >> 15 & 0xe | dirty1 >> 21 & 0x380 | shiftedDirty1 & 0xe000, 0, composer, onUndo,
                    undoIcon, undoModifier, undoLabel, undoEnabled);
            hu1 redoIcon = o42.b;
            if (redoIcon == null) {
                gu1 builder = new gu1("AutoMirrored.Rounded.Redo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int fillType = b15.a;
                vc4 fill = new vc4(jb0.b);
                xn1 path = qi5.e(18.4F, 10.6F);
                path.i(16.55F, 8.99F, 14.15F, 8.0F, 11.5F, 8.0F);
                path.j(-4.16F, 0.0F, -7.74F, 2.42F, -9.44F, 5.93F);
                path.j(-0.32F, 0.67F, 0.04F, 1.47F, 0.75F, 1.71F);
                path.j(0.59F, 0.2F, 1.23F, -0.08F, 1.5F, -0.64F);
                path.j(1.3F, -2.66F, 4.03F, -4.5F, 7.19F, -4.5F);
                path.j(1.95F, 0.0F, 3.73F, 0.72F, 5.12F, 1.88F);
                path.p(-1.91F, 1.91F);
                path.j(-0.63F, 0.63F, -0.19F, 1.71F, 0.7F, 1.71F);
                path.m(21.0F);
                path.j(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.y(9.41F);
                path.j(0.0F, -0.89F, -1.08F, -1.34F, -1.71F, -0.71F);
                path.p(-1.89F, 1.9F);
                path.h();
                gu1.a(builder, path.a, fill, 2);
                redoIcon = builder.b();
                o42.b = redoIcon;
            }
            // onRedo sits in dirty2 bits 1-3 and is shifted left by 6 to bits 7-9; redoEnabled's
            // dirty1 slot 0x380 also shifts by 6 to 0xe000.
            actionButton(dirty >> 18 & 0xe | dirty2 << 6 & 0x380 | dirty1 << 6 & 0xe000, 0, composer, onRedo,
                    redoIcon, rowScope.a(companion, 1.0F), redoLabel, redoEnabled);
            // Shifts by 3 bring onSecondary from dirty2 0x70 and secondaryEnabled from dirty1
            // 0x1c00 to the same target slots.
            actionButton(dirty >> 21 & 0xe | dirty2 << 3 & 0x380 | dirty1 << 3 & 0xe000, 0, composer, onSecondary,
                    w33.p(), rowScope.a(companion, 1.0F), secondaryLabel, secondaryEnabled);
            composer.p(true);
            spacer(composer, i94.d(companion, 10.0F));
            c24 centerHorizontally = ks5.e;
            sq2 buttonSize = i94.d(i94.c(companion, 1.0F), 52.0F);
            long buttonColor;
            // An enabled button uses a fixed colour constant, a disabled one jb0.b with 0.12 on
            // foreground; primaryEnabled also goes to yb5.p below.
            if (primaryEnabled) {
                buttonColor = dh5.e(4287323382L);
            } else {
                buttonColor = jb0.b(0.12F, foreground);
            }
            sq2 buttonBackground = n00.i(buttonSize, buttonColor, fu3.b(16.0F));
            // onPrimary's slot is dirty2 bits 7-9; 256 is its 4 result.
            int primaryClickChanged = (dirty2 & 0x380) == 256 ? 1 : 0;
            Object primaryClick = composer.L();
            if (primaryClickChanged != 0 || primaryClick == empty) {
                primaryClick = new z9(29, onPrimary);
                composer.h0(primaryClick);
            }
            sq2 buttonModifier = yb5.p(14, (Function0) primaryClick, buttonBackground, null, primaryEnabled);
            lu3 buttonPolicy = ku3.a(centerHorizontally, centerVertically, composer, 54);
            int buttonKeyHash = Long.hashCode(composer.T);
            eb3 buttonLocals = composer.l();
            sq2 buttonMaterialized = r02.y0(composer, buttonModifier);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            g32.N(composer, setPolicy, buttonPolicy);
            g32.N(composer, setLocals, buttonLocals);
            qi5.p(buttonKeyHash, composer, setKeyHash, composer, applyKeyHash);
            g32.N(composer, setModifier, buttonMaterialized);
            pt1.a(ux1.D(), null, i94.k(companion, 20.0F), foreground, composer, 3504, 0);
            spacer(composer, i94.k(companion, 8.0F));
            no4.d(primaryLabel, null, foreground, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((kw4) composer.j(typographyLocal)).i, composer, dirty >> 24 & 0xe | 0x180, 0, 131066);
            // Close the primary button row and then the outer column.
            composer.p(true);
            composer.p(true);
            // After a drawn pass the restart capture receives pq2.a; after a skipped pass it
            // receives the caller's modifier.
            resultModifier = companion;
        } else {
            composer.R();
            resultModifier = modifier;
        }
        im3 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new r03(title, subtitle, chipLabel, actionLabel, cameraLabel, undoLabel, redoLabel,
                    secondaryLabel, primaryLabel, sliderValue, accentColor, undoEnabled, redoEnabled,
                    secondaryEnabled, primaryEnabled, onSliderChange, onChipClick, onAction, onCamera, onUndo, onRedo,
                    onSecondary, onPrimary, resultModifier, changed);
        }
    }

    /**
     * Draws a 44-high clickable row holding an icon and a label; when bit 0x10 of defaultMask is
     * set, enabled becomes true whatever was passed.
     */
    public static final void actionButton(int changed, int defaultMask, sf0 sf, Function0 onClick, hu1 icon, sq2 modifier,
            String label, boolean enabled) {
        ag0 composer = (ag0) sf;
        composer.Z(-657567049);
        int dirty;
        // Slots are label 0x6, icon 0x30, onClick 0x180, modifier 0xc00 and enabled 0x6000; any
        // slot the caller already set is kept.
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        int enabledDefault = defaultMask & 0x10;
        if (enabledDefault != 0) {
            // 0x6000 includes bit 13, which matches the skip pattern, so using the default never
            // forces the body on its own.
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(enabled) ? 16384 : 8192;
        }
        // 0x2493 against 9362 (0x2492): the body may be skipped only when each slot's low bit is
        // set and bit 0 is clear.
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            c24 centerHorizontally = ks5.e;
            hy centerVertically = a30.m;
            sq2 sized = i94.d(modifier, 44.0F);
            long foreground = jb0.f;
            // Enabled rows fill with the 0.1 factor on foreground and disabled ones with 0.06;
            // icon tint and label colour use 0.45 when disabled.
            sq2 background = n00.i(sized, jb0.b(enabled ? 0.1F : 0.06F, foreground), fu3.b(12.0F));
            // Only an onClick slot of 256, its 4 result, replaces the stored s03 wrapper.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object click = composer.L();
            if (clickChanged != 0 || click == qf0.a) {
                click = new s03(0, onClick);
                composer.h0(click);
            }
            sq2 clickable = yb5.p(14, (Function0) click, background, null, enabled);
            lu3 rowPolicy = ku3.a(centerHorizontally, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            eb3 locals = composer.l();
            sq2 materialized = r02.y0(composer, clickable);
            mf0.zo.getClass();
            qg0 factory = lf0.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            g32.N(composer, lf0.f, rowPolicy);
            g32.N(composer, lf0.e, locals);
            g32.B(composer, keyHash, lf0.g);
            g32.J(composer, lf0.h);
            g32.N(composer, lf0.d, materialized);
            long tint = enabled ? foreground : jb0.b(0.45F, foreground);
            pq2 companion = pq2.a;
            // dirty >> 3 moves the icon's slot into pt1.a's first slot; 0x1b0 sets the fixed ones.
            pt1.a(icon, null, i94.k(companion, 16.0F), tint, composer, dirty >> 3 & 0xe | 0x1b0, 0);
            spacer(composer, i94.k(companion, 6.0F));
            hp4 labelStyle = ((kw4) composer.j(mw4.a)).n;
            no4.d(label, null, enabled ? foreground : jb0.b(0.45F, foreground), 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, labelStyle, composer, dirty & 0xe, 0, 131066);
            composer.p(true);
        } else {
            composer.R();
        }
        im3 restartScope = composer.r();
        if (restartScope != null) {
            // The capture keeps the original changed and defaultMask, so a repeat call applies the
            // default again.
            restartScope.d = new nt1(label, icon, onClick, modifier, enabled, changed, defaultMask);
        }
    }

    /**
     * Draws text in a column carrying modifier, styled with field c of the kw4 read from mw4.a.
     * Only text gets a slot, so a new modifier alone does not force the body (0x13 against 18).
     */
    public static final void sectionHeader(String text, sq2 modifier, sf0 sf, int changed) {
        ag0 composer = (ag0) sf;
        composer.Z(-395569109);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            bc0 columnPolicy = zb0.a(ks5.c, a30.o, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            eb3 locals = composer.l();
            sq2 materialized = r02.y0(composer, modifier);
            mf0.zo.getClass();
            qg0 factory = lf0.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            g32.N(composer, lf0.f, columnPolicy);
            g32.N(composer, lf0.e, locals);
            g32.B(composer, keyHash, lf0.g);
            g32.J(composer, lf0.h);
            g32.N(composer, lf0.d, materialized);
            hp4 headerStyle = ((kw4) composer.j(mw4.a)).c;
            no4.d(text, null, jb0.f, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer,
                    dirty & 0xe | 0x180, 0, 131066);
            composer.p(true);
        } else {
            composer.R();
        }
        im3 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new e02(text, modifier, changed, 2);
        }
    }

    /**
     * Splits cornerRadius into high and low float halves and repacks them in the same order,
     * giving all four corners one packed pair. Example: 4.0f bits high and 2.0f bits low give x 4
     * and y 2 on every corner.
     */
    public static final au3 createCornerRadii(float left, float top, float right, float bottom, long cornerRadius) {
        float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float radiusY = Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL));
        long packed = (long) Float.floatToRawIntBits(radiusX) << 32 | 0xffffffffL & Float.floatToRawIntBits(radiusY);
        return new au3(left, top, right, bottom, packed, packed, packed, packed);
    }

    /**
     * Draws a full-width row: a 44-size box with shadow, border and a click on onClick holding an
     * icon, a 16 spacer, then a weighted column with title and subtitle.
     */
    public static final void buildSettingsCard(String title, String subtitle, Function0 onClick, sq2 modifier, sf0 sf,
            int changed) {
        ag0 composer = (ag0) sf;
        composer.Z(103102009);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // 0x493 against 1170 checks the four argument slots and bit 0.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            hy centerVertically = a30.m;
            sq2 fillWidth = i94.c(modifier, 1.0F);
            lu3 rowPolicy = ku3.a(ks5.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            eb3 locals = composer.l();
            sq2 materialized = r02.y0(composer, fillWidth);
            mf0.zo.getClass();
            qg0 factory = lf0.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            tl setPolicy = lf0.f;
            g32.N(composer, setPolicy, rowPolicy);
            tl setLocals = lf0.e;
            g32.N(composer, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            tl setKeyHash = lf0.g;
            g32.B(composer, boxedKeyHash, setKeyHash);
            ff applyKeyHash = lf0.h;
            g32.J(composer, applyKeyHash);
            tl setModifier = lf0.d;
            g32.N(composer, setModifier, materialized);
            iy center = a30.g;
            pq2 companion = pq2.a;
            sq2 shadowed = q02.S(i12.T(i94.k(companion, 44.0F), 12.0F, fu3.b(20.0F), 0L, 0L, 24), fu3.b(20.0F));
            long foreground = jb0.f;
            sq2 bordered = n72.q(n00.i(shadowed, jb0.b(0.06F, foreground), gk0.I), 1.0F, jb0.b(0.16F, foreground),
                    fu3.b(20.0F));
            // Only an onClick slot of 256 rebuilds the s03 wrapper.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object click = composer.L();
            if (clickChanged != 0 || click == qf0.a) {
                click = new s03(16, onClick);
                composer.h0(click);
            }
            sq2 clickable = yb5.p(15, (Function0) click, bordered, null, false);
            ao2 boxPolicy = a10.d(center, false);
            int boxKeyHash = Long.hashCode(composer.T);
            eb3 boxLocals = composer.l();
            sq2 boxMaterialized = r02.y0(composer, clickable);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            g32.N(composer, setPolicy, boxPolicy);
            g32.N(composer, setLocals, boxLocals);
            qi5.p(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            g32.N(composer, setModifier, boxMaterialized);
            pt1.a(t00.t(), null, i94.k(companion, 22.0F), foreground, composer, 3504, 0);
            composer.p(true);
            spacer(composer, i94.o(companion, 16.0F));
            eb2 weight = new eb2(1.0F, true);
            bc0 columnPolicy = zb0.a(ks5.c, a30.o, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            eb3 columnLocals = composer.l();
            sq2 columnMaterialized = r02.y0(composer, weight);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            g32.N(composer, setPolicy, columnPolicy);
            g32.N(composer, setLocals, columnLocals);
            qi5.p(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            g32.N(composer, setModifier, columnMaterialized);
            no4.d(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, k84.f(20, lf1.o, 0L, 0.3F, 4),
                    composer, dirty & 0xe, 24960, 110590);
            no4.d(subtitle, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, k84.f(12, lf1.j, 0L, 0.2F, 4),
                    composer, dirty >> 3 & 0xe, 24960, 110590);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        im3 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new p74(title, subtitle, onClick, modifier, changed, 1);
        }
    }

    /**
     * Emits one node with the fixed bh.k policy and the given modifier; it has no key from Z, no
     * change check and no restart capture, and it applies the key hash last, after the modifier.
     */
    public static final void spacer(sf0 sf, sq2 modifier) {
        bh policy = bh.k;
        ag0 composer = (ag0) sf;
        int keyHash = Long.hashCode(composer.T);
        sq2 materialized = r02.y0(sf, modifier);
        eb3 locals = composer.l();
        mf0.zo.getClass();
        qg0 factory = lf0.b;
        composer.b0();
        if (composer.S) {
            composer.k(factory);
        } else {
            composer.k0();
        }
        g32.N(sf, lf0.f, policy);
        g32.N(sf, lf0.e, locals);
        g32.J(sf, lf0.h);
        g32.N(sf, lf0.d, materialized);
        g32.B(sf, keyHash, lf0.g);
        composer.p(true);
    }

    /**
     * x fills the high 32 bits and y the low 32, as raw IEEE bits: packFloats(1f, 2f) is
     * 0x3F80000040000000. The mask keeps y's sign bit from spreading into the high half.
     */
    public static final long packFloats(float x, float y) {
        long high = Float.floatToRawIntBits(x);
        long packed = Float.floatToRawIntBits(y) & 4294967295L | high << 32;
        int ignored = yr4.c;
        return packed;
    }

    /**
     * Creates a yu2 for the class, name and signature with 0 as its last argument;
     * fn3.a.getClass() throws NullPointerException if that field is null, and its result is
     * discarded.
     */
    public static yu2 newReflectedMember(Class cls, String name, String signature) {
        yu2 member = new yu2(cls, name, signature, 0);
        fn3.a.getClass();
        return member;
    }

    /**
     * Only a u32 whose first item is a g52 yields a reward; later items are ignored and every
     * other shape returns null. Missing keys give an empty type and an amount of 1.
     */
    public static final ads_mobile_sdk.es2 parseReward(h42 element) {
        if (element instanceof u32) {
            ArrayList items = element.i().a;
            if (!items.isEmpty()) {
                h42 first = (h42) items.get(0);
                if (first instanceof g52) {
                    g52 object = first.j();
                    rs3.c.getClass();
                    String type = ads_mobile_sdk.ii1.a(object, "rb_type", "");
                    int amount = ads_mobile_sdk.ii1.a(object, "rb_amount", 1);
                    return new ads_mobile_sdk.es2(type, amount);
                }
            }
        }
        return null;
    }

    /**
     * Returns the record as a little-endian slice starting at its signature, paired with its
     * absolute file offset, or null when none is found.
     */
    public static Pair findEndOfCentralDirectory(RandomAccessFile file, int maxCommentSize) throws IOException {
        // Any other size is reported through ne.j and null is returned.
        if (maxCommentSize >= 0 && maxCommentSize <= 65535) {
            long length = file.length();
            // 22 bytes is the fixed part of the ZIP end record before its comment; shorter files
            // return null.
            if (length >= 22L) {
                // Only the tail is read: min(maxCommentSize, length - 22) + 22 bytes. Example: a
                // 100-byte file with limit 65535 reads all 100 bytes from offset 0; a 1 MB file
                // with limit 0 reads the last 22.
                ByteBuffer buffer = ByteBuffer.allocate((int) Math.min(maxCommentSize, length - 22L) + 22);
                ByteOrder order = ByteOrder.LITTLE_ENDIAN;
                buffer.order(order);
                long bufferOffset = length - buffer.capacity();
                file.seek(bufferOffset);
                file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
                if (buffer.order() != order) {
                    ne.j("ByteBuffer byte order must be little endian");
                    return null;
                }
                int capacity = buffer.capacity();
                int recordOffset;
                search: {
                    if (capacity >= 22) {
                        int maxOffset = capacity - 22;
                        int limit = Math.min(maxOffset, 65535);
                        // A record matches when its comment length reaches exactly to the end of the file
                        for (int commentLength = 0; commentLength <= limit; commentLength++) {
                            // Counting commentLength up from 0 scans from the end backward, so the
                            // record nearest the end wins. Example: with a 100-byte buffer,
                            // commentLength 0 tests offset 78 and needs the value at offset 98 to
                            // be 0.
                            recordOffset = maxOffset - commentLength;
                            // The comment length is the unsigned 16-bit value 20 bytes into the
                            // record.
                            if (buffer.getInt(recordOffset) == 101010256
                                    && (buffer.getShort(recordOffset + 20) & 0xffff) == commentLength) {
                                break search;
                            }
                        }
                    }
                    recordOffset = -1;
                }
                if (recordOffset != -1) {
                    ((Buffer) buffer).position(recordOffset);
                    // The slice starts at the set position, so its index 0 is the signature; a
                    // slice comes back big-endian, hence the order is set again.
                    ByteBuffer record = buffer.slice();
                    record.order(ByteOrder.LITTLE_ENDIAN);
                    // bufferOffset + recordOffset turns the buffer index into the record's
                    // position in the file.
                    return Pair.create(record, bufferOffset + recordOffset);
                }
            }
            return null;
        }
        ne.j(x42.i(maxCommentSize, "maxCommentSize: "));
        return null;
    }

    /**
     * Formats length elements from offset in brackets, writing (this Collection) for an element
     * identical to collection so a self-containing collection does not recurse. Example: a and
     * collection give [a, (this Collection)]; length 0 gives [].
     */
    public static final String arrayToString(Object[] array, int offset, int length, q1 collection) {
        // length * 3 + 2 is only the starting capacity; longer text grows the builder.
        StringBuilder sb = new StringBuilder(length * 3 + 2);
        sb.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            Object element = array[offset + index];
            if (element == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(element);
            }
        }
        return sb.append("]").toString();
    }

    /**
     * Appends count question marks separated by commas: 3 gives ?,?,? and 0 or less appends
     * nothing.
     */
    public static final void appendPlaceholders(int count, StringBuilder sb) {
        for (int index = 0; index < count; index++) {
            sb.append("?");
            if (index < count - 1) {
                sb.append(",");
            }
        }
    }

    /**
     * Returns a path-to-entry map seeded with a directory entry for "/" that gains a directory
     * entry for each missing ancestor, with each newly added path recorded in its parent's q list;
     * LinkedHashMap keeps insertion order.
     */
    public static final LinkedHashMap buildZipTree(ArrayList entries) {
        String separator = v93.b;
        c83[] pairs = new c83[1];
        v93 root = gi1.r("/");
        ba5 rootEntry = new ba5(root, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
        pairs[0] = new c83(root, rootEntry);
        LinkedHashMap map = new LinkedHashMap<>(mn2.Y(1));
        ln2.e0(map, pairs);
        // The entries go through db0.C0 with be1(12) first, and the returned list is what gets
        // inserted.
        for (ba5 entry : (List<ba5>) db0.C0(entries, new be1(12))) {
            // A path already in the map replaces the stored entry but is not linked to its parent
            // again, as the earlier insert did that.
            if ((ba5) map.put(entry.a, entry) == null) {
                // Create missing parent directories up to one that already exists
                while (true) {
                    // Example: inserting /a/b/c with only / present creates /a/b holding c, then
                    // /a holding /a/b, then adds /a to the root's list and stops.
                    v93 path = entry.a;
                    v93 parent = path.b();
                    // parent is null at the root, which ends the walk.
                    if (parent == null) {
                        break;
                    }
                    ba5 parentEntry = (ba5) map.get(parent);
                    if (parentEntry != null) {
                        parentEntry.q.add(path);
                        break;
                    }
                    entry = new ba5(parent, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
                    map.put(parent, entry);
                    entry.q.add(path);
                }
            }
        }
        return map;
    }

    /**
     * Renders bytes as C-style escapes: quote, apostrophe and backslash get a backslash, bytes 7
     * to 13 get letter escapes, other bytes below 32 or above 126 become three octal digits, and
     * printable ASCII is copied.
     */
    public static String escapeBytes(z30 bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.b(i);
            if (value == 34) {
                sb.append("\\\"");
            } else if (value == 39) {
                sb.append("\\'");
            } else if (value != 92) {
                switch (value) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        // Bytes are signed, so every value from 0x80 up is negative and lands
                        // here; the shifts read the low 8 bits as three octal digits, so -1 (0xFF)
                        // gives \377 and 0 gives \000.
                        if (value < 32 || value > 126) {
                            sb.append('\\');
                            sb.append((char) (((value >>> 6) & 3) + 48));
                            sb.append((char) (((value >>> 3) & 7) + 48));
                            sb.append((char) ((value & 7) + 48));
                        } else {
                            sb.append((char) value);
                        }
                        break;
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    /**
     * Example: 33639248 gives 0x2014b50 with no zero padding; a negative keeps its minus sign
     * after the prefix, so -1 gives 0x-1.
     */
    public static final String toHexString(int value) {
        cg.q(16);
        String digits = Integer.toString(value, 16);
        return "0x".concat(digits);
    }

    /**
     * Returns whatever holder.a.g(key) gives, null included.
     */
    public static final Object getValueOrNull(r24 holder, g34 key) {
        Object value = holder.a.g(key);
        if (value == null) {
            return null;
        }
        return value;
    }

    /**
     * Requires the application context to be an Application; otherwise it reports the message
     * through ne.j and does nothing else.
     */
    public static void initializeAdsSdk(Context context, vw1 requestConfig, s6 initListener) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof Application) {
            ads_mobile_sdk.Function1 componentHolder = ads_mobile_sdk.gt0.a;
            // Only when componentHolder.b() is false is a one-thread executor with an unbounded
            // queue and a WebView-named thread factory wrapped as a dispatcher and used to launch
            // et0 with the application context.
            if (!componentHolder.b()) {
                int ignored = ads_mobile_sdk.zv.k;
                gz0 ignoredDuration = hz0.b;
                ads_mobile_sdk.vb3 threadFactory = new ads_mobile_sdk.vb3(null, "WebView");
                ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, hz0.l(0L, lz0.SECONDS), TimeUnit.SECONDS,
                        new LinkedBlockingQueue(), threadFactory);
                ads_mobile_sdk.yv dispatcher = new ads_mobile_sdk.yv(executor);
                dh5.F(fa5.f(new i51(dispatcher)), null, new ads_mobile_sdk.et0(applicationContext, null), 3);
            }
            // gt0.b is cleared on every call, before the component is obtained.
            ads_mobile_sdk.gt0.b = false;
            ads_mobile_sdk.ft0 componentFactory = new ads_mobile_sdk.ft0(context, applicationContext, requestConfig);
            Object component;
            // The component is created once under the holder's lock; later calls reuse it, and
            // their context and requestConfig play no part in creating it.
            synchronized (componentHolder) {
                if (componentHolder.a == null) {
                    componentHolder.a = componentFactory.invoke();
                }
                component = componentHolder.a;
                // A null component after creation reaches r02.D0 and then throw null, which raises
                // NullPointerException.
                if (component == null) {
                    r02.D0("backingField");
                    throw null;
                }
            }
            ads_mobile_sdk.fb0 graph = (ads_mobile_sdk.fb0) component;
            ((ads_mobile_sdk.qq2) graph.a1.get()).a(requestConfig.b);
            ads_mobile_sdk.uc1 initializer = (ads_mobile_sdk.uc1) graph.T2.get();
            dh5.K(new ads_mobile_sdk.mc1(initializer, initListener, null));
            // The empty synchronized block returns only once the lock on w33.g is free, so it
            // waits out any thread holding it.
            synchronized (w33.g) {}
            return;
        }
        ne.j("The provided application context is not an instance of Application. The Google Mobile Ads SDK should not be used from contexts like BroadcastReceivers, only Services and Activities.");
    }

    /**
     * False only for -128 to -65, which is 0x80 to 0xBF, the UTF-8 continuation range; ASCII and
     * lead bytes return true.
     */
    public static boolean isSingleOrLeadByte(byte value) {
        return value > -65;
    }

    /**
     * True when the top-left pair has equal high and low halves and the other three corners hold
     * the same long; comparison is on raw bits, so 0f and -0f count as different.
     */
    public static final boolean isUniformCornerRadius(au3 radii) {
        long topLeft = radii.e;
        return topLeft >>> 32 == (0xffffffffL & topLeft) && topLeft == radii.f && topLeft == radii.g
                && topLeft == radii.h;
    }

    /**
     * A strictness of 2 is lowered to 1 for the parse and the original value is restored in
     * finally whether parsing returns or throws. Stack overflow and out-of-memory errors are
     * wrapped in j52 naming the reader; other failures pass through.
     */
    public static h42 parseJsonReader(u52 reader) {
        int strictness = reader.o;
        if (strictness == 2) {
            reader.o = 1;
        }
        try {
            return y22.t(reader);
        } catch (StackOverflowError | OutOfMemoryError e) {
            throw new j52("Failed parsing JSON source: " + reader + " to Json", e);
        } finally {
            reader.n0(strictness);
        }
    }

    public static h42 parseJson(String json) {
        StringReader stringReader = new StringReader(json);
        try {
            // Lets the checked parse exception below be caught
            if (false) {
                throw (gm2) null;
            }
            u52 reader = new u52(stringReader);
            h42 element = parseJsonReader(reader);
            // Trailing input after the parsed element raises v52 unless the element is a c52 or
            // reader.k0() returns 10.
            if (!(element instanceof c52) && reader.k0() != 10) {
                throw new v52("Did not consume the entire document.");
            }
            return element;
        } catch (gm2 | NumberFormatException e) {
            throw new v52(e);
        } catch (IOException e) {
            throw new u42(e);
        }
    }

    /**
     * Reads one central directory record and returns a ba5, or null after e11.i on a rejected
     * record. Fields are read in the record's order from a sequential source, so no read can be
     * moved or dropped.
     */
    public static final ba5 readCentralDirectoryEntry(ll3 source) throws IOException {
        int signature = source.c();
        if (signature != 33639248) {
            throw new IOException("bad zip: expected " + toHexString(33639248) + " but was " + toHexString(signature));
        }
        // Skips the two 2-byte version fields.
        source.skip(4L);
        short flagBits = source.g();
        int flags = flagBits & 0xffff;
        // Bit 0 of the flags marks an encrypted entry in ZIP; such entries are refused.
        if ((flagBits & 1) == 0) {
            int compressionMethod = source.g() & 0xffff;
            int modifiedTime = source.g() & 0xffff;
            int modifiedDate = source.g() & 0xffff;
            // Masking with 0xffffffffL reads 32-bit fields as unsigned, so 0xFFFFFFFF stays
            // 4294967295 rather than -1.
            long crc = source.c() & 0xffffffffL;
            zm3 compressedSize = new zm3(0);
            compressedSize.a = source.c() & 0xffffffffL;
            zm3 size = new zm3(0);
            size.a = source.c() & 0xffffffffL;
            int nameSize = source.g() & 0xffff;
            int extraSize = source.g() & 0xffff;
            int commentSize = source.g() & 0xffff;
            // Skips disk number start, internal attributes and external attributes (2 + 2 + 4
            // bytes).
            source.skip(8L);
            zm3 offset = new zm3(0);
            offset.a = source.c() & 0xffffffffL;
            String name = source.h(nameSize);
            // A name containing a NUL character is rejected.
            if (!hg4.i0(name, '\0')) {
                // 0xFFFFFFFF means the real value is stored in the zip64 extra field
                long requiredZip64Size;
                if (size.a == 4294967295L) {
                    requiredZip64Size = 8L;
                } else {
                    requiredZip64Size = 0L;
                }
                if (compressedSize.a == 4294967295L) {
                    requiredZip64Size += 8L;
                }
                // Each field at the 0xFFFFFFFF sentinel needs 8 bytes of zip64 data: size and
                // offset both at the sentinel give 16.
                long zip64Size = offset.a == 4294967295L ? requiredZip64Size + 8L : requiredZip64Size;
                an3 lastModified = new an3(0);
                an3 lastAccessed = new an3(0);
                an3 created = new an3(0);
                wm3 hasZip64Extra = new wm3(0);
                // ea5 receives the required size and every holder; hasZip64Extra.a is read
                // afterwards to enforce the requirement.
                forEachExtraField(source, extraSize, new ea5(hasZip64Extra, zip64Size, size, source, compressedSize,
                        offset, lastModified, lastAccessed, created));
                if (zip64Size > 0L && !hasZip64Extra.a) {
                    e11.i("bad zip: zip64 extra required but absent");
                    return null;
                }
                // The comment follows the extra field, so it is read only after forEachExtraField
                // has consumed exactly extraSize bytes.
                String comment = source.h(commentSize);
                String separator = v93.b;
                // The entry path is the name resolved under "/", and og4.W on the name with "/"
                // decides isDirectory.
                v93 path = gi1.r("/").d(name);
                boolean isDirectory = og4.W(name, "/", false);
                return new ba5(path, isDirectory, comment, crc, compressedSize.a, size.a, compressionMethod, offset.a,
                        modifiedDate, modifiedTime, (Long) lastModified.a, (Long) lastAccessed.a, (Long) created.a,
                        57344);
            }
            e11.i("bad zip: filename contains 0x00");
            return null;
        }
        e11.i("unsupported zip: general purpose bit flag=".concat(toHexString(flags)));
        return null;
    }

    /**
     * Walks extraSize bytes as records of a 2-byte id, a 2-byte length and data, calling block
     * with id and length for each and leaving the source just past the last record.
     */
    public static final void forEachExtraField(ll3 source, int extraSize, Function2 block) {
        l20 buffer = source.b;
        long remaining = extraSize;
        while (remaining != 0L) {
            // Fewer than 4 bytes left cannot hold a record header.
            if (remaining >= 4L) {
                int headerId = source.g() & 0xffff;
                long dataSize = source.g() & 0xffffL;
                long afterHeader = remaining - 4L;
                // dataSize must fit in what remains after the header.
                if (afterHeader >= dataSize) {
                    source.S(dataSize);
                    long sizeBefore = buffer.b;
                    block.invoke(headerId, dataSize);
                    // Skip whatever the block left unread of this field
                    long unread = buffer.b + dataSize - sizeBefore;
                    if (unread >= 0L) {
                        if (unread > 0L) {
                            buffer.skip(unread);
                        }
                        // remaining drops by 4 + dataSize per record and must reach exactly 0;
                        // leftover 1 to 3 bytes fail as a truncated header.
                        remaining = afterHeader - dataSize;
                        continue;
                    }
                    e11.i(rd5.g(headerId, "unsupported zip: too many bytes processed for "));
                    return;
                }
                e11.i("bad zip: truncated value in extra field");
                return;
            }
            e11.i("bad zip: truncated header in extra field");
            break;
        }
    }

    /**
     * Checks a local header's signature and flags and skips its name; given a central entry it
     * returns a copy of it plus three times from the local extra field, and with none it skips the
     * extra field and returns null. Any Throwable, checked ones included, is rethrown unchanged.
     */
    public static final ba5 readLocalFileHeader(ll3 source, ba5 centralEntry) {
        try {
            int signature = source.c();
            if (signature != 67324752) {
                throw new IOException("bad zip: expected " + toHexString(67324752) + " but was "
                        + toHexString(signature));
            }
            // Skips the 2-byte version-needed field.
            source.skip(2L);
            short flagBits = source.g();
            int flags = flagBits & 0xffff;
            if ((flagBits & 1) == 0) {
                // Skips method, time, date, CRC and both sizes (2 + 2 + 2 + 4 + 4 + 4 = 18); those
                // values come from the central entry.
                source.skip(18L);
                long nameSize = source.g() & 0xffffL;
                int extraSize = source.g() & 0xffff;
                source.skip(nameSize);
                if (centralEntry == null) {
                    source.skip(extraSize);
                    return null;
                }
                an3 lastModified = new an3(0);
                an3 lastAccessed = new an3(0);
                an3 created = new an3(0);
                forEachExtraField(source, extraSize, new da5(source, lastModified, lastAccessed, created));
                Integer lastModifiedSeconds = (Integer) lastModified.a;
                Integer lastAccessedSeconds = (Integer) lastAccessed.a;
                Integer createdSeconds = (Integer) created.a;
                return new ba5(centralEntry.a, centralEntry.b, centralEntry.c, centralEntry.d, centralEntry.e,
                        centralEntry.f, centralEntry.g, centralEntry.h, centralEntry.i, centralEntry.j,
                        centralEntry.k, centralEntry.l, centralEntry.m, lastModifiedSeconds, lastAccessedSeconds,
                        createdSeconds);
            }
            e11.i("unsupported zip: general purpose bit flag=".concat(toHexString(flags)));
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Nulls slots from through to - 1; from at or past to changes nothing.
     */
    public static final void fillWithNull(Object[] array, int from, int to) {
        while (from < to) {
            array[from] = null;
            from++;
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original Throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(x), and no value is
        // ever returned.
        throw (T) thrown;
    }
}
