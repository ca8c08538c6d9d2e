// ComposeUtils minus its template mappers: Compose, Coil, savedstate, kotlinx.serialization, GMA, Guava and protobuf internals that no job runs through.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.syneno.remakemefaceswapaigenerator.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Gathers unrelated static helpers and a few abstract members into one class. The saveable-state
 * helpers look up a kx3 owner in the view tree and remember values across passes using a saver, a
 * registry and a key. The composable functions build flag masks from their arguments, skip or emit
 * layout nodes, and store a recompose callback in the current scope. Other helpers fill default
 * text-style fields, build serial descriptors, turn a request into a nested g52 tree, add query
 * parameters to a URL, and handle arrays, collections, Bundle restore and logging. Subclasses
 * provide the intervals that getItemType and getItemKey use to turn a global index into a local
 * one.
 */
public abstract class ComposeUtils {
   /**
    * Java string concatenation builds the text, so a null value appears as "null" at the start.
    */
   public static final String unsupportedSaveableMessage(Object value) {
      return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
   }

   /**
    * Checks the starting view and then each ancestor in turn, returning the first tag that is a
    * kx3; the result is null if the chain ends first.
    */
   public static final kx3 findSavedStateRegistryOwner(View view) {
      while (view != null) {
         Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
         kx3 owner;
         // A tag of any other type, or no tag, counts as absent and the search moves up a level.
         if (tag instanceof kx3) {
            owner = (kx3) tag;
         } else {
            owner = null;
         }

         if (owner != null) {
            return owner;
         }

         // The walk stops when i62.v gives null or a parent that is not a View, so the loop cannot
         // run past the top of the tree.
         ViewParent parent = i62.v(view);
         if (parent instanceof View) {
            view = (View) parent;
            continue;
         }
         view = null;
      }

      return null;
   }

   /**
    * With the 9-character prefix, a 20-character base makes 29 characters, which is cut to 23
    * before API 26, keeping 14 characters of the base.
    */
   public static String buildLogTag(String baseTag) {
      // Log tags are limited to 23 characters before API 26.
      if (Build.VERSION.SDK_INT < 26) {
         String tag = "TRuntime.".concat(baseTag);
         return tag.length() > 23 ? tag.substring(0, 23) : tag;
      }
      return "TRuntime.".concat(baseTag);
   }

   /**
    * Arithmetic shift followed by a 5-bit mask, so the result is 0–31 even for negative input; for
    * example 672 shifted by 5 gives 21.
    */
   public static final int extractBits(int value, int shift) {
      return value >> shift & 0x1f;
   }

   /**
    * Half-open range: 0.0 with min 0 and max 5 is true, 5.0 is false, and NaN is always false.
    */
   public static boolean isInRange(double value, int min, int max) {
      return value >= min && value < max;
   }

   /**
    * Uses reference comparison, so only the vu0.INSTANCE object itself comes back unwrapped; every
    * other executor is wrapped in a new i22 with the decorator.
    */
   public static Executor wrapExecutor(Executor executor, sc1 decorator) {
      if (executor == vu0.INSTANCE) {
         return executor;
      }
      return new i22(executor, decorator);
   }

   /**
    * Passes a shallow copy of inputs, so later writes to the caller's array do not change the
    * stored inputs. Uses saver fa5.q, no key, and the fixed flags 3456.
    */
   public static final Object rememberSaveableArray(Object[] inputs, Function0 init, sf0 composer) {
      return rememberSaveableImpl(Arrays.copyOf(inputs, inputs.length), fa5.q, null, init, composer, 3456, 0);
   }

   /**
    * Moves the caller's flags up three bits into the 0x1c00 slot and adds 0x180; for example
    * changed 0x100 becomes 0x800 | 0x180 = 0x980.
    */
   public static final Object rememberSaveableWithInputs(Object[] inputs, nx3 saver, Function0 init, sf0 composer, int changed) {
      return rememberSaveableImpl(Arrays.copyOf(inputs, inputs.length), saver, null, init, composer, 0x180 | changed << 3 & 0x1c00, 0);
   }

   public static final Object rememberSaveableImpl(Object[] inputs, nx3 saver, String key, Function0 init, sf0 composer, int changed, int defaults) {
      // Defaults bit 2 replaces the passed saver with fa5.q, and bit 4 drops any passed key.
      nx3 actualSaver = (defaults & 2) != 0 ? fa5.q : saver;
      Object value = null;
      if ((defaults & 4) != 0) {
         key = null;
      }

      ag0 composerImpl = (ag0) composer;
      long compoundKey = composerImpl.T;
      // A null or empty key is replaced by composerImpl.T in base 36; for example 1000 becomes
      // "rs".
      if (key == null || key.length() == 0) {
         cg.q(36);
         key = Long.toString(compoundKey, 36);
      }

      String finalKey = key;
      yw3 registry = (yw3) composerImpl.j(ax3.a);
      Object remembered = composerImpl.L();
      f90 empty = qf0.a;
      // The slot read from L() is compared with qf0.a; only on a match is a new uw3 built and
      // written with h0, so later passes reuse the stored holder.
      if (remembered == empty) {
         Object saved;
         Object restored;
         // A saved entry is used only when a registry exists and returns a non-null value for the
         // key; that value goes through the saver's a before use.
         if (registry != null && (saved = registry.d(finalKey)) != null) {
            restored = actualSaver.a(saved);
         } else {
            restored = null;
         }

         // init runs only when nothing was restored.
         Object initial = restored == null ? init.invoke() : restored;
         uw3 created = new uw3(actualSaver, registry, finalKey, initial, inputs);
         composerImpl.h0(created);
         remembered = created;
      }

      uw3 holder = (uw3) remembered;
      // Arrays.equals compares element by element. When the inputs differ from holder.e, or
      // holder.d is null, value comes from a new init call instead.
      if (Arrays.equals(inputs, holder.e)) {
         value = holder.d;
      }

      if (value == null) {
         value = init.invoke();
      }

      // Bitwise | instead of || makes every h and f call run on each pass, whatever the earlier
      // results. The saver is compared only when (changed & 0x70) ^ 0x30 is above 32; for example
      // 0x20 gives 0x10, and then (changed & 0x30) == 32 marks it changed without calling h.
      boolean invalid = composerImpl.h(holder) | ((changed & 0x70 ^ 0x30) > 32 && composerImpl.h(actualSaver) || (changed & 0x30) == 32) | composerImpl.h(registry) | composerImpl.f(finalKey)
            | composerImpl.h(value) | composerImpl.h(inputs);
      Object effect = composerImpl.L();
      // The ho3 update is rebuilt and stored when any comparison reported a change or the slot
      // still equals qf0.a. Otherwise the stored one is reused, and either way it is passed to
      // ux1.u.
      if (invalid || effect == empty) {
         ho3 update = new ho3(holder, actualSaver, registry, finalKey, value, inputs);
         composerImpl.h0(update);
         effect = update;
      }

      ux1.u((Function0) effect, composerImpl);
      return value;
   }

   /**
    * Copies the seed style and replaces each unset span and paragraph field with a fixed default.
    * Paragraph direction values 3 and 0 are resolved from the direction's ordinal; any ordinal
    * other than 0 or 1 calls i.c() and returns null.
    */
   public static final hp4 resolveTextStyle(hp4 seed, w92 direction) {
      Object defaultStyle = hp4.d;
      fd4 spanStyle = seed.a;
      co4 defaultColor = gd4.d;
      co4 color = spanStyle.a;
      // A color equal to bo4.a is swapped for gd4.d; any other color is kept.
      co4 resolvedColor = color.equals(bo4.a) ? gd4.d : color;
      long fontSize = spanStyle.b;
      lp4[] unitTypes = kp4.b;
      // A packed long whose bits 32–39 are all zero is replaced by the default; the same test is
      // used for letter spacing and line height.
      long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? gd4.a : fontSize;
      lf1 weight = spanStyle.c;
      lf1 resolvedWeight = weight == null ? lf1.j : weight;
      ff1 style = spanStyle.d;
      int styleValue = style != null ? style.a : 0;
      ff1 resolvedStyle = new ff1(styleValue);
      gf1 synthesis = spanStyle.e;
      // A null synthesis becomes a gf1 holding 65535, and a null style becomes a ff1 holding 0.
      int synthesisValue = synthesis != null ? synthesis.a : 65535;
      gf1 resolvedSynthesis = new gf1(synthesisValue);
      ie1 family = spanStyle.f;
      ie1 resolvedFamily = family == null ? ie1.a : family;
      String featureSettings = spanStyle.g;
      String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
      long letterSpacing = spanStyle.h;
      long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? gd4.b : letterSpacing;
      tw shift = spanStyle.i;
      float fallbackShift = 0.0F;
      float shiftValue;
      if (shift != null) {
         shiftValue = shift.a;
      } else {
         shiftValue = 0.0F;
      }

      // A NaN shift, from the field or from an absent tw, becomes 0.
      float resolvedShiftValue = !Float.isNaN(shiftValue) ? shiftValue : fallbackShift;
      tw resolvedShift = new tw(resolvedShiftValue);
      do4 transform = spanStyle.j;
      do4 resolvedTransform = transform == null ? do4.c : transform;
      jj2 locales = spanStyle.k;
      if (locales == null) {
         jj2 defaultLocales = jj2.c;
         locales = kc3.a.w();
      }

      long background = spanStyle.l;
      // Only the exact value 16 is replaced by gd4.c; all other backgrounds pass through.
      long resolvedBackground = background == 16L ? gd4.c : background;
      om4 decoration = spanStyle.m;
      om4 resolvedDecoration = decoration == null ? om4.b : decoration;
      b54 shadow = spanStyle.n;
      b54 resolvedShadow = shadow == null ? b54.d : shadow;
      bd3 platformSpanStyle = spanStyle.o;
      sy0 drawStyle = spanStyle.p;
      sy0 resolvedDrawStyle = drawStyle == null ? n91.a : drawStyle;
      fd4 resolvedSpanStyle = new fd4(resolvedColor, resolvedFontSize, resolvedWeight, resolvedStyle, resolvedSynthesis, resolvedFamily,
            resolvedFeatureSettings, resolvedLetterSpacing, resolvedShift, resolvedTransform, locales, resolvedBackground, resolvedDecoration,
            resolvedShadow, platformSpanStyle, resolvedDrawStyle);
      l83 paragraph = seed.b;
      int paragraphDefault = m83.b;
      int textAlign = paragraph.a;
      int resolvedValue = 5;
      // An align of 0 becomes 5.
      if (textAlign == 0) {
         textAlign = 5;
      }

      int textDirection = paragraph.b;
      // Direction 3 becomes 4 for ordinal 0 and 5 for ordinal 1.
      if (textDirection == 3) {
         int ordinal = direction.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               i.c();
               return null;
            }
         } else {
            resolvedValue = 4;
         }
         textDirection = resolvedValue;
      } else if (textDirection == 0) {
         int ordinal = direction.ordinal();
         if (ordinal == 0) {
            textDirection = 1;
         } else {
            if (ordinal != 1) {
               i.c();
               return null;
            }
            resolvedValue = 2;
            textDirection = resolvedValue;
         }
      }

      long lineHeight = paragraph.c;
      long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? m83.a : lineHeight;
      eo4 indent = paragraph.d;
      eo4 resolvedIndent = indent == null ? eo4.c : indent;
      rc3 platformParagraphStyle = paragraph.e;
      vg2 lineHeightStyle = paragraph.f;
      int lineBreak = paragraph.g;
      // A zero line break takes qg2.b, and zero hyphens become 1.
      int resolvedLineBreak = lineBreak == 0 ? qg2.b : lineBreak;
      int hyphens = paragraph.h;
      int resolvedHyphens = hyphens == 0 ? 1 : hyphens;
      xo4 motion = paragraph.i;
      xo4 resolvedMotion = motion == null ? xo4.c : motion;
      l83 resolvedParagraph = new l83(textAlign, textDirection, resolvedLineHeight, resolvedIndent, platformParagraphStyle, lineHeightStyle,
            resolvedLineBreak, resolvedHyphens, resolvedMotion);
      gd3 platformStyle = seed.c;
      return new hp4(resolvedSpanStyle, resolvedParagraph, platformStyle);
   }


   public static String describePointerId(long value) {
      return "PointerId(value=" + value + ")";
   }


   /**
    * Rejects blank names, then scans the values of bh3.a. The first serializer whose descriptor
    * name matches exactly, case included, is reported through ne.j with its class name, and the
    * method returns null.
    */
   public static final ah3 registerSerialDescriptor(String name, vg3 kind) {
      if (!kotlin.text.StringsKt.isBlank(name)) {
         Iterator iterator = ((sm2) bh3.a.values()).iterator();
         while (((pm2) iterator).hasNext()) {
            c72 serializer = (c72) ((nm2) iterator).next();
            if (name.equals(serializer.getDescriptor().a())) {
               ne.j(ig4.R(rd5.s("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name ",
                     name, " there already exists ").append(fn3.a(serializer.getClass()).c())
                     .append(".\n                Please refer to SerialDescriptor documentation for additional information.\n            ")
                     .toString()));
               return null;
            }
         }

         return new ah3(name, kind);
      }

      ne.j("Blank serial names are prohibited");
      return null;
   }

   /**
    * index supplies the low flag bits, which are combined with per-argument results: text adds 4
    * if changed or 2 if not, selected adds 32 or 16, and onClick adds 256 or 128.
    */
   public static final void SelectableChip(int index, sf0 composer, Function0 onClick, sq2 modifier, String text, boolean selected) {
      ag0 composerImpl = (ag0) composer;
      composerImpl.Z(769038937);
      int dirty = index | (composerImpl.f(text) ? 4 : 2) | (composerImpl.g(selected) ? 32 : 16) | (composerImpl.h(onClick) ? 256 : 128);
      // When dirty & 0x493 equals 1170 (all three unchanged, bit 0x400 set, bit 1 clear), the
      // second argument is false; if O then returns false, the else branch calls R instead of
      // emitting the row.
      if (composerImpl.O(dirty & 1, (dirty & 0x493) != 1170)) {
         // Tint comes from mb0.g when selected and mb0.d otherwise, and is applied at 0.18 alpha
         // in the chip background.
         long tint = selected ? mb0.g : mb0.d;
         c24 arrangement = ks5.e;
         hy verticalAlignment = a30.m;
         sq2 chipModifier = zm0.J(n00.i(i94.c(modifier, 1.0F), jb0.b(0.18F, tint), fu3.b(14.0F)), 12.0F, 10.0F);
         lu3 rowPolicy = ku3.a(arrangement, verticalAlignment, composerImpl, 54);
         int keyHash = Long.hashCode(composerImpl.T);
         eb3 locals = composerImpl.l();
         sq2 materialized = r02.y0(composerImpl, chipModifier);
         qg0 factory = lf0.b;
         // While S is true the row node is created with k(factory); otherwise k0 is called. The
         // g32 setters then apply the policy, locals, key hash and modifier in that order, and
         // p(true) closes the node once its children are emitted.
         composerImpl.b0();
         if (composerImpl.S) {
            composerImpl.k(factory);
         } else {
            composerImpl.k0();
         }

         g32.N(composerImpl, lf0.f, rowPolicy);
         g32.N(composerImpl, lf0.e, locals);
         g32.B(composerImpl, keyHash, lf0.g);
         g32.J(composerImpl, lf0.h);
         g32.N(composerImpl, lf0.d, materialized);
         long white = jb0.f;
         hp4 textStyle = ((kw4) composerImpl.j(mw4.a)).k;
         no4.d(text, new eb2(1.0F, true), white, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, dirty & 0xe | 0x180, 0,
               131064);
         pq2 base = pq2.a;
         m52.g(composerImpl, i94.k(base, 10.0F));
         hu1 icon = n72.x();
         long iconTint = jb0.b(0.86F, white);
         sq2 iconModifier = i94.k(base, 18.0F);
         // The click wrapper is rebuilt only when the onClick bits equal 256 or the slot still
         // equals qf0.a; with 128 the stored s03 is reused.
         int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
         Object clickHandler = composerImpl.L();
         if (onClickChanged != 0 || clickHandler == qf0.a) {
            clickHandler = new s03(7, onClick);
            composerImpl.h0(clickHandler);
         }

         pt1.a(icon, null, yb5.p(15, (Function0) clickHandler, iconModifier, null, false), iconTint, composerImpl, 3120, 0);
         composerImpl.p(true);
      } else {
         composerImpl.R();
      }

      // When r returns a scope, its d gets an hc carrying every argument and the value 2; with no
      // scope nothing is stored.
      im3 scope = composerImpl.r();
      if (scope != null) {
         scope.d = new hc(text, selected, onClick, modifier, index, 2);
      }
   }

   public static final void AppTitleSection(sq2 modifier, sf0 composer, int subtitleRes, int changed) {
      ag0 composerImpl = (ag0) composer;
      composerImpl.Z(1987806407);
      // 0x30 is always set, so only the subtitle check (4 changed, 2 unchanged) varies. For
      // example, changed 0 with an unchanged subtitle gives 0x32, and 0x32 & 0x13 equals 18, which
      // lets O skip.
      int dirty = changed | (composerImpl.d(subtitleRes) ? 4 : 2) | 0x30;
      sq2 usedModifier;
      if (composerImpl.O(dirty & 1, (dirty & 0x13) != 18)) {
         gy horizontalAlignment = a30.p;
         bc0 columnPolicy = zb0.a(ks5.e, horizontalAlignment, composerImpl, 54);
         int keyHash = Long.hashCode(composerImpl.T);
         eb3 locals = composerImpl.l();
         pq2 base = pq2.a;
         sq2 materialized = r02.y0(composerImpl, base);
         qg0 factory = lf0.b;
         composerImpl.b0();
         if (composerImpl.S) {
            composerImpl.k(factory);
         } else {
            composerImpl.k0();
         }

         // Same node sequence as the chip. The column uses pq2.a as its modifier, not the passed
         // one.
         g32.N(composerImpl, lf0.f, columnPolicy);
         g32.N(composerImpl, lf0.e, locals);
         g32.B(composerImpl, keyHash, lf0.g);
         g32.J(composerImpl, lf0.h);
         g32.N(composerImpl, lf0.d, materialized);
         y02.i(null, composerImpl, 0);
         m52.g(composerImpl, i94.d(base, 18.0F));
         String appName = x42.B(composerImpl, R.string.app_name);
         pf4 typographyLocal = mw4.a;
         hp4 titleStyle = ((kw4) composerImpl.j(typographyLocal)).c;
         long white = jb0.f;
         ml4 textAlign = new ml4(3);
         usedModifier = base;
         // Title and subtitle are both centered with ml4(3) and drawn white, the subtitle at 0.8
         // alpha.
         no4.d(appName, null, white, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 384, 0, 130042);
         m52.g(composerImpl, i94.d(usedModifier, 10.0F));
         String subtitle = x42.B(composerImpl, subtitleRes);
         hp4 subtitleStyle = ((kw4) composerImpl.j(typographyLocal)).j;
         no4.d(subtitle, null, jb0.b(0.8F, white), 0L, null, 0L, new ml4(3), 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 384, 0, 130042);
         composerImpl.p(true);
      } else {
         composerImpl.R();
         usedModifier = modifier;
      }

      im3 scope = composerImpl.r();
      if (scope != null) {
         // After emitting, the scope stores pq2.a as the modifier; after skipping, it stores the
         // passed modifier.
         scope.d = new vg(subtitleRes, usedModifier, changed);
      }
   }

   public static final void ScaffoldContent(es state, String title, sq2 modifier, Function1 transform, Function1 onState, zc alignment, nj0 contentScale, je0 content, sf0 composer, int changed,
         int changed1) {
      ag0 composerImpl = (ag0) composer;
      composerImpl.Z(-605638725);
      // Each argument is compared only when the caller's bits for its slot are zero. For example,
      // modifier is checked only when changed & 0x380 is 0, and its result adds 256 or 128.
      int stateDirty = (composerImpl.f(state) ? 4 : 2) | changed;
      boolean titleChanged = composerImpl.f(title);
      int unchangedFlag = 16;
      int dirty = stateDirty | (titleChanged ? 32 : 16);
      if ((changed & 0x380) == 0) {
         dirty |= composerImpl.f(modifier) ? 256 : 128;
      }

      int dirty2 = ((changed & 0x1c00) == 0 ? dirty | (composerImpl.h(transform) ? 2048 : 1024) : dirty) | (composerImpl.h(onState) ? 16384 : 8192);
      if ((changed & 0x70000) == 0) {
         dirty2 |= composerImpl.f(alignment) ? 131072 : 65536;
      }

      if ((0x380000 & changed) == 0) {
         dirty2 |= composerImpl.f(contentScale) ? 1048576 : 524288;
      }

      if ((0x1c00000 & changed) == 0) {
         // The fixed values 1.0F, null, 1 and true are also compared so that their slots take
         // flags like the real arguments.
         dirty2 |= composerImpl.c(1.0F) ? 8388608 : 4194304;
      }

      if ((0xe000000 & changed) == 0) {
         dirty2 |= composerImpl.f(null) ? 67108864 : 33554432;
      }

      if ((0x70000000 & changed) == 0) {
         dirty2 |= composerImpl.d(1) ? 536870912 : 268435456;
      }

      int extraDirty;
      if ((changed1 & 0xe) == 0) {
         extraDirty = changed1 | (composerImpl.g(true) ? 4 : 2);
      } else {
         extraDirty = changed1;
      }

      int extraDirty2 = (changed1 & 0x70) == 0 ? extraDirty | (composerImpl.h(content) ? 32 : unchangedFlag) : extraDirty;
      // Skips only when every masked flag matches the unchanged pattern and A() agrees; otherwise
      // the image request and painter are rebuilt from state.a and state.c.
      if ((0x5b6db6db & dirty2) == 306783378 && (extraDirty2 & 0x5b) == 18 && composerImpl.A()) {
         composerImpl.R();
      } else {
         zt1 request = o05.b(state.a, contentScale, composerImpl);
         wt1 loader = state.c;
         int shifted3 = dirty2 >> 3;
         int shifted6 = dirty2 >> 6;
         int shifted12 = dirty2 >> 12;
         // The shifted masks move the flags of transform, onState and contentScale into the
         // positions cg.Q reads, with 0x48 added.
         cs painter = cg.Q(request, loader, transform, onState, contentScale, null, composerImpl,
               shifted3 & 0x380 | 0x48 | shifted3 & 0x1c00 | shifted6 & 0xe000 | shifted12 & 0x70000, 64);
         k94 sizeResolver = request.v;
         boolean constrained = sizeResolver instanceof qi0;
         f90 empty = qf0.a;
         // A size resolver that is not a qi0 leads to a plain box layout. A qi0 instead goes to
         // w33.d, with the content wrapped in a cached lambda.
         if (!constrained) {
            composerImpl.Y(-2080018031);
            composerImpl.Y(733328855);
            int boxChanged = (shifted6 & 0xe | 0x180 | shifted12 & 0x70) >> 3 & 0xe | 0x30;
            bv2 boxDefault = a10.a;
            kotlin.jvm.internal.Intrinsics.areEqual(alignment, a30.c);
            composerImpl.X(244380021);
            // boxChanged moves the alignment flag into bits 1–3. Alignment flag 0x20000 gives 4
            // there, so (4 & 6) == 4 rebuilds the d10. Flag 0x10000 gives 2, where 2 ^ 6 = 4 is
            // not above 4 and 2 & 6 is not 4, so the stored policy is kept.
            int alignmentChanged = (boxChanged & 0xe ^ 6) > 4 && composerImpl.f(alignment) || (boxChanged & 6) == 4 ? 1 : 0;
            Object storedPolicy = composerImpl.L();
            if (alignmentChanged != 0 || storedPolicy == empty) {
               storedPolicy = new d10(alignment, true);
               composerImpl.h0(storedPolicy);
            }

            d10 boxPolicy = (d10) storedPolicy;
            composerImpl.p(false);
            composerImpl.Y(-1323940314);
            int keyHash = zm0.A(composerImpl);
            eb3 locals = composerImpl.l();
            qg0 factory = lf0.b;
            im skippableUpdate = new im(modifier, 2);
            je0 materializer = new je0(-511438721, skippableUpdate, true);
            composerImpl.b0();
            if (composerImpl.S) {
               composerImpl.k(factory);
            } else {
               composerImpl.k0();
            }

            g32.N(composerImpl, lf0.f, boxPolicy);
            g32.N(composerImpl, lf0.e, locals);
            tl setKeyHash = lf0.g;
            // The key hash is written only while inserting or when the stored slot differs, which
            // avoids an extra write on unchanged passes.
            if (composerImpl.S || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.L(), keyHash)) {
               qi5.o(keyHash, composerImpl, keyHash, setKeyHash);
            }

            materializer.invoke(new o94(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.Y(2058660585);
            content.invoke(new fm3(f10.a, painter, title, alignment, contentScale), composerImpl, Integer.valueOf(extraDirty2 & 0x70));
            // These p calls close, innermost first, the Y group around the content, the node
            // started by b0 (p(true)), and then the three outer Y groups; their order must mirror
            // the openings above.
            composerImpl.p(false);
            composerImpl.p(true);
            composerImpl.p(false);
            composerImpl.p(false);
            composerImpl.p(false);
         } else {
            composerImpl.Y(-2079329304);
            ch4 constrainedContent = new ch4(sizeResolver, content, painter, title, alignment, contentScale);
            composerImpl.V(Integer.rotateLeft(-888190719, 1), in5.d);
            Object stored = composerImpl.L();
            je0 contentLambda;
            // The first pass stores a new je0. Later passes keep the same object and call j with
            // the new ch4, so only its captured content changes.
            if (stored == empty) {
               contentLambda = new je0(-888190719, constrainedContent, true);
               composerImpl.h0(contentLambda);
            } else {
               contentLambda = (je0) stored;
               contentLambda.j(constrainedContent);
            }

            composerImpl.p(false);
            w33.d(modifier, alignment, true, contentLambda, composerImpl, shifted6 & 0xe | 0xd80 | shifted12 & 0x70, 0);
            composerImpl.p(false);
         }
      }

      im3 scope = composerImpl.r();
      if (scope != null) {
         scope.d = new bh4(state, title, modifier, transform, onState, alignment, contentScale, content, changed, changed1);
      }
   }

   public static final void LabeledSurface(fm3 labeledSurfaceState, sq2 modifier, z73 painter, String description, zc alignment, nj0 contentScale, float alpha,
         boolean clipToBounds, sf0 composer, int changed) {
      ag0 composerImpl = (ag0) composer;
      composerImpl.Z(880638523);
      int dirty;
      // Only the state argument is actually compared. Every other slot receives fixed "changed"
      // flags (0xb0, 0x4b0, 0x2000 and so on) without looking at its argument.
      if ((changed & 0xe) == 0) {
         dirty = (composerImpl.f(labeledSurfaceState) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int dirty2 = dirty | 0xb0;
      if ((changed & 0x1c00) == 0) {
         dirty2 = dirty | 0x4b0;
      }

      if ((0xe000 & changed) == 0) {
         dirty2 |= 0x2000;
      }

      if ((0x70000 & changed) == 0) {
         dirty2 |= 0x10000;
      }

      if ((0x380000 & changed) == 0) {
         dirty2 |= 0x80000;
      }

      if ((0x1c00000 & changed) == 0) {
         dirty2 |= 0x400000;
      }

      sq2 usedModifier;
      z73 usedPainter;
      String usedDescription;
      zc usedAlignment;
      nj0 usedContentScale;
      if ((0xb6db6db & ((0xe000000 & changed) == 0 ? dirty2 | 0x2000000 : dirty2)) == 38347922 && composerImpl.A()) {
         composerImpl.R();
         usedModifier = modifier;
         usedPainter = painter;
         usedDescription = description;
         usedAlignment = alignment;
         usedContentScale = contentScale;
      } else {
         composerImpl.T();
         // If changed bit 1 is set and y() is false, the passed arguments are kept. Otherwise
         // painter, description, alignment and scale come from the state's b, c, d and e, with
         // modifier pq2.a, alpha 1 and clipping on.
         if ((changed & 1) != 0 && !composerImpl.y()) {
            composerImpl.R();
            usedModifier = modifier;
            usedPainter = painter;
            usedDescription = description;
            usedAlignment = alignment;
            usedContentScale = contentScale;
         } else {
            usedPainter = labeledSurfaceState.b;
            usedDescription = labeledSurfaceState.c;
            usedAlignment = labeledSurfaceState.d;
            usedContentScale = labeledSurfaceState.e;
            usedModifier = pq2.a;
            alpha = 1.0F;
            clipToBounds = true;
         }

         composerImpl.q();
         cm3 defaultState = o05.b;
         sq2 describedModifier;
         // A semantics modifier is added only for a non-null description, and clipping only when
         // clipToBounds is true; the paint node is added last.
         if (usedDescription != null) {
            describedModifier = u24.c(usedModifier, false, new mx(usedDescription, 9));
         } else {
            describedModifier = usedModifier;
         }

         sq2 clippedModifier = clipToBounds ? q02.T(describedModifier) : describedModifier;
         kj0 paintNode = new kj0(usedPainter, usedAlignment, usedContentScale, alpha, null);
         sq2 combinedModifier = clippedModifier.then(paintNode);
         bh measurePolicy = bh.l;
         composerImpl.Y(544976794);
         int keyHash = zm0.A(composerImpl);
         sq2 materialized = r02.y0(composerImpl, combinedModifier);
         eb3 locals = composerImpl.l();
         qg0 factory = lf0.b;
         composerImpl.Y(1405779621);
         composerImpl.b0();
         if (composerImpl.S) {
            composerImpl.k(new sr(2, factory));
         } else {
            composerImpl.k0();
         }

         g32.N(composerImpl, lf0.f, measurePolicy);
         g32.N(composerImpl, lf0.e, locals);
         g32.N(composerImpl, lf0.d, materialized);
         tl setKeyHash = lf0.g;
         // Same conditional key-hash write as above. The three p calls close the node and the two
         // Y groups.
         if (composerImpl.S || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.L(), keyHash)) {
            qi5.o(keyHash, composerImpl, keyHash, setKeyHash);
         }

         composerImpl.p(true);
         composerImpl.p(false);
         composerImpl.p(false);
      }

      im3 scope = composerImpl.r();
      if (scope != null) {
         scope.d = new ah4(labeledSurfaceState, usedModifier, usedPainter, usedDescription, usedAlignment, usedContentScale, alpha, clipToBounds, changed);
      }
   }

   public static int hashWithSeed(String s, int seed) {
      return h62.i(seed, 31, s);
   }

   /**
    * Builds a nested g52: "firstline" holds uri and verb, "headers" is added only when there is at
    * least one header, and "body" only when the body is non-null.
    */
   public static final g52 buildRequestJson(wo3 request) {
      g52 json = new g52();
      g52 firstLine = new g52();
      firstLine.t("uri", request.a.i);
      firstLine.t("verb", request.b);
      json.p("firstline", firstLine);
      zn1 headers = request.c;
      if (headers.size() > 0) {
         u32 headerArray = new u32();
         Iterator iterator = headers.iterator();
         while (true) {
            g1 headerIterator = (g1) iterator;
            if (!headerIterator.hasNext()) {
               break;
            }

            c83 header = (c83) headerIterator.next();
            g52 headerJson = new g52();
            headerJson.t("name", (String) header.a);
            // Each header pair becomes its own object with name and value, kept in iteration
            // order.
            headerJson.t("value", (String) header.b);
            headerArray.p(headerJson);
         }

         json.p("headers", headerArray);
      }

      zo3 body = request.d;
      if (body != null) {
         byte[] bytes = body.toString().getBytes(v80.a);
         // The body's string form is encoded with charset v80.a and then Base64 flag 0 (DEFAULT),
         // which inserts line breaks into long output.
         json.t("body", Base64.encodeToString(bytes, 0));
      }

      return json;
   }

   public static final URL appendFirebaseParams(URL url, ads_mobile_sdk.mm0 firebaseData, ads_mobile_sdk.hq0 placeholder) throws MalformedURLException {
      String urlString = url.toString();
      String placeholderName;
      // A null placeholder, or a null L() result, falls back to the fixed encoded token.
      if (placeholder == null || (placeholderName = placeholder.L()) == null) {
         placeholderName = "%5Bgw_fbsaeid%5D";
      }

      // og4.c0 receives the URL text, the token and firebaseData.c before parsing; the query
      // parameters are then appended with Uri.Builder.
      Uri.Builder builder = Uri.parse(og4.c0(urlString, placeholderName, firebaseData.c)).buildUpon();
      builder.appendQueryParameter("gmp_app_id", firebaseData.a);
      builder.appendQueryParameter("fbs_aiid", firebaseData.b);
      // fbs_aeid is added only when the query does not already contain it, so an existing value is
      // not duplicated. gmp_app_id and fbs_aiid are always appended.
      if (builder.build().getQueryParameter("fbs_aeid") == null) {
         builder.appendQueryParameter("fbs_aeid", firebaseData.c);
      }

      // Throws MalformedURLException if the rebuilt string is not a valid URL.
      return new URL(builder.build().toString());
   }

   /**
    * For example, 2 gives capacity 3 and 12 gives 12 / 0.75 + 1 = 17; sizes of 2^30 and above give
    * Integer.MAX_VALUE. Values of -2 or less give a negative capacity, which LinkedHashMap
    * rejects.
    */
   public static LinkedHashMap newLinkedHashMap(int expectedSize) {
      // Capacity that holds expectedSize entries at the default load factor.
      return new LinkedHashMap<>(expectedSize < 3 ? expectedSize + 1 : expectedSize < 1073741824 ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE);
   }

   public static boolean hasDuplicates(List list) {
      // Lists of size 0 or 1 return false without building a set.
      if (list.size() < 2) {
         return false;
      }

      HashSet unique = new HashSet<>(list);
      // Relies on equals and hashCode; for example [a, b, a] has size 3 and the set has size 2, so
      // the result is true.
      return list.size() != unique.size();
   }

   public static final Object[] insertPair(Object[] array, int index, Object key, Object value) {
      // The result is two slots longer, with key at index and value at index + 1.
      Object[] result = new Object[array.length + 2];
      br.P(array, 0, result, index, 6);
      br.N(array, index + 2, result, index, array.length);
      result[index] = key;
      result[index + 1] = value;
      return result;
   }

   public static final Object[] removePair(int index, Object[] array) {
      // The result is two slots shorter than the input; removeElement below is one slot shorter.
      Object[] result = new Object[array.length - 2];
      br.P(array, 0, result, index, 6);
      br.N(array, index, result, index + 2, array.length);
      return result;
   }

   public static final Object[] removeElement(int index, Object[] array) {
      Object[] result = new Object[array.length - 1];
      br.P(array, 0, result, index, 6);
      br.N(array, index, result, index + 1, array.length);
      return result;
   }

   public static List newArrayList(int sizeHint) {
      // A size of 0 returns a new empty list that can still grow.
      if (sizeHint == 0) {
         return new ArrayList<>();
      }
      // A negative hint makes ArrayList throw IllegalArgumentException.
      return new ArrayList<>(sizeHint);
   }

   public static final a44 buildSerialDescriptor(String serialName, y34[] typeParameters, Function1 builder) {
      if (!kotlin.text.StringsKt.isBlank(serialName)) {
         // The builder runs on the k90 before the descriptor is built, so the element count from
         // c.size() includes everything the builder added. The kind is fixed to sg4.f.
         k90 classBuilder = new k90(serialName);
         builder.invoke(classBuilder);
         return new a44(serialName, sg4.f, classBuilder.c.size(), br.i0(typeParameters), classBuilder);
      }

      ne.j("Blank serial names are prohibited");
      return null;
   }

   public static final a44 buildSerialDescriptorWithKind(String serialName, m72 kind, y34[] typeParameters, Function1 builder) {
      if (!kotlin.text.StringsKt.isBlank(serialName)) {
         // Kind sg4.f is rejected with a pointer to the class-specific builder; every other kind
         // is accepted.
         if (!kind.equals(sg4.f)) {
            k90 classBuilder = new k90(serialName);
            builder.invoke(classBuilder);
            return new a44(serialName, kind, classBuilder.c.size(), br.i0(typeParameters), classBuilder);
         }

         ne.j("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
         return null;
      }

      ne.j("Blank serial names are prohibited");
      return null;
   }

   /**
    * No builder runs, so the element count is the size of a freshly created k90's c.
    */
   public static a44 buildSerialDescriptorNoBuilder(String serialName, m72 kind, y34[] typeParameters) {
      if (!kotlin.text.StringsKt.isBlank(serialName)) {
         if (!kind.equals(sg4.f)) {
            k90 classBuilder = new k90(serialName);
            return new a44(serialName, kind, classBuilder.c.size(), br.i0(typeParameters), classBuilder);
         }

         ne.j("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
         return null;
      }

      ne.j("Blank serial names are prohibited");
      return null;
   }

   public static void requireNonNegative(long value, String message) {
      // Zero passes; only negative values reach ne.j with the given message.
      if (value >= 0L) {
         return;
      }
      ne.j(message);
   }

   public static iv2 createDefaultSaver() {
      c31 policy = c31.q;
      return new h93(kotlin.Unit.INSTANCE, policy);
   }

   public static cx3 restoreFromBundle(Bundle inState, Bundle lastState) {
      // The saved-instance Bundle is used first and lastState is the fallback; with neither, the
      // store starts from u21.a.
      if (inState == null) {
         inState = lastState;
      }

      if (inState == null) {
         cx3 store = new cx3();
         new LinkedHashMap<>();
         store.a = new av(u21.a);
         return store;
      }

      ClassLoader classLoader = cx3.class.getClassLoader();
      // The class loader is set before any values are read, so custom Parcelable entries are
      // unpacked with the app's loader.
      inState.setClassLoader(classLoader);
      int size = inState.size();
      qm2 values = new qm2(size);
      // Each key is copied into a qm2 sized to the bundle, and b() builds the final map for the
      // store.
      for (String key : inState.keySet()) {
         values.put(key, inState.get(key));
      }

      qm2 builtValues = values.b();
      cx3 store = new cx3();
      new LinkedHashMap<>();
      store.a = new av(builtValues);
      return store;
   }

   public static final long computeDuration(t73 timeline) {
      // h() is multiplied by p() as a long, then ux1.P of l() * p() is added.
      long base = (long) ((e93) timeline.d.c).h() * timeline.p();
      return ux1.P(timeline.l() * timeline.p()) + base;
   }

   public static void logDebug(String tag, String msg, Object arg) {
      String fullTag = buildLogTag(tag);
      // Level 3 is DEBUG. The tag goes through buildLogTag first, so older releases get a tag of
      // at most 23 characters, and String.format runs only when the level is enabled.
      if (Log.isLoggable(fullTag, 3)) {
         Log.d(fullTag, String.format(msg, arg));
      }
   }

   public static void logError(String tag, String msg, Exception throwable) {
      String fullTag = buildLogTag(tag);
      // Level 6 is ERROR, using the same shortened tag as logDebug.
      if (Log.isLoggable(fullTag, 6)) {
         Log.e(fullTag, msg, throwable);
      }
   }

   public static final boolean areEqual(long first, long second) {
      return first == second;
   }

   public Object getItemType(int index) {
      // For example, index 7 in an interval whose a is 5 gives local index 2, which is passed to
      // the interval's type function.
      f02 interval = getIntervals().c(index);
      int localIndex = index - interval.a;
      return interval.c.getType().invoke(localIndex);
   }

   public abstract Integer getCount();

   /**
    * getItemType and getItemKey both depend on getIntervals returning the interval that contains
    * the index.
    */
   public abstract fi getIntervals();

   public Object getItemKey(int index) {
      f02 interval = getIntervals().c(index);
      int localIndex = index - interval.a;
      Function1 key = interval.c.getKey();
      // A missing key function, or one that returns null, falls back to dr0 built from the global
      // index, not the local one.
      if (key != null) {
         Object itemKey = key.invoke(localIndex);
         if (itemKey != null) {
            return itemKey;
         }
      }

      return new dr0(index);
   }

   public abstract x83 getLookup();

   public abstract int decodeInto(byte[] bytes, int offset, int limit);

   public abstract String decodeString(byte[] bytes, int offset, int limit) throws d12;
}
