/*
 * Jetpack Compose UI for a screen that swaps several faces in one target scene. Each composable
 * drives ComposerImpl directly: it opens a restart group, folds per-argument change checks into a
 * dirty bitmask, then either emits layout nodes or skips to the group end, and finally stores a
 * restart lambda that re-invokes it with the same arguments. MultiFaceSwapScreen wires the view
 * model, two activity-result launchers and three launched effects, then passes a state snapshot
 * and one action dispatcher to MultiFaceSwapContent. The content builds the target-scene card, a
 * flow of DetectedFaceRow and FaceSlot entries, the quality card, a bottom swap bar, a banner slot
 * and, while progress exists, a progress dialog. Three vector icons are built lazily into static
 * fields, and normalizeUrl is a standalone string helper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import com.syneno.remakemefaceswapaigenerator.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class FaceSwapUiKt {
    /**
     * Created once when the class is initialised and shared by every caller in the process. The
     * same config type is built with the value 29 in MultiFaceSwapScreen, where it serves as the
     * Function0 initialiser of a saveable state.
     */
    public static final SceneCache sceneCache = new SceneCache(new SceneCacheConfig(28));
    /**
     * Three notice string ids, for task-token, task-creation and task-status failures. Being a
     * Set, a lookup is a plain membership test on the resource id, and any id outside these three
     * is not a member.
     */
    public static final Set errorStringIds = CollectionUtils.toSet(new Integer[]{Integer.valueOf(R.string.multiple_face_swap_notice_task_token_failed), Integer.valueOf(R.string.multiple_face_swap_notice_create_task_failed), Integer.valueOf(R.string.multiple_face_swap_notice_task_status_failed)});

    /** Bottom bar with a fading background that hosts the swap button. */
    public static final void SwapButtonBar(int changed, Composer composer, Function0 onClick, Modifier modifier, String label, boolean enabled) {
        // The Composer is cast to ComposerImpl so the low-level group and node calls below can be
        // made directly. Every composable in this class does the same, so it only works with that
        // implementation.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1563990157);
        // Builds the dirty mask. Bit 0 is the force flag from changed, and each argument owns a
        // 3-bit slot starting at bit 1, in the order enabled, label, onClick, modifier. A slot
        // reads 4, 32, 256 or 2048 when the value differs from the last composition and 2, 16, 128
        // or 1024 when it is equal. Lambdas are compared by instance, the rest by equality.
        int dirty = changed | (composerImpl.changed(enabled) ? 4 : 2) | (composerImpl.changed(label) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        // 0x493 keeps the force bit plus the low bit of each of the four slots. The result equals
        // 1170 (2+16+128+1024) only when all four arguments compared equal and no force was
        // requested, and in that case the body is skipped. Example: if only label changed, its
        // slot reads 32 instead of 16, the masked value becomes 1154, and the bar recomposes.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            BrushCompanion brushCompanion = Brush.Companion;
            Color[] colors = new Color[3];
            long transparent = Color.Transparent;
            colors[0] = new Color(transparent);
            long background = AppColors.Background;
            // Middle stop of the vertical gradient: the screen background at 85% alpha. With three
            // stops the bar fades from fully transparent at its top edge to the solid background
            // colour at its bottom edge.
            long fadedBackground = Color.copyAlpha(0.85F, background);
            colors[1] = new Color(fadedBackground);
            colors[2] = new Color(background);
            // The background is applied before the 16 dp horizontal and 22 dp vertical padding, so
            // the gradient also covers the padded area while the button inside is inset by it.
            Modifier barModifier = Paddings.paddingHV(BackgroundUtils.backgroundBrush(fullWidth,
                    BrushCompanion.verticalGradient(brushCompanion, UiKit.listOf(colors), 14), null, 6), 16.0F, 22.0F);
            // Box with top-start default alignment. Its single child overrides this with its own
            // bottom-center align.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.TopStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodes.materialize(composerImpl, barModifier);
            NodeFactory factory = ComposeUiNodeCompanion.Constructor;
            // Emits the Box layout node. On the first composition of this group (inserting) a new
            // node is created from the factory; otherwise the existing node is reused. The node
            // stays open until end(true), so anything composed in between becomes its child.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // Pushes the measure policy, resolved composition locals, compound key hash, attach
            // callback and materialised modifier onto the node. Every node emitted in this class
            // repeats this sequence.
            ComposeRuntime.set(composerImpl, ComposeUiNodeCompanion.SetMeasurePolicy, boxPolicy);
            ComposeRuntime.set(composerImpl, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
            ComposeRuntime.setCompositeKeyHash(composerImpl, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
            ComposeRuntime.applyNodeCallback(composerImpl, ComposeUiNodeCompanion.ApplyNodeCallback);
            ComposeRuntime.set(composerImpl, ComposeUiNodeCompanion.SetModifier, materialized);
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            // Button width: aligned to the bottom center of the Box, padded above the navigation
            // bar, capped at 440 dp by widthIn, then filling the width allowed by that cap. On a
            // wide screen the button stays 440 dp; on a 360 dp screen it fills the 328 dp left
            // after the 16 dp side padding.
            BiasAlignment bottomCenter = Alignments.BottomCenter;
            // SwapButton orders its slots label, enabled, onClick, modifier, while this bar uses
            // enabled, label, onClick, modifier, so the flags are remapped. label's slot moves
            // down with dirty >> 3 & 0xe, enabled's slot moves up with dirty << 3 & 0x70, and
            // onClick stays under 0x380. The modifier slot is left zero because a fresh modifier
            // is built here, so SwapButton compares it itself.
            SwapButton(dirty & 0x380 | (dirty >> 3 & 0xe | dirty << 3 & 0x70), composerImpl, onClick,
                    SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(Paddings.navigationBarsPadding(
                            BoxScopeInstance.INSTANCE.align(modifierCompanion, bottomCenter)), 0.0F, 440.0F, 1), 1.0F),
                    label, enabled);
            // Closes the Box node opened by startReusableNode; true marks the group as a node
            // group.
            composerImpl.end(true);
        } else {
            // Nothing changed and no force was requested, so the subtree emitted last time is kept
            // as it is.
            composerImpl.skipToGroupEnd();
        }
        // A scope is returned only when this call read state that can invalidate it. Storing the
        // restart lambda there lets the runtime recompose just this bar later, by calling it with
        // the original arguments and changed flags.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.tracker = new SwapButtonBarRestartLambda(changed, onClick, modifier, label, enabled);
        }
    }

    public static final void QualitySection(boolean enabled, FaceSwapQuality quality, Function1 onToggle, Function1 onQualityChange, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1140981142);
        // Slot order is enabled, quality, onToggle, onQualityChange. quality is compared through
        // its ordinal, so a null quality throws here before anything is composed.
        int dirty = (composerImpl.changed(enabled) ? 4 : 2) | changed | (composerImpl.changed(quality.ordinal()) ? 32 : 16)
                | (composerImpl.changedInstance(onToggle) ? 256 : 128) | (composerImpl.changedInstance(onQualityChange) ? 2048 : 1024);
        // Same skip rule as the other four-argument composables: skip only when all four slots
        // read "same" and the force bit is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Only Ultra maps to true for the card content; every other FaceSwapQuality value maps
            // to false.
            boolean ultra = quality == FaceSwapQuality.Ultra;
            // The content lambda is remembered under a fixed key. The 48 passed to SectionCard
            // puts the static value 0b011 into the content slot (bits 4–6), so SectionCard does
            // not compare the lambda, and updates to the captured values reach the card through
            // the remembered composable lambda itself.
            SectionCard(null, ComposeKit.rememberComposableLambda(1198463854,
                    new QualitySectionContent(enabled, ultra, onToggle, onQualityChange), composerImpl), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps quality, not the derived boolean, so a restart recomputes
            // the Ultra check.
            scope.tracker = new VariantInvoker(enabled, quality, onToggle, onQualityChange, changed);
        }
    }

    /** Gradient box shown while an image is still loading. */
    public static final void LoadingPlaceholder(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(598664832);
        // With a single argument only one slot exists: the modifier's, which reads 4 when it
        // differs and 2 when equal.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        // Mask 3 keeps the force bit and the modifier slot's low bit, so the result is 2 exactly
        // when the modifier is unchanged and no force was requested, and then the body is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            BrushCompanion brushCompanion = Brush.Companion;
            Color[] colors = new Color[2];
            long white = Color.White;
            // Two-stop linear gradient, from 10% white to 3% white. It gives a faint shaded
            // surface over whatever lies beneath instead of an opaque block.
            long strong = Color.copyAlpha(0.1F, white);
            colors[0] = new Color(strong);
            long faint = Color.copyAlpha(0.03F, white);
            colors[1] = new Color(faint);
            // The Box has no children; its only role is to paint the gradient over the area the
            // caller's modifier gives it, for example matchParentSize inside the preview tile.
            BoxKt.Box(BackgroundUtils.backgroundBrush(modifier,
                    BrushCompanion.linearGradient(brushCompanion, UiKit.listOf(colors), 0L, 0L, 14), null, 6), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.tracker = new ModifierRestartLambda(modifier, changed, 4);
        }
    }

    public static final void DetectedFaceRow(FaceSlot face, String label, String addLabel, String removeLabel, Function0 onPick, Function0 onRemove, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-51988322);
        // Six slots in the order face, label, addLabel, removeLabel, onPick, onRemove. A changed
        // value sets 4, 32, 256, 2048, 16384 or 131072, and an equal one the half of that. face
        // and the strings are compared by equality, the callbacks by instance.
        int dirty = changed | (composerImpl.changed(face) ? 4 : 2) | (composerImpl.changed(label) ? 32 : 16)
                | (composerImpl.changed(addLabel) ? 256 : 128) | (composerImpl.changed(removeLabel) ? 2048 : 1024)
                | (composerImpl.changedInstance(onPick) ? 16384 : 8192) | (composerImpl.changedInstance(onRemove) ? 131072 : 65536);
        // 0x12493 keeps the force bit and the low bit of all six slots. The sum of the six "same"
        // values is 2+16+128+1024+8192+65536 = 74898, so the row is skipped only when every
        // argument is unchanged and no force is set.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Loads the preview image from face.path. The returned state carries both a bitmap and
            // a loading flag, and these two drive the three-way choice inside the preview tile.
            ImageLoadState previewState = ImageLoader.rememberImageState(face.path, null, composerImpl, 0, 2);
            ImageBitmap preview = previewState.bitmap;
            HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
            // Vertical stack, 12 dp apart and centred horizontally: preview tile, arrow,
            // replacement slot, then label.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new ArrangementAlignment(1, (byte) 0)), centerHorizontally, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            // The column itself uses the empty modifier, so its size comes entirely from its
            // children.
            Modifier materialized = ComposeNodes.materialize(composerImpl, modifierCompanion);
            NodeFactory factory = ComposeUiNodeCompanion.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposeRuntime.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            ComposeRuntime.set(composerImpl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            ComposeRuntime.setCompositeKeyHash(composerImpl, keyHashValue, setKeyHash);
            NodeCallback applyCallback = ComposeUiNodeCompanion.ApplyNodeCallback;
            ComposeRuntime.applyNodeCallback(composerImpl, applyCallback);
            NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            ComposeRuntime.set(composerImpl, setModifier, materialized);
            // 80 dp tile clipped to 16 dp corners and filled with a solid backing colour. The 1
            // dp, 10% white border below uses the same 16 dp radius so it follows the clip.
            Modifier previewBackground = BackgroundUtils.background(DrawModifiers.clip(SizeModifiers.size(modifierCompanion, 80.0F),
                    Shapes.roundedCorner(16.0F)), ComposeFactory.colorOf(4279769115L), GraphicsDefaults.RectangleShape);
            long white = Color.White;
            Modifier previewModifier = BorderUtils.border(previewBackground, 1.0F, Color.copyAlpha(0.1F, white), Shapes.roundedCorner(16.0F));
            // Centre alignment so the fallback icon sits in the middle of the tile. The image and
            // placeholder use matchParentSize and cover the whole tile.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.Center, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposeNodes.materialize(composerImpl, previewModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeRuntime.set(composerImpl, setLocals, boxLocalMap);
            // Combined form of the key-hash and apply-callback steps used in the longer sequence
            // above.
            ComposeRuntime.setKeyHashAndApply(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyCallback);
            ComposeRuntime.set(composerImpl, setModifier, boxMaterialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Three-way choice, each branch in a replace group with its own key so the composer
            // can tell the branches apart when the state switches. A bitmap shows a cropped image
            // filling the tile; no bitmap while loading shows LoadingPlaceholder; no bitmap and
            // not loading shows the face-off icon.
            if (preview != null) {
                composerImpl.startReplaceGroup(2012456963);
                ComposeFactory.Image(preview, null, boxScope.matchParentSize(), Alignments.CropScale, composerImpl, 24624);
                // end(false) closes the replace group; each of the three branches opens exactly
                // one and closes it before the tile Box ends.
                composerImpl.end(false);
            } else if (previewState.loading) {
                composerImpl.startReplaceGroup(2012750533);
                LoadingPlaceholder(boxScope.matchParentSize(), composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(2012859839);
                // Rounded.FaceRetouchingOff icon, built once and cached
                ImageVector faceOffIcon = GraphicsDefaults.faceRetouchingOffIcon;
                // Null only until the first row reaches this fallback branch. The icon is drawn in
                // a 24 by 24 viewport as three black-filled paths whose colour the tint below
                // replaces.
                if (faceOffIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.FaceRetouchingOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = PathFillType.NonZero;
                    long black;
                    SolidColor circleFill = new SolidColor(black = Color.Black);
                    ArrayList circleNodes = new ArrayList<>(32);
                    circleNodes.add(new MoveTo(9.0F, 13.0F));
                    // The small circle is drawn from two half arcs of radius 1.25. Starting at
                    // (9,13), the relative move goes to (7.75,13); the first arc sweeps 2.5 to
                    // (10.25,13) and the second sweeps back, closing a circle centred at (9,13).
                    circleNodes.add(new RelativeMoveTo(-1.25F, 0.0F));
                    circleNodes.add(new RelativeArcTo(1.25F, 1.25F, 0.0F, true, true, 2.5F, 0.0F));
                    circleNodes.add(new RelativeArcTo(1.25F, 1.25F, 0.0F, true, true, -2.5F, 0.0F));
                    ImageVectorBuilder.addPath(builder, circleNodes, circleFill, 2);
                    SolidColor faceFill = new SolidColor(black);
                    // Face outline path, starting at (17.5,10) and traced with absolute and
                    // relative curves around the head shape.
                    PathBuilder facePath = ComposeRuntime.newPath(17.5F, 10.0F);
                    facePath.curveToRelative(0.75F, 0.0F, 1.47F, -0.09F, 2.17F, -0.24F);
                    facePath.curveTo(19.88F, 10.47F, 20.0F, 11.22F, 20.0F, 12.0F);
                    facePath.curveToRelative(0.0F, 1.22F, -0.28F, 2.37F, -0.77F, 3.4F);
                    facePath.lineToRelative(1.49F, 1.49F);
                    facePath.curveTo(21.53F, 15.44F, 22.0F, 13.78F, 22.0F, 12.0F);
                    facePath.curveToRelative(0.0F, -5.52F, -4.48F, -10.0F, -10.0F, -10.0F);
                    facePath.curveToRelative(-1.78F, 0.0F, -3.44F, 0.47F, -4.89F, 1.28F);
                    facePath.lineToRelative(5.33F, 5.33F);
                    facePath.curveTo(13.93F, 9.49F, 15.65F, 10.0F, 17.5F, 10.0F);
                    facePath.close();
                    ImageVectorBuilder.addPath(builder, facePath.nodes, faceFill, 2);
                    SolidColor slashFill = new SolidColor(black);
                    // The slash path holds two closed subpaths, each ended by close(): the
                    // diagonal bar from the top-left corner, then the lower face region cut by
                    // that bar.
                    PathBuilder slashPath = new PathBuilder(1, false);
                    slashPath.moveTo(2.6F, 4.43F);
                    slashPath.lineToRelative(1.48F, 1.48F);
                    slashPath.curveTo(2.51F, 7.95F, 1.7F, 10.6F, 2.1F, 13.46F);
                    slashPath.curveToRelative(0.62F, 4.33F, 4.11F, 7.82F, 8.44F, 8.44F);
                    slashPath.curveToRelative(2.85F, 0.41F, 5.51F, -0.41F, 7.55F, -1.98F);
                    slashPath.lineToRelative(1.48F, 1.48F);
                    slashPath.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    slashPath.lineToRelative(0.0F, 0.0F);
                    slashPath.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                    slashPath.lineTo(4.01F, 3.01F);
                    slashPath.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    slashPath.lineToRelative(0.0F, 0.0F);
                    slashPath.curveTo(2.21F, 3.41F, 2.21F, 4.04F, 2.6F, 4.43F);
                    slashPath.close();
                    slashPath.moveTo(16.66F, 18.49F);
                    slashPath.curveTo(15.35F, 19.44F, 13.74F, 20.0F, 12.0F, 20.0F);
                    slashPath.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                    slashPath.curveToRelative(0.0F, -0.05F, 0.01F, -0.1F, 0.0F, -0.14F);
                    slashPath.curveToRelative(1.39F, -0.52F, 2.63F, -1.35F, 3.64F, -2.39F);
                    slashPath.lineTo(16.66F, 18.49F);
                    slashPath.close();
                    ImageVectorBuilder.addPath(builder, slashPath.nodes, slashFill, 2);
                    faceOffIcon = builder.build();
                    GraphicsDefaults.faceRetouchingOffIcon = faceOffIcon;
                }
                // The fallback icon is tinted with the disabled colour at 26 dp, smaller than the
                // 80 dp tile, so it reads as a faint marker.
                long disabledTint = AppColors.DisabledEnd;
                IconKt.Icon(faceOffIcon, null, SizeModifiers.size(modifierCompanion, 26.0F), disabledTint, composerImpl, 3504, 0);
                composerImpl.end(false);
            }
            // Closes the preview tile Box; the arrow, slot and label that follow are direct
            // children of the column again.
            composerImpl.end(true);
            // Rounded.ArrowUpward icon, built once and cached
            ImageVector arrowIcon = GraphicsDefaults.arrowUpwardIcon;
            // Null until first needed. The arrow is a 2-unit-wide shaft from y 19 up to y 7.83
            // with rounded wings meeting at the tip, all in the 24 by 24 viewport.
            if (arrowIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.ArrowUpward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathFillType.NonZero;
                SolidColor arrowFill = new SolidColor(Color.Black);
                PathBuilder arrowPath = new PathBuilder(1, false);
                arrowPath.moveTo(13.0F, 19.0F);
                arrowPath.verticalLineTo(7.83F);
                arrowPath.lineToRelative(4.88F, 4.88F);
                arrowPath.curveToRelative(0.39F, 0.39F, 1.03F, 0.39F, 1.42F, 0.0F);
                arrowPath.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                arrowPath.lineToRelative(-6.59F, -6.59F);
                arrowPath.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                arrowPath.lineToRelative(-6.6F, 6.58F);
                arrowPath.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                arrowPath.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                arrowPath.lineTo(11.0F, 7.83F);
                arrowPath.verticalLineTo(19.0F);
                arrowPath.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                // The reflective curve mirrors the previous control point, so the rounded foot of
                // the shaft comes out symmetric with the curve just before it.
                arrowPath.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                arrowPath.close();
                ImageVectorBuilder.addPath(builder, arrowPath.nodes, arrowFill, 2);
                arrowIcon = builder.build();
                GraphicsDefaults.arrowUpwardIcon = arrowIcon;
            }
            long inactive = AppColors.Inactive;
            // Arrow tinted with the inactive colour, placed between the preview tile and the
            // replacement slot.
            IconKt.Icon(arrowIcon, null, SizeModifiers.size(modifierCompanion, 24.0F), inactive, composerImpl, 3504, 0);
            // Field-to-parameter mapping: isReady feeds hasSourceFace, imageUrl feeds
            // sourceFaceUrl, isSelected feeds uploading, and isLocked feeds selected. The flags
            // are shifted six bits: addLabel's slot moves from 0x380 to FaceSlot's fifth slot
            // 0xE000, and removeLabel, onPick and onRemove follow into slots six to eight. Mask
            // 0x1ffe000 clears the first four FaceSlot slots, so those four are compared inside
            // FaceSlot.
            FaceSlot(face.isReady, face.imageUrl, face.isSelected, face.isLocked, addLabel, removeLabel, onPick, onRemove,
                    composerImpl, dirty << 6 & 0x1ffe000);
            // Label under the slot in 90% white, 12 sp bold. dirty >> 3 & 0xe moves label's slot
            // (bits 4–6) into Text's first slot, so Text can skip comparing the string again.
            TextKt.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    AppColors.textStyle(12, FontWeight.Bold, Color.copyAlpha(0.9F, white), 0.0F, 8),
                    composerImpl, dirty >> 3 & 0xe, 0, 131070);
            // Closes the column node.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.tracker = new DetectedFaceRowRestartLambda(face, label, addLabel, removeLabel, onPick, onRemove, changed);
        }
    }

    public static final void DetectedFacesSection(List faces, String addLabel, String removeLabel, Function1 onPickFace, Function1 onRemoveFace, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(613508031);
        // Five slots: faces, addLabel, removeLabel, onPickFace, onRemoveFace. faces goes through
        // changedInstance, which compares by reference: a new list with equal contents counts as
        // changed, while the same list mutated in place counts as unchanged.
        int dirty = changed | (composerImpl.changedInstance(faces) ? 4 : 2) | (composerImpl.changed(addLabel) ? 32 : 16)
                | (composerImpl.changed(removeLabel) ? 256 : 128) | (composerImpl.changedInstance(onPickFace) ? 2048 : 1024)
                | (composerImpl.changedInstance(onRemoveFace) ? 16384 : 8192);
        // 0x2493 covers the force bit and five slot low bits; 9362 is 2+16+128+1024+8192, the
        // all-unchanged value.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // Full-width column with 12 dp spacing and start alignment: a header row first, then
            // the flow row of faces.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new ArrangementAlignment(1, (byte) 0)), Alignments.Start, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodes.materialize(composerImpl, fullWidth);
            NodeFactory factory = ComposeUiNodeCompanion.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposeRuntime.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            ComposeRuntime.set(composerImpl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            ComposeRuntime.setCompositeKeyHash(composerImpl, keyHashValue, setKeyHash);
            NodeCallback applyCallback = ComposeUiNodeCompanion.ApplyNodeCallback;
            ComposeRuntime.applyNodeCallback(composerImpl, applyCallback);
            NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            ComposeRuntime.set(composerImpl, setModifier, materialized);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            // Header row, 8 dp between items and vertically centred: the icon badge, then the
            // title.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new ArrangementAlignment(1, (byte) 0)), centerVertically, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposeNodes.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeRuntime.set(composerImpl, setLocals, rowLocalMap);
            ComposeRuntime.setKeyHashAndApply(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyCallback);
            ComposeRuntime.set(composerImpl, setModifier, rowMaterialized);
            BiasAlignment center = Alignments.Center;
            // 30 dp badge with 10 dp corners, filled with an 18% tint and outlined 1 dp with a 28%
            // tint of a second colour. The 18 dp face icon is centred inside it.
            Modifier badgeModifier = BorderUtils.border(BackgroundUtils.background(DrawModifiers.clip(SizeModifiers.size(modifierCompanion, 30.0F),
                    Shapes.roundedCorner(10.0F)), Color.copyAlpha(0.18F, ComposeFactory.colorOf(4289222135L)), GraphicsDefaults.RectangleShape), 1.0F,
                    Color.copyAlpha(0.28F, ComposeFactory.colorOf(4293425657L)), Shapes.roundedCorner(10.0F));
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposeNodes.materialize(composerImpl, badgeModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeRuntime.set(composerImpl, setLocals, boxLocalMap);
            ComposeRuntime.setKeyHashAndApply(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyCallback);
            ComposeRuntime.set(composerImpl, setModifier, boxMaterialized);
            ImageVector faceIcon = BorderUtils.faceIcon();
            long iconTint = ComposeFactory.colorOf(4293514751L);
            IconKt.Icon(faceIcon, null, SizeModifiers.size(modifierCompanion, 18.0F), iconTint, composerImpl, 3504, 0);
            // Closes the badge Box; the title text that follows is the row's second child.
            composerImpl.end(true);
            TextKt.Text("Detected faces", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    AppColors.textStyle(13, FontWeight.Bold, 0L, 0.0F, 12), composerImpl, 6, 0, 131070);
            // Closes the header row, so the FlowRow below becomes the column's second child.
            composerImpl.end(true);
            // FlowRow places its children left to right and wraps to a new line when the width
            // runs out. What it shows comes entirely from the remembered content lambda, which
            // captures the list, both labels and both callbacks.
            FlowLayouts.FlowRow(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), null, false,
                    ComposeKit.rememberComposableLambda(226261899,
                            new DetectedFacesContent(faces, addLabel, removeLabel, onPickFace, onRemoveFace), composerImpl),
                    composerImpl, 3078, 6);
            // Closes the outer column.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.tracker = new DetectedFacesSectionRestartLambda(faces, addLabel, removeLabel, onPickFace, onRemoveFace, changed);
        }
    }

    /** Rounded translucent card; the given modifier is replaced by the empty modifier when composed. */
    public static final void SectionCard(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-281528098);
        // ORing 6 puts the static value into the modifier slot, so the modifier argument is not
        // compared. 0x13 keeps the force bit plus both slot low bits, and 18 means the modifier is
        // static and the content is unchanged or static. Callers here pass 48, which marks content
        // static, so the card itself recomposes only when forced.
        int dirty = changed | 6;
        Modifier appliedModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            appliedModifier = EmptyModifier.INSTANCE;
            // Chain: fill the width, an 18 dp shadow with 20 dp corners, clip to the same shape, a
            // 4% white fill, a 1 dp 12% white border, then 14 dp padding so the content sits
            // inside the border.
            Modifier clipped = DrawModifiers.clip(MiscUtils.shadow(SizeModifiers.fillMaxWidth(appliedModifier, 1.0F), 18.0F,
                    Shapes.roundedCorner(20.0F), 0L, 0L, 24), Shapes.roundedCorner(20.0F));
            long white = Color.White;
            Modifier cardModifier = Paddings.padding(BorderUtils.border(BackgroundUtils.background(clipped, Color.copyAlpha(0.04F, white),
                    GraphicsDefaults.RectangleShape), 1.0F, Color.copyAlpha(0.12F, white), Shapes.roundedCorner(20.0F)), 14.0F);
            // Content is stacked top to bottom and start-aligned; spacing between the sections
            // comes from the content itself.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodes.materialize(composerImpl, cardModifier);
            NodeFactory factory = ComposeUiNodeCompanion.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, ComposeUiNodeCompanion.SetMeasurePolicy, columnPolicy);
            ComposeRuntime.set(composerImpl, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
            ComposeRuntime.setCompositeKeyHash(composerImpl, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
            ComposeRuntime.applyNodeCallback(composerImpl, ComposeUiNodeCompanion.ApplyNodeCallback);
            ComposeRuntime.set(composerImpl, ComposeUiNodeCompanion.SetModifier, materialized);
            Integer contentChanged = 54;
            // The content runs inside the column node with ColumnScopeInstance as receiver. The
            // value 54 marks its first two argument slots static (6 for slot one, 48 for slot
            // two).
            content.invoke(ColumnScopeInstance.INSTANCE, composerImpl, contentChanged);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            // On skip the caller's modifier is kept, so the restart lambda holds whatever was
            // passed in; a composed pass stores the empty modifier instead.
            appliedModifier = modifier;
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.tracker = new SectionCardRestartLambda(appliedModifier, content, changed, 0);
        }
    }

    public static final void IconBadge(ImageVector icon, long backgroundColor, long borderColor, long tint, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1469165044);
        int dirty;
        // Each slot is compared only when the caller left it zero. If the caller already encoded
        // same, different or static for an argument, that value is kept. The colours are longs, so
        // they compare by value.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(backgroundColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(borderColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(tint) ? 2048 : 1024;
        }
        // Skipped only when icon and the three colours are all unchanged (2+16+128+1024 = 1170)
        // and no force is set.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            // 24 dp square with 8 dp corners, filled with backgroundColor and outlined 1 dp in
            // borderColor. The 16 dp icon inside is centred by the Box alignment.
            Modifier badgeModifier = BorderUtils.border(BackgroundUtils.background(DrawModifiers.clip(SizeModifiers.size(modifierCompanion, 24.0F),
                    Shapes.roundedCorner(8.0F)), backgroundColor, GraphicsDefaults.RectangleShape), 1.0F, borderColor, Shapes.roundedCorner(8.0F));
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.Center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodes.materialize(composerImpl, badgeModifier);
            NodeFactory factory = ComposeUiNodeCompanion.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, ComposeUiNodeCompanion.SetMeasurePolicy, boxPolicy);
            ComposeRuntime.set(composerImpl, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
            ComposeRuntime.setCompositeKeyHash(composerImpl, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
            ComposeRuntime.applyNodeCallback(composerImpl, ComposeUiNodeCompanion.ApplyNodeCallback);
            ComposeRuntime.set(composerImpl, ComposeUiNodeCompanion.SetModifier, materialized);
            // Icon flags: the icon's slot stays first (dirty & 0xe), tint's slot keeps its
            // position under 0x1c00, and 0x1b0 marks the description and size modifier as static.
            IconKt.Icon(icon, null, SizeModifiers.size(modifierCompanion, 16.0F), tint, composerImpl, dirty & 0xe | 0x1b0 | dirty & 0x1c00, 0);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.tracker = new IconBadgeRestartLambda(icon, backgroundColor, borderColor, tint, changed);
        }
    }

    public static final void InfoChip(String text, ImageVector icon, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1591363547);
        // text is compared only when the caller left its slot zero. icon and modifier are compared
        // every time and ORed into whatever the caller passed.
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl.changed(text) ? 4 : 2) : changed)
                | (composerImpl.changed(icon) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
        // Three slots: 0x93 keeps the force bit and their low bits, and 146 is 2+16+128, the value
        // when none changed.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Clipped to 14 dp corners and filled with 45% black; then a 1 dp 16% white border and
            // 12 dp horizontal, 8 dp vertical padding inside it.
            Modifier chipBackground = BackgroundUtils.background(DrawModifiers.clip(modifier, Shapes.roundedCorner(14.0F)),
                    Color.copyAlpha(0.45F, Color.Black), GraphicsDefaults.RectangleShape);
            long white = Color.White;
            Modifier chipModifier = Paddings.paddingHV(BorderUtils.border(chipBackground, 1.0F, Color.copyAlpha(0.16F, white),
                    Shapes.roundedCorner(14.0F)), 12.0F, 8.0F);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            // Row with start arrangement and vertical centring; the gaps come from the 6 dp spacer
            // between icon and text.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.Start, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodes.materialize(composerImpl, chipModifier);
            NodeFactory factory = ComposeUiNodeCompanion.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, ComposeUiNodeCompanion.SetMeasurePolicy, rowPolicy);
            ComposeRuntime.set(composerImpl, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
            ComposeRuntime.setCompositeKeyHash(composerImpl, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
            ComposeRuntime.applyNodeCallback(composerImpl, ComposeUiNodeCompanion.ApplyNodeCallback);
            ComposeRuntime.set(composerImpl, ComposeUiNodeCompanion.SetModifier, materialized);
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            // The icon's slot moves from the chip's second slot to Icon's first (dirty >> 3 &
            // 0xe), and 0xdb0 marks the other three Icon arguments static. The tint is plain
            // white.
            IconKt.Icon(icon, null, SizeModifiers.size(modifierCompanion, 16.0F), white, composerImpl, dirty >> 3 & 0xe | 0xdb0, 0);
            CommonWidgets.Spacer(composerImpl, SizeModifiers.width(modifierCompanion, 6.0F));
            // text's slot is already Text's first slot, so dirty & 0xe passes it through
            // unchanged.
            TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    AppColors.textStyle(12, FontWeight.Medium, 0L, 0.0F, 12), composerImpl, dirty & 0xe, 0, 131070);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.tracker = new TextIconModifierLambda(text, icon, modifier, changed, 11);
        }
    }

    public static final void OptionButton(int changed, int defaults, Composer composer, Function0 onClick, ImageVector icon, Modifier modifier, String label, boolean selected) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(298246767);
        // Slot positions: label first (4/2), selected second (32/16), onClick fourth (2048/1024),
        // modifier fifth (16384/8192). Icon takes the sixth slot below.
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 2048 : 1024) | (composerImpl.changed(modifier) ? 16384 : 8192);
        // Bit 0x20 of defaults marks the icon as not supplied. Its slot is then set to static
        // (0x30000) instead of being compared, and inside the body the icon becomes null, so
        // neither icon nor spacer is drawn.
        int iconDefault = defaults & 0x20;
        int fullDirty;
        ImageVector actualIcon;
        if (iconDefault != 0) {
            fullDirty = dirty | 0x30000;
            actualIcon = icon;
        } else {
            actualIcon = icon;
            fullDirty = dirty | (composerImpl.changed(icon) ? 131072 : 65536);
        }
        // Six-slot skip test: 74898 is the all-"same" value over the force bit and six low bits.
        if (composerImpl.shouldExecute(fullDirty & 1, (0x12493 & fullDirty) != 74898)) {
            if (iconDefault != 0) {
                actualIcon = null;
            }
            // Selected options use white content over the accent gradient. Unselected ones use the
            // inactive colour over a two-stop gradient that is transparent at both ends, so a
            // GradientBrush is passed in both cases.
            long contentColor = selected ? Color.White : AppColors.Inactive;
            // weight 1 comes before the 46 dp height. Inside a row the option takes one share of
            // the leftover width, so sibling options that also use weight 1 split it evenly. The
            // 12 dp clip shapes the background.
            Modifier shaped = DrawModifiers.clip(SizeModifiers.height(WeightModifiers.weight(modifier, 1.0F), 46.0F), Shapes.roundedCorner(12.0F));
            GradientBrush brush;
            if (selected) {
                BrushCompanion brushCompanion = Brush.Companion;
                Color[] colors = new Color[2];
                long accentStart = AppColors.AccentStart;
                colors[0] = new Color(accentStart);
                long accentEnd = AppColors.AccentEnd;
                colors[1] = new Color(accentEnd);
                brush = BrushCompanion.horizontalGradient(brushCompanion, UiKit.listOf(colors));
            } else {
                BrushCompanion brushCompanion = Brush.Companion;
                Color[] colors = new Color[2];
                long transparent = Color.Transparent;
                colors[0] = new Color(transparent);
                colors[1] = new Color(transparent);
                brush = BrushCompanion.horizontalGradient(brushCompanion, UiKit.listOf(colors));
            }
            Modifier filled = BackgroundUtils.backgroundBrush(shaped, brush, null, 6);
            // The click wrapper is rebuilt only when onClick's slot reads "different" (2048 under
            // mask 0x1c00) or on first composition, when rememberedValue returns the empty marker.
            // Otherwise the stored wrapper is reused, so the clickable modifier gets the same
            // callback object.
            int clickChanged = (fullDirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedClick = composerImpl.rememberedValue();
            if (clickChanged != 0 || rememberedClick == Composables.Empty) {
                rememberedClick = new ClickLambda(25, onClick);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            // The clickable is enabled whether or not the option is selected, so tapping the
            // current option still fires onClick.
            Modifier clickable = UiKit.clickable(14, (Function0) rememberedClick, filled, null, true);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.Center, Alignments.CenterVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodes.materialize(composerImpl, clickable);
            NodeFactory factory = ComposeUiNodeCompanion.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, ComposeUiNodeCompanion.SetMeasurePolicy, rowPolicy);
            ComposeRuntime.set(composerImpl, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
            ComposeRuntime.setCompositeKeyHash(composerImpl, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
            ComposeRuntime.applyNodeCallback(composerImpl, ComposeUiNodeCompanion.ApplyNodeCallback);
            ComposeRuntime.set(composerImpl, ComposeUiNodeCompanion.SetModifier, materialized);
            // Separate replace groups for the icon and no-icon layouts. The no-icon branch still
            // opens an empty group, so the end(false) below has a match either way. fullDirty >>
            // 15 & 0xe moves the icon's sixth slot into Icon's first slot.
            if (actualIcon != null) {
                composerImpl.startReplaceGroup(-120691047);
                EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
                IconKt.Icon(actualIcon, null, SizeModifiers.size(modifierCompanion, 18.0F), contentColor, composerImpl, fullDirty >> 15 & 0xe | 0x1b0, 0);
                CommonWidgets.Spacer(composerImpl, SizeModifiers.width(modifierCompanion, 6.0F));
            } else {
                composerImpl.startReplaceGroup(-162189073);
            }
            composerImpl.end(false);
            // Bold when selected, medium otherwise, drawn in the same colour as the icon; label's
            // slot passes straight through as Text's first slot.
            TextKt.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    AppColors.textStyle(13, selected ? FontWeight.Bold : FontWeight.Medium, contentColor, 0.0F, 8),
                    composerImpl, fullDirty & 0xe, 0, 131070);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores actualIcon, which is null when the default bit applied,
            // together with the original defaults mask, so a restart repeats the same defaulting.
            scope.tracker = new OptionButtonRestartLambda(label, selected, onClick, modifier, actualIcon, changed, defaults, 0);
        }
    }

    public static final void TargetSceneHeader(ImageVector icon, long backgroundColor, long borderColor, long tint, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(730423009);
        int dirty = changed | (composerImpl.changed(icon) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Full-width row: the icon badge, an 8 dp gap, then the fixed "Target Scene" title,
            // all vertically centred.
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.Start, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodes.materialize(composerImpl, fullWidth);
            NodeFactory factory = ComposeUiNodeCompanion.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, ComposeUiNodeCompanion.SetMeasurePolicy, rowPolicy);
            ComposeRuntime.set(composerImpl, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
            ComposeRuntime.setCompositeKeyHash(composerImpl, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
            ComposeRuntime.applyNodeCallback(composerImpl, ComposeUiNodeCompanion.ApplyNodeCallback);
            ComposeRuntime.set(composerImpl, ComposeUiNodeCompanion.SetModifier, materialized);
            // The header's change bits are shifted down one slot (dirty >> 3) and limited by
            // 0x1ffe to the four slots IconBadge reads.
            IconBadge(icon, backgroundColor, borderColor, tint, composerImpl, dirty >> 3 & 0x1ffe);
            CommonWidgets.Spacer(composerImpl, SizeModifiers.width(modifierCompanion, 8.0F));
            TextKt.Text("Target Scene", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    AppColors.textStyle(13, FontWeight.Medium, 0L, 0.0F, 12), composerImpl, 6, 0, 131070);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.tracker = new TargetSceneHeaderRestartLambda(icon, backgroundColor, borderColor, tint, changed, 0);
        }
    }

    /** Circular slot for the face that replaces a detected face, with upload, selection and remove overlays. */
    public static final void FaceSlot(boolean hasSourceFace, String sourceFaceUrl, boolean uploading, boolean selected, String addLabel, String removeLabel, Function0 onPick, Function0 onRemove,
            Composer composer, int changed) {
        RectShape rectangleShape = GraphicsDefaults.RectangleShape;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-706549498);
        int dirty;
        // Same per-slot rule as IconBadge, over eight arguments: a slot is compared only if the
        // caller left it zero. The booleans and strings compare by equality; onPick and onRemove
        // compare by instance.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(hasSourceFace) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(sourceFaceUrl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(uploading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(addLabel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(removeLabel) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onPick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onRemove) ? 8388608 : 4194304;
        }
        // 0x492493 keeps the force bit and the low bit of all eight slots; 4793490 is the sum of
        // the eight "same" values, 2 through 4194304.
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The source face is loaded from its URL. dirty >> 3 & 0xe moves the URL's slot into
            // the loader's first slot so it can skip its own comparison.
            ImageBitmap sourceBitmap = ImageLoader.rememberImageBitmap(sourceFaceUrl, composerImpl, dirty >> 3 & 0xe);
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            // Outer 56 dp Box. It stacks the clickable circle, then the optional upload overlay,
            // check badge and remove badge; later children draw on top of earlier ones.
            Modifier slotSize = SizeModifiers.size(modifierCompanion, 56.0F);
            BiasAlignment center = Alignments.Center;
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodes.materialize(composerImpl, slotSize);
            NodeFactory factory = ComposeUiNodeCompanion.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposeRuntime.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            ComposeRuntime.set(composerImpl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            ComposeRuntime.setCompositeKeyHash(composerImpl, keyHashValue, setKeyHash);
            NodeCallback applyCallback = ComposeUiNodeCompanion.ApplyNodeCallback;
            ComposeRuntime.applyNodeCallback(composerImpl, applyCallback);
            NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            ComposeRuntime.set(composerImpl, setModifier, materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier parentSize = boxScope.matchParentSize();
            RoundedShape circle = Shapes.CircleShape;
            Modifier clipped = DrawModifiers.clip(parentSize, circle);
            GradientBrush brush;
            // Without a source face the circle is filled with the accent gradient as an invitation
            // to add one. With a face it gets a faint 8%-to-5% white gradient behind the image.
            if (!hasSourceFace) {
                BrushCompanion brushCompanion = Brush.Companion;
                Color[] colors = new Color[2];
                long accentStart = AppColors.AccentStart;
                colors[0] = new Color(accentStart);
                long accentEnd = AppColors.AccentEnd;
                colors[1] = new Color(accentEnd);
                brush = BrushCompanion.horizontalGradient(brushCompanion, UiKit.listOf(colors));
            } else {
                BrushCompanion brushCompanion = Brush.Companion;
                Color[] colors = new Color[2];
                long white = Color.White;
                long strong = Color.copyAlpha(0.08F, white);
                colors[0] = new Color(strong);
                long faint = Color.copyAlpha(0.05F, white);
                colors[1] = new Color(faint);
                brush = BrushCompanion.horizontalGradient(brushCompanion, UiKit.listOf(colors));
            }
            // A selected slot gets a 2 dp border in a fixed highlight colour; otherwise 1 dp at
            // 20% white. Both follow the circle shape.
            Modifier bordered = BorderUtils.border(BackgroundUtils.backgroundBrush(clipped, brush, null, 6), selected ? 2.0F : 1.0F,
                    selected ? ComposeFactory.colorOf(4279286145L) : Color.copyAlpha(0.2F, Color.White), circle);
            // Taps on the circle are ignored while uploading. Otherwise onPick fires whether or
            // not a source face is present.
            boolean clickEnabled = !uploading;
            // The pick wrapper is rebuilt only when onPick's seventh slot reads "different"
            // (1048576 under mask 0x380000) or on first composition.
            int pickChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object rememberedPick = composerImpl.rememberedValue();
            EmptyMarker empty = Composables.Empty;
            if (pickChanged != 0 || rememberedPick == empty) {
                rememberedPick = new ClickLambda(26, onPick);
                composerImpl.updateRememberedValue(rememberedPick);
            }
            Modifier clickable = UiKit.clickable(14, (Function0) rememberedPick, bordered, null, clickEnabled);
            MeasurePolicy innerPolicy = BoxKt.rememberBoxMeasurePolicy(center, false);
            int innerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposeNodes.materialize(composerImpl, clickable);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, setMeasurePolicy, innerPolicy);
            ComposeRuntime.set(composerImpl, setLocals, innerLocalMap);
            ComposeRuntime.setKeyHashAndApply(innerKeyHash, composerImpl, setKeyHash, composerImpl, applyCallback);
            ComposeRuntime.set(composerImpl, setModifier, innerMaterialized);
            // An image is shown only when all three hold: not uploading, a source face present,
            // and its bitmap loaded. The image is cropped to fill the circle.
            if (!uploading && hasSourceFace && sourceBitmap != null) {
                composerImpl.startReplaceGroup(586526949);
                ContentScale crop = Alignments.CropScale;
                ComposeFactory.Image(sourceBitmap, null, boxScope.matchParentSize(), crop, composerImpl, 24624);
                composerImpl.end(false);
            } else {
                if (!uploading) {
                    composerImpl.startReplaceGroup(586808274);
                    // A source face whose bitmap is not available yet shows the face icon
                    // described by removeLabel; no source face shows the add icon described by
                    // addLabel.
                    ImageVector slotIcon = hasSourceFace ? BorderUtils.faceIcon() : AddIcons.addIcon();
                    String description = hasSourceFace ? removeLabel : addLabel;
                    long white = Color.White;
                    IconKt.Icon(slotIcon, description, SizeModifiers.size(modifierCompanion, 24.0F), white, composerImpl, 3456, 0);
                } else {
                    // While uploading, the circle shows nothing of its own; the overlay below
                    // supplies the spinner.
                    composerImpl.startReplaceGroup(553562696);
                }
                composerImpl.end(false);
            }
            // Closes the clickable circle; the three optional layers below are siblings drawn over
            // it.
            composerImpl.end(true);
            // The upload overlay covers the whole slot with 45% black clipped to the circle and a
            // 16% white border, with a 42 dp progress indicator in the accent colour and a 3 dp
            // stroke.
            if (uploading) {
                composerImpl.startReplaceGroup(-1333013698);
                Modifier overlay = BorderUtils.border(BackgroundUtils.background(DrawModifiers.clip(boxScope.matchParentSize(), circle),
                        Color.copyAlpha(0.45F, Color.Black), rectangleShape), 1.0F, Color.copyAlpha(0.16F, Color.White), circle);
                MeasurePolicy overlayPolicy = BoxKt.rememberBoxMeasurePolicy(center, false);
                int overlayKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap overlayLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ComposeNodes.materialize(composerImpl, overlay);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeRuntime.set(composerImpl, setMeasurePolicy, overlayPolicy);
                ComposeRuntime.set(composerImpl, setLocals, overlayLocalMap);
                ComposeRuntime.setKeyHashAndApply(overlayKeyHash, composerImpl, setKeyHash, composerImpl, applyCallback);
                ComposeRuntime.set(composerImpl, setModifier, overlayMaterialized);
                long accentEnd = AppColors.AccentEnd;
                ProgressIndicators.CircularProgressIndicator(SizeModifiers.size(modifierCompanion, 42.0F), accentEnd, 3.0F, 0L, 0, 0.0F, composerImpl, 438, 56);
                composerImpl.end(true);
            } else {
                composerImpl.startReplaceGroup(-1366640638);
            }
            // The three empty else branches share one key; each conditional layer opens exactly
            // one replace group and closes it here, so the group structure matches on every pass.
            composerImpl.end(false);
            // The check badge shows only for a selected slot that is not uploading.
            if (!uploading && selected) {
                composerImpl.startReplaceGroup(-1332399960);
                // offset(4, -4) moves the 20 dp badge 4 dp right and 4 dp up from the top-end
                // corner, so it overhangs the circle's edge.
                Modifier checkBadge = BackgroundUtils.background(DrawModifiers.clip(SizeModifiers.size(Arrangements.offset(
                        boxScope.align(modifierCompanion, Alignments.TopEnd), 4.0F, -4.0F), 20.0F), circle),
                        ComposeFactory.colorOf(4279286145L), rectangleShape);
                MeasurePolicy checkPolicy = BoxKt.rememberBoxMeasurePolicy(center, false);
                int checkKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap checkLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier checkMaterialized = ComposeNodes.materialize(composerImpl, checkBadge);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeRuntime.set(composerImpl, setMeasurePolicy, checkPolicy);
                ComposeRuntime.set(composerImpl, setLocals, checkLocalMap);
                ComposeRuntime.setKeyHashAndApply(checkKeyHash, composerImpl, setKeyHash, composerImpl, applyCallback);
                ComposeRuntime.set(composerImpl, setModifier, checkMaterialized);
                ImageVector checkIcon = CheckIcons.checkIcon();
                long white = Color.White;
                IconKt.Icon(checkIcon, null, SizeModifiers.size(modifierCompanion, 12.0F), white, composerImpl, 3504, 0);
                composerImpl.end(true);
            } else {
                composerImpl.startReplaceGroup(-1366640638);
            }
            composerImpl.end(false);
            // The remove badge appears only when a source face exists and no upload is running. It
            // is a 20 dp black circle offset 4 dp left and up from the top-start corner.
            if (!uploading && hasSourceFace) {
                composerImpl.startReplaceGroup(-1331761019);
                Modifier removeBadge = BackgroundUtils.background(DrawModifiers.clip(SizeModifiers.size(Arrangements.offset(
                        boxScope.align(modifierCompanion, Alignments.TopStart), -4.0F, -4.0F), 20.0F), circle), Color.Black, rectangleShape);
                long white = Color.White;
                Modifier removeBordered = BorderUtils.border(removeBadge, 1.0F, Color.copyAlpha(0.2F, white), circle);
                // The remove wrapper is rebuilt when onRemove's eighth slot reads "different"
                // (8388608 under mask 0x1c00000) or on first composition.
                int removeChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                Object rememberedRemove = composerImpl.rememberedValue();
                if (removeChanged != 0 || rememberedRemove == empty) {
                    rememberedRemove = new ClickLambda(27, onRemove);
                    composerImpl.updateRememberedValue(rememberedRemove);
                }
                Modifier removeClickable = UiKit.clickable(15, (Function0) rememberedRemove, removeBordered, null, false);
                MeasurePolicy removePolicy = BoxKt.rememberBoxMeasurePolicy(center, false);
                int removeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap removeLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier removeMaterialized = ComposeNodes.materialize(composerImpl, removeClickable);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeRuntime.set(composerImpl, setMeasurePolicy, removePolicy);
                ComposeRuntime.set(composerImpl, setLocals, removeLocalMap);
                ComposeRuntime.setKeyHashAndApply(removeKeyHash, composerImpl, setKeyHash, composerImpl, applyCallback);
                ComposeRuntime.set(composerImpl, setModifier, removeMaterialized);
                // dirty >> 12 & 0x70 moves removeLabel's sixth slot into Icon's second slot, the
                // content description; 0xd80 marks modifier and tint static.
                IconKt.Icon(BorderUtils.closeIcon(), removeLabel, SizeModifiers.size(modifierCompanion, 12.0F), white, composerImpl,
                        dirty >> 12 & 0x70 | 0xd80, 0);
                composerImpl.end(true);
            } else {
                composerImpl.startReplaceGroup(-1366640638);
            }
            composerImpl.end(false);
            // Closes the outer 56 dp Box, after all three optional layers.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.tracker = new FaceSlotRestartLambda(hasSourceFace, sourceFaceUrl, uploading, selected, addLabel, removeLabel, onPick, onRemove, changed);
        }
    }

    public static final void SwapButton(int changed, Composer composer, Function0 onClick, Modifier modifier, String label, boolean enabled) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(469486794);
        int dirty;
        // Per-slot comparison as in FaceSlot, in the order label, enabled, onClick, modifier.
        // SwapButtonBar supplies the first three slots already remapped, so these checks mostly
        // fall through to the caller's values.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // The modifier slot is compared unless the caller encoded it. SwapButtonBar leaves it
        // zero, so the new modifier is compared here.
        int fullDirty = (changed & 0xc00) == 0 ? dirty | (composerImpl.changed(modifier) ? 2048 : 1024) : dirty;
        if (composerImpl.shouldExecute(fullDirty & 1, (fullDirty & 0x493) != 1170)) {
            // Fixed 58 dp height clipped to 22 dp corners; the width comes from the caller's
            // modifier.
            Modifier clipped = DrawModifiers.clip(SizeModifiers.height(modifier, 58.0F), Shapes.roundedCorner(22.0F));
            GradientBrush brush;
            // The enabled state picks the accent gradient; disabled uses the two disabled colours.
            // Both are horizontal two-stop gradients.
            if (enabled) {
                BrushCompanion brushCompanion = Brush.Companion;
                Color[] colors = new Color[2];
                long accentStart = AppColors.AccentStart;
                colors[0] = new Color(accentStart);
                long accentEnd = AppColors.AccentEnd;
                colors[1] = new Color(accentEnd);
                brush = BrushCompanion.horizontalGradient(brushCompanion, UiKit.listOf(colors));
            } else {
                BrushCompanion brushCompanion = Brush.Companion;
                Color[] colors = new Color[2];
                long disabledStart = AppColors.DisabledStart;
                colors[0] = new Color(disabledStart);
                long disabledEnd = AppColors.DisabledEnd;
                colors[1] = new Color(disabledEnd);
                brush = BrushCompanion.horizontalGradient(brushCompanion, UiKit.listOf(colors));
            }
            Modifier filled = BackgroundUtils.backgroundBrush(clipped, brush, null, 6);
            long white = Color.White;
            // Border alpha drops from 18% to 8% white when disabled, matching the dimmer fill.
            Modifier bordered = BorderUtils.border(filled, 1.0F, Color.copyAlpha(enabled ? 0.18F : 0.08F, white), Shapes.roundedCorner(22.0F));
            // onClick sits in the third slot, so "different" reads 256 under mask 0x380; the
            // wrapper is rebuilt only then or on first composition.
            int clickChanged = (fullDirty & 0x380) == 256 ? 1 : 0;
            Object rememberedClick = composerImpl.rememberedValue();
            if (clickChanged != 0 || rememberedClick == Composables.Empty) {
                rememberedClick = new ClickLambda(23, onClick);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            // clickable comes before the 20 dp padding, so the whole 58 dp pill is tappable,
            // padding included. Taps are ignored while enabled is false.
            Modifier buttonModifier = Paddings.paddingHorizontal(UiKit.clickable(14, (Function0) rememberedClick, bordered, null, enabled), 20.0F, 0.0F, 2);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.Center, Alignments.CenterVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodes.materialize(composerImpl, buttonModifier);
            NodeFactory factory = ComposeUiNodeCompanion.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, ComposeUiNodeCompanion.SetMeasurePolicy, rowPolicy);
            ComposeRuntime.set(composerImpl, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
            ComposeRuntime.setCompositeKeyHash(composerImpl, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
            ComposeRuntime.applyNodeCallback(composerImpl, ComposeUiNodeCompanion.ApplyNodeCallback);
            ComposeRuntime.set(composerImpl, ComposeUiNodeCompanion.SetModifier, materialized);
            // Rounded.AutoAwesomeMosaic icon, built once and cached
            ImageVector mosaicIcon = ComposeNodes.autoAwesomeMosaicIcon;
            if (mosaicIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.AutoAwesomeMosaic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathFillType.NonZero;
                SolidColor mosaicFill = new SolidColor(Color.Black);
                PathBuilder mosaicPath = new PathBuilder(1, false);
                // The icon is three rounded tiles in the 24-unit viewport: a tall left tile over x
                // 3–11, y 3–21, and two right tiles over x 13–21, the top covering y 3–11 and the
                // bottom y 13–21.
                mosaicPath.moveTo(3.0F, 5.0F);
                mosaicPath.verticalLineToRelative(14.0F);
                mosaicPath.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                mosaicPath.horizontalLineToRelative(6.0F);
                mosaicPath.verticalLineTo(3.0F);
                mosaicPath.horizontalLineTo(5.0F);
                mosaicPath.curveTo(3.89F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                mosaicPath.close();
                mosaicPath.moveTo(19.0F, 3.0F);
                mosaicPath.horizontalLineToRelative(-6.0F);
                mosaicPath.verticalLineToRelative(8.0F);
                mosaicPath.horizontalLineToRelative(8.0F);
                mosaicPath.verticalLineTo(5.0F);
                mosaicPath.curveTo(21.0F, 3.9F, 20.1F, 3.0F, 19.0F, 3.0F);
                mosaicPath.close();
                mosaicPath.moveTo(13.0F, 21.0F);
                mosaicPath.horizontalLineToRelative(6.0F);
                mosaicPath.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                mosaicPath.verticalLineToRelative(-6.0F);
                mosaicPath.horizontalLineToRelative(-8.0F);
                mosaicPath.verticalLineTo(21.0F);
                mosaicPath.close();
                ImageVectorBuilder.addPath(builder, mosaicPath.nodes, mosaicFill, 2);
                mosaicIcon = builder.build();
                ComposeNodes.autoAwesomeMosaicIcon = mosaicIcon;
            }
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            // Content row: 24 dp white mosaic icon, 10 dp gap, then the label in 16 sp bold,
            // centred horizontally by the row arrangement.
            IconKt.Icon(mosaicIcon, null, SizeModifiers.size(modifierCompanion, 24.0F), white, composerImpl, 3504, 0);
            CommonWidgets.Spacer(composerImpl, SizeModifiers.width(modifierCompanion, 10.0F));
            // label's slot is this function's first slot, so fullDirty & 0xe passes it to Text
            // unchanged.
            TextKt.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    AppColors.textStyle(16, FontWeight.Bold, 0L, 0.2F, 4), composerImpl, fullDirty & 0xe, 0, 131070);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.tracker = new ScopedInvoker(1, onClick, modifier, label, enabled);
        }
    }

    public static final void UploadPlaceholder(String title, Modifier modifier, Composer composer, int changed) {
        String titleText = title;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(483607426);
        // Slots for title and modifier are read at 256/128 and 2048/1024, and the skip test uses
        // the same four-slot 0x493 mask as the other composables.
        int dirty = (composerImpl.changed(title) ? 256 : 128) | changed | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
            // Centred column: icon circle, title and hint, with fixed spacers between them.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, centerHorizontally, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodes.materialize(composerImpl, modifier);
            NodeFactory factory = ComposeUiNodeCompanion.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposeRuntime.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            ComposeRuntime.set(composerImpl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            ComposeRuntime.setCompositeKeyHash(composerImpl, keyHashValue, setKeyHash);
            NodeCallback applyCallback = ComposeUiNodeCompanion.ApplyNodeCallback;
            ComposeRuntime.applyNodeCallback(composerImpl, applyCallback);
            NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            ComposeRuntime.set(composerImpl, setModifier, materialized);
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            Modifier iconSize = SizeModifiers.size(modifierCompanion, 70.0F);
            RoundedShape circle = Shapes.CircleShape;
            // 70 dp circle with an 18% tint fill and a 1 dp 36% tint border; the 30 dp image icon
            // is centred inside.
            Modifier iconModifier = BorderUtils.border(BackgroundUtils.background(DrawModifiers.clip(iconSize, circle),
                    Color.copyAlpha(0.18F, ComposeFactory.colorOf(4280391411L)), GraphicsDefaults.RectangleShape), 1.0F,
                    Color.copyAlpha(0.36F, ComposeFactory.colorOf(4282682111L)), circle);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.Center, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposeNodes.materialize(composerImpl, iconModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeRuntime.set(composerImpl, setLocals, boxLocalMap);
            ComposeRuntime.setKeyHashAndApply(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyCallback);
            ComposeRuntime.set(composerImpl, setModifier, boxMaterialized);
            ImageVector imageIcon = UiHelpers.imageIcon();
            long iconTint = ComposeFactory.colorOf(4286755327L);
            IconKt.Icon(imageIcon, null, SizeModifiers.size(modifierCompanion, 30.0F), iconTint, composerImpl, 3504, 0);
            composerImpl.end(true);
            CommonWidgets.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 10.0F));
            // A blank title, including one made only of spaces, is replaced by the default
            // heading; any other title is shown as given.
            TextKt.Text(StringsKt.isBlank(titleText) ? "Upload target scene" : titleText, null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, AppColors.textStyle(14, FontWeight.Bold, 0L, 0.0F, 12), composerImpl, 0, 0, 131070);
            CommonWidgets.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 6.0F));
            // Fixed hint line in 11 sp regular, drawn in the hint colour.
            TextKt.Text("Full body or half body works \u2014 high contrast is best.", null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, AppColors.textStyle(11, FontWeight.Regular, AppColors.Hint, 0.0F, 8), composerImpl, 6, 0, 131070);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.tracker = new TextModifierRestartLambda(title, modifier, changed, 1);
        }
    }

    public static final void TargetSceneSection(boolean hasTarget, String targetUrl, boolean uploading, boolean detecting, int faceCount, String pickLabel, String changeLabel, String uploadingLabel,
            String detectingLabel, Function0 onPickTarget, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(125142908);
        // Ten slots in declaration order, from hasTarget (4/2) to onPickTarget
        // (536870912/268435456). Only onPickTarget is compared by instance.
        int dirty = changed | (composerImpl.changed(hasTarget) ? 4 : 2) | (composerImpl.changed(targetUrl) ? 32 : 16)
                | (composerImpl.changed(uploading) ? 256 : 128) | (composerImpl.changed(detecting) ? 2048 : 1024)
                | (composerImpl.changed(faceCount) ? 16384 : 8192) | (composerImpl.changed(pickLabel) ? 131072 : 65536)
                | (composerImpl.changed(changeLabel) ? 1048576 : 524288) | (composerImpl.changed(uploadingLabel) ? 8388608 : 4194304)
                | (composerImpl.changed(detectingLabel) ? 67108864 : 33554432) | (composerImpl.changedInstance(onPickTarget) ? 536870912 : 268435456);
        // 0x12492493 keeps the force bit and all ten slot low bits; 306783378 is the sum of the
        // ten "same" values, so the section skips only when nothing changed.
        if (composerImpl.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            // The card treats uploading and detecting alike as busy. The separate detecting flag
            // is still passed so the card can choose which label to show.
            boolean busy = uploading || detecting;
            // The target bitmap is loaded from targetUrl; the URL's second slot is moved to the
            // loader's first slot.
            ImageBitmap targetBitmap = ImageLoader.rememberImageBitmap(targetUrl, composerImpl, dirty >> 3 & 0xe);
            // All card content is built by the remembered lambda. The 48 marks it static for
            // SectionCard, as in QualitySection.
            SectionCard(null, ComposeKit.rememberComposableLambda(-715350700, new FaceDetectionCard(hasTarget, busy, onPickTarget,
                    targetBitmap, pickLabel, faceCount, changeLabel, detecting, detectingLabel, uploadingLabel), composerImpl), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.tracker = new TargetSceneSectionRestartLambda(hasTarget, targetUrl, uploading, detecting, faceCount, pickLabel,
                    changeLabel, uploadingLabel, detectingLabel, onPickTarget, changed);
        }
    }

    public static final void MultiFaceSwapScreen(Modifier modifier, String bannerId, Function0 onBack, Function1 onOpenAuth, MultipleFaceSwapViewModel viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(113709054);
        int dirty;
        // Per-slot comparison for modifier, bannerId, onBack, onOpenAuth and viewModel, each
        // skipped when the caller already encoded its slot.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(bannerId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onOpenAuth) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(viewModel) ? 16384 : 8192;
        }
        // Five-slot skip test: 9362 is the sum of the five "same" values.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Defaults group with no default expressions. On a restart (bit 0 of changed) with
            // defaults still valid, the composer skips the group's contents.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            BackHandlerKt.BackHandler(false, onBack, composerImpl, dirty >> 3 & 0x70);
            // Context from LocalContext. It is captured by both result callbacks and by the notice
            // effect.
            Context context = (Context) composerImpl.consume(CompositionLocals.LocalContext);
            Object rememberedScope = composerImpl.rememberedValue();
            EmptyMarker empty = Composables.Empty;
            // The coroutine scope is created on first composition only and stored in the slot
            // table, so the same scope serves every later recomposition and both launcher
            // callbacks.
            if (rememberedScope == empty) {
                rememberedScope = ComposeRuntime.createScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            // A snapshot of the view model's state for this pass. Everything below, including the
            // swap-enabled check in the content, reads from this one snapshot.
            MultipleFaceSwapUiState state = viewModel.currentState();
            Activity activity = cg.w(context);
            // rememberUpdatedState keeps the newest onOpenAuth readable from the long-running
            // progress effect without restarting that effect when the callback changes.
            MutableState latestOnOpenAuth = ComposeRuntime.rememberUpdatedState(onOpenAuth, composerImpl);
            Object rememberedPending = composerImpl.rememberedValue();
            // Holder created once with a null value. The same instance is captured by the
            // face-picker result callback and by the action dispatcher, so both see whatever the
            // other stores in it.
            if (rememberedPending == empty) {
                rememberedPending = ComposeRuntime.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedPending);
            }
            MutableState pendingState = (MutableState) rememberedPending;
            Object[] saveKeys = new Object[0];
            Object rememberedInit = composerImpl.rememberedValue();
            if (rememberedInit == empty) {
                rememberedInit = new SceneCacheConfig(29);
                composerImpl.updateRememberedValue(rememberedInit);
            }
            // rememberSaveable keeps this state across configuration changes and process
            // recreation. With no keys it is never reset by inputs, and its value is later read as
            // a Boolean for adLoading.
            MutableState adLoadingState = (MutableState) SaveableKt.rememberSaveable(saveKeys, (Function0) rememberedInit, composerImpl);
            ResultContract targetContract = new ResultContract(0);
            // The target result callback is rebuilt when the scope, context or view model instance
            // changes, so a launcher result goes to the current view model.
            boolean targetCallbackChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(context) | composerImpl.changedInstance(viewModel);
            Object targetCallback = composerImpl.rememberedValue();
            if (targetCallbackChanged || targetCallback == empty) {
                targetCallback = new PickerResultLambda(scope, context, viewModel, 11);
                composerImpl.updateRememberedValue(targetCallback);
            }
            // Registers the target launcher. The callback stored here is the one invoked when a
            // result arrives.
            ResultLauncher targetLauncher = ComposeFactory.rememberLauncherForActivityResult(targetContract, (Function1) targetCallback, composerImpl);
            ResultContract faceContract = new ResultContract(0);
            boolean faceCallbackChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(context) | composerImpl.changedInstance(viewModel);
            Object faceCallback = composerImpl.rememberedValue();
            if (faceCallbackChanged || faceCallback == empty) {
                // The face result callback also captures pendingState, which the target callback
                // does not, so the face result can be tied to a value stored before launching.
                faceCallback = new LauncherLambda(scope, pendingState, context, viewModel, 9);
                composerImpl.updateRememberedValue(faceCallback);
            }
            ResultLauncher faceLauncher = ComposeFactory.rememberLauncherForActivityResult(faceContract, (Function1) faceCallback, composerImpl);
            // (dirty & 0x70) == 32 means bannerId's slot reads "different". The lambda is also
            // rebuilt when the state snapshot or view model changes, but the effect restarts only
            // when its key, bannerId, changes.
            boolean keyEffectChanged = (dirty & 0x70) == 32 | composerImpl.changedInstance(state) | composerImpl.changedInstance(viewModel);
            Object keyEffect = composerImpl.rememberedValue();
            if (keyEffectChanged || keyEffect == empty) {
                keyEffect = new KeyedEffectLambda(bannerId, state, viewModel, null, 8);
                composerImpl.updateRememberedValue(keyEffect);
            }
            ComposeRuntime.LaunchedEffect(composerImpl, (Function2) keyEffect, bannerId);
            MultiSwapNotice notice = state.notice;
            String noticeText;
            // Notice text resolution: non-blank inline text wins; otherwise the message resource
            // is loaded. Example: text "   " is treated as absent, so stringResource(messageRes)
            // is shown. With no notice at all, noticeText stays null.
            if (notice != null) {
                composerImpl.startReplaceGroup(-1219835391);
                noticeText = notice.text;
                if (noticeText == null || StringsKt.isBlank(noticeText)) {
                    noticeText = null;
                }
                if (noticeText == null) {
                    composerImpl.startReplaceGroup(1900314975);
                    noticeText = StringResources.stringResource(composerImpl, notice.messageRes);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1900313425);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1219733680);
                composerImpl.end(false);
                noticeText = null;
            }
            // The lambda is rebuilt when the text, notice, context or view model change. The
            // effect restarts only when noticeText changes, including from or to null, so two
            // successive notices resolving to the same text run it once.
            boolean noticeEffectChanged = composerImpl.changed(noticeText) | composerImpl.changed(notice) | composerImpl.changedInstance(context) | composerImpl.changedInstance(viewModel);
            Object noticeEffect = composerImpl.rememberedValue();
            if (noticeEffectChanged || noticeEffect == empty) {
                noticeEffect = new SaveImageToGallery(noticeText, notice, context, viewModel, null, 2);
                composerImpl.updateRememberedValue(noticeEffect);
            }
            ComposeRuntime.LaunchedEffect(composerImpl, (Function2) noticeEffect, noticeText);
            MultiSwapProgress progress = state.progress;
            Boolean progressFinished;
            // A tri-state key for the progress effect: null when there is no progress, otherwise
            // whether it is final. The effect restarts when progress appears, when it becomes
            // final, and when it goes away, not on every intermediate update.
            if (progress != null) {
                progressFinished = progress.isFinal();
            } else {
                progressFinished = null;
            }
            // The lambda captures the state snapshot, view model, activity, ad-loading state and
            // the updated onOpenAuth holder, and is rebuilt when any of them changes instance.
            boolean progressEffectChanged = composerImpl.changedInstance(state) | composerImpl.changedInstance(viewModel) | composerImpl.changed(adLoadingState)
                    | composerImpl.changed(latestOnOpenAuth) | composerImpl.changedInstance(activity);
            Object progressEffect = composerImpl.rememberedValue();
            if (progressEffectChanged || progressEffect == empty) {
                progressEffect = new ProgressEffectLambda(state, viewModel, activity, adLoadingState, latestOnOpenAuth, null, 2);
                composerImpl.updateRememberedValue(progressEffect);
            }
            ComposeRuntime.LaunchedEffect(composerImpl, (Function2) progressEffect, progressFinished);
            // One dispatcher for every user action on the screen. It is rebuilt only when a
            // launcher or the view model instance changes, and the content wraps it into narrower
            // callbacks.
            boolean actionChanged = composerImpl.changedInstance(targetLauncher) | composerImpl.changedInstance(faceLauncher) | composerImpl.changedInstance(viewModel);
            Object onAction = composerImpl.rememberedValue();
            if (actionChanged || onAction == empty) {
                onAction = new LauncherLambda(targetLauncher, faceLauncher, viewModel, pendingState);
                composerImpl.updateRememberedValue(onAction);
            }
            // onBack's slot passes through under 0x380, and modifier's first slot moves up to the
            // content's fifth slot (dirty << 12 & 0xe000). state, onAction and adLoading are left
            // zero, so the content compares them itself.
            MultiFaceSwapContent(state, (Function1) onAction, onBack, (Boolean) adLoadingState.getValue(), modifier, composerImpl,
                    dirty & 0x380 | dirty << 12 & 0xe000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.tracker = new ScreenRestartLambda(modifier, bannerId, onBack, onOpenAuth, viewModel, changed, 3);
        }
    }

    public static final void MultiFaceSwapContent(MultipleFaceSwapUiState state, Function1 onAction, Function0 onBack, boolean adLoading, Modifier modifier, Composer composer, int changed) {
        // state.progress and state.faces are read before the restart group opens, so state must be
        // non-null when this is called.
        MultiSwapProgress progress = state.progress;
        List faces = state.faces;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1026059460);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(adLoading) ? 2048 : 1024;
        }
        // Five slots: state by instance, onAction and onBack by instance, adLoading and modifier
        // by equality. The modifier is compared only when the caller left its slot zero.
        int fullDirty = (changed & 0x6000) == 0 ? dirty | (composerImpl.changed(modifier) ? 16384 : 8192) : dirty;
        if (composerImpl.shouldExecute(fullDirty & 1, (fullDirty & 0x2493) != 9362)) {
            // Swapping needs a target, at least one selected face, no face still uploading and no work in progress
            boolean swapEnabled = false;
            // Example: targetSet true, faces A (isLocked false, isSelected false) and B (isLocked
            // true, isSelected false), not busy, not detecting, no progress. The first loop stops
            // at B, the second finds nothing, and swapEnabled becomes true. Had A's isSelected
            // been true, the second loop would stop at A and disable the button.
            if (state.targetSet && !faces.isEmpty()) {
                boolean anySelected = false;
                for (Object face : faces) {
                    if (((FaceSlot) face).isLocked) {
                        anySelected = true;
                        break;
                    }
                }
                if (anySelected) {
                    boolean anyUploading = false;
                    for (Object face : faces) {
                        if (((FaceSlot) face).isSelected) {
                            anyUploading = true;
                            break;
                        }
                    }
                    if (!anyUploading && !state.busy && !state.detecting && progress == null) {
                        swapEnabled = true;
                    }
                }
            }
            FillElement fillMaxSize = SizeModifiers.FillWholeMaxSize;
            // The caller's modifier comes first and fill-max-size is appended, so the root box
            // fills whatever space the caller's constraints allow.
            Modifier rootModifier = modifier.then(fillMaxSize);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.TopStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodes.materialize(composerImpl, rootModifier);
            NodeFactory factory = ComposeUiNodeCompanion.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposeRuntime.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            ComposeRuntime.set(composerImpl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            ComposeRuntime.setCompositeKeyHash(composerImpl, keyHashValue, setKeyHash);
            NodeCallback applyCallback = ComposeUiNodeCompanion.ApplyNodeCallback;
            ComposeRuntime.applyNodeCallback(composerImpl, applyCallback);
            NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            ComposeRuntime.set(composerImpl, setModifier, materialized);
            // The backdrop is the Box's first child, so every later child draws over it.
            UiKit.ScreenBackdrop(null, composerImpl, 0, 1);
            // System-bar padding keeps the title and scrolling content clear of the status and
            // navigation bars. The swap bar and banner outside this column add their own
            // navigation-bar padding.
            Modifier columnModifier = Paddings.systemBarsPadding(fillMaxSize);
            VerticalArrangement top = Arrangements.Top;
            HorizontalAlignment start = Alignments.Start;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeNodes.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeRuntime.set(composerImpl, setLocals, columnLocalMap);
            ComposeRuntime.setKeyHashAndApply(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyCallback);
            ComposeRuntime.set(composerImpl, setModifier, columnMaterialized);
            String title = StringResources.stringResource(composerImpl, R.string.multiple_face_swap_title);
            String subtitle = StringResources.stringResource(composerImpl, R.string.multiple_face_swap_subtitle);
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            // onBack's third slot is forwarded as is (fullDirty & 0x380), and 0xc00 marks the
            // padded modifier static.
            CommonWidgets.TitleBar(title, subtitle, onBack, Paddings.padding(modifierCompanion, 16.0F), composerImpl, fullDirty & 0x380 | 0xc00);
            // Order: fill width, weight 1 with fill so the column takes all height left below the
            // title bar, vertical scroll with a remembered scroll state, then the padding. The
            // scroll position therefore survives recomposition.
            Modifier scrollModifier = Paddings.paddingSides(ComposeKit.verticalScroll(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F)
                    .then(new LayoutWeightElement(1.0F, true)), ComposeKit.rememberScrollState(composerImpl), true), 16.0F, 14.0F, 16.0F, 0.0F, 8);
            ColumnMeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int scrollKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap scrollLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = ComposeNodes.materialize(composerImpl, scrollModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, setMeasurePolicy, scrollPolicy);
            ComposeRuntime.set(composerImpl, setLocals, scrollLocalMap);
            ComposeRuntime.setKeyHashAndApply(scrollKeyHash, composerImpl, setKeyHash, composerImpl, applyCallback);
            ComposeRuntime.set(composerImpl, setModifier, scrollMaterialized);
            boolean hasTarget = state.targetSet;
            String targetUrl = state.targetUrl;
            boolean uploading = state.busy;
            boolean detecting = state.detecting;
            int faceCount = faces.size();
            String pickLabel = StringResources.stringResource(composerImpl, R.string.multiple_face_swap_target_pick);
            String changeLabel = StringResources.stringResource(composerImpl, R.string.multiple_face_swap_target_change);
            String uploadingLabel = StringResources.stringResource(composerImpl, R.string.multiple_face_swap_uploading_label);
            String detectingLabel = StringResources.stringResource(composerImpl, R.string.multiple_face_swap_detecting_label);
            // onAction's slot, isolated once. Every remembered action wrapper below is rebuilt
            // when this reads 32 ("different") or on first composition.
            int actionDirty = fullDirty & 0x70;
            int pickTargetChanged = actionDirty == 32 ? 1 : 0;
            // Remembered values are read back in call order. Wrappers inside the faces branch sit
            // in their own replace group, so the order of the unconditional ones stays the same
            // whether or not faces are shown.
            Object pickTarget = composerImpl.rememberedValue();
            EmptyMarker empty = Composables.Empty;
            if (pickTargetChanged != 0 || pickTarget == empty) {
                // Adapts the one-argument dispatcher to the no-argument callback the target card
                // expects; the numeric selector picks which adaptation the wrapper performs.
                pickTarget = new ScreenActionLambda(26, onAction);
                composerImpl.updateRememberedValue(pickTarget);
            }
            TargetSceneSection(hasTarget, targetUrl, uploading, detecting, faceCount, pickLabel, changeLabel, uploadingLabel, detectingLabel,
                    (Function0) pickTarget, composerImpl, 0);
            CommonWidgets.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 12.0F));
            // The faces section and its 14 dp spacer appear only when the list has entries; an
            // empty list opens an empty replace group instead.
            if (!faces.isEmpty()) {
                composerImpl.startReplaceGroup(211181979);
                List stateFaces = state.faces;
                String addLabel = StringResources.stringResource(composerImpl, R.string.multiple_face_swap_add_face_label);
                String removeLabel = StringResources.stringResource(composerImpl, R.string.multiple_face_swap_remove_face_label);
                // Two one-argument wrappers with different selectors, one for picking and one for
                // removing a face; each receives the argument the section supplies.
                int pickFaceChanged = actionDirty == 32 ? 1 : 0;
                Object pickFace = composerImpl.rememberedValue();
                if (pickFaceChanged != 0 || pickFace == empty) {
                    pickFace = new FaceActionLambda(12, onAction);
                    composerImpl.updateRememberedValue(pickFace);
                }
                Function1 onPickFace = (Function1) pickFace;
                int removeFaceChanged = actionDirty == 32 ? 1 : 0;
                Object removeFace = composerImpl.rememberedValue();
                if (removeFaceChanged != 0 || removeFace == empty) {
                    removeFace = new FaceActionLambda(13, onAction);
                    composerImpl.updateRememberedValue(removeFace);
                }
                DetectedFacesSection(stateFaces, addLabel, removeLabel, onPickFace, (Function1) removeFace, composerImpl, 0);
                CommonWidgets.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 14.0F));
            } else {
                composerImpl.startReplaceGroup(196575244);
            }
            composerImpl.end(false);
            // The card's enabled switch is driven by state.autoDetect and its selection by
            // state.mode; both callbacks are one-argument wrappers over the dispatcher.
            boolean enhanceEnabled = state.autoDetect;
            FaceSwapQuality quality = state.mode;
            int toggleChanged = actionDirty == 32 ? 1 : 0;
            Object toggle = composerImpl.rememberedValue();
            if (toggleChanged != 0 || toggle == empty) {
                toggle = new FaceActionLambda(14, onAction);
                composerImpl.updateRememberedValue(toggle);
            }
            Function1 onToggle = (Function1) toggle;
            int qualityChanged = actionDirty == 32 ? 1 : 0;
            Object qualityChange = composerImpl.rememberedValue();
            if (qualityChanged != 0 || qualityChange == empty) {
                qualityChange = new FaceActionLambda(11, onAction);
                composerImpl.updateRememberedValue(qualityChange);
            }
            QualitySection(enhanceEnabled, quality, onToggle, (Function1) qualityChange, composerImpl, 0);
            // 168 dp of trailing space at the end of the scroll content, so the last section can
            // be scrolled up past the swap bar and banner drawn over the bottom of the screen.
            CommonWidgets.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 168.0F));
            // Closes the scrolling column, then the outer padded column; what follows are direct
            // children of the root Box.
            composerImpl.end(true);
            composerImpl.end(true);
            String swapLabel = StringResources.stringResource(composerImpl, R.string.multiple_face_swap_swap_button);
            int swapChanged = actionDirty == 32 ? 1 : 0;
            Object swap = composerImpl.rememberedValue();
            if (swapChanged != 0 || swap == empty) {
                swap = new ScreenActionLambda(22, onAction);
                composerImpl.updateRememberedValue(swap);
            }
            Function0 onSwap = (Function0) swap;
            BiasAlignment bottomCenter = Alignments.BottomCenter;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The swap bar is aligned to the bottom of the root Box, over the scroll content. It
            // is enabled by the swapEnabled result computed at the top.
            SwapButtonBar(0, composerImpl, onSwap, boxScope.align(modifierCompanion, bottomCenter), swapLabel, swapEnabled);
            // The banner is aligned to the same bottom edge, padded above the navigation bar, with
            // 88 dp vertical padding so it sits above the swap bar.
            Modifier bannerModifier = Paddings.paddingHV(Paddings.navigationBarsPadding(boxScope.align(modifierCompanion, bottomCenter)), 16.0F, 88.0F);
            UiKit.BannerSlot(AdPlacement.MultiSwapBanner, bannerModifier, composerImpl, 6, 0);
            composerImpl.end(true);
            // No progress means no dialog; an empty replace group keeps the group count the same
            // in both branches.
            if (progress == null) {
                composerImpl.startReplaceGroup(59123160);
                composerImpl.end(false);
            } else {
                boolean finished = progress.isFinal();
                composerImpl.startReplaceGroup(59123161);
                boolean waitingForAd;
                // The ad-waiting mode applies only when the interstitial is loading, the progress
                // is final, and it did not end in error. A failed final result shows its own error
                // text instead.
                if (adLoading && finished && !progress.isError) {
                    waitingForAd = true;
                } else {
                    waitingForAd = false;
                }
                String progressTitle = StringResources.stringResource(composerImpl, R.string.multiple_face_swap_progress_title);
                String message;
                // While waiting for the ad, both message and detail come from the interstitial
                // strings; otherwise the message comes from the progress status resource.
                if (waitingForAd) {
                    message = ComposeRuntime.stringResourceInGroup(composerImpl, -1249345982, R.string.ads_loading_interstitial, composerImpl, false);
                } else {
                    composerImpl.startReplaceGroup(-1249260143);
                    message = StringResources.stringResource(composerImpl, progress.statusTextRes);
                    composerImpl.end(false);
                }
                String detail;
                if (waitingForAd) {
                    detail = ComposeRuntime.stringResourceInGroup(composerImpl, -1249147365, R.string.ads_loading_interstitial_detail, composerImpl, false);
                } else {
                    composerImpl.startReplaceGroup(-1249053218);
                    detail = progress.detailText;
                    // Detail resolution mirrors the notice: non-blank inline detailText wins,
                    // otherwise detailTextRes is loaded. Example: detailText "" falls back to the
                    // resource string.
                    if (detail == null || StringsKt.isBlank(detail)) {
                        detail = null;
                    }
                    if (detail == null) {
                        composerImpl.startReplaceGroup(-733026575);
                        detail = StringResources.stringResource(composerImpl, progress.detailTextRes);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-733028156);
                        composerImpl.end(false);
                    }
                    composerImpl.end(false);
                }
                String retryLabel = StringResources.stringResource(composerImpl, R.string.multiple_face_swap_retry_button);
                String closeLabel = StringResources.stringResource(composerImpl, R.string.multiple_face_swap_close_button);
                int percent = 100;
                if (!waitingForAd) {
                    // Fraction to whole percent, clamped to 0–100. Example: 0.456 gives (int)45.6
                    // = 45; 1.3 gives 130, clamped to 100; -0.1 gives -10, clamped to 0. While
                    // waiting for the ad the percent is 100.
                    percent = MiscUtils.coerceIn((int) (progress.progress * 100.0F), 0, 100);
                }
                int counter;
                if (waitingForAd) {
                    counter = 0;
                } else {
                    // The counter shows the queue position, or 0 while waiting for the ad.
                    counter = progress.queuePosition;
                }
                boolean failed = progress.isError;
                // While waiting for the ad, finished is reported as false, and the dialog stays
                // closable through the flag below.
                if (waitingForAd) {
                    finished = false;
                }
                // The dialog is closable while waiting for the ad or once progress is final;
                // during intermediate progress it is not.
                boolean closable = waitingForAd ? true : progress.isFinal();
                // The retry wrapper captures waitingForAd and progress as well as onAction, so it
                // is rebuilt when either of those changes, not only when the dispatcher does.
                boolean retryChanged = composerImpl.changed(waitingForAd) | composerImpl.changed(progress) | actionDirty == 32;
                Object retry = composerImpl.rememberedValue();
                if (retryChanged || retry == empty) {
                    retry = new ProgressActionLambda(waitingForAd, progress, onAction, 1);
                    composerImpl.updateRememberedValue(retry);
                }
                Function0 onRetry = (Function0) retry;
                int closeChanged = actionDirty == 32 ? 1 : 0;
                Object close = composerImpl.rememberedValue();
                if (closeChanged != 0 || close == empty) {
                    close = new ScreenActionLambda(23, onAction);
                    composerImpl.updateRememberedValue(close);
                }
                // Passes the computed title, texts, percent, counter and flags; the retry and
                // close callbacks are the wrappers remembered above.
                Dialogs.ProgressDialog(progressTitle, message, detail, retryLabel, closeLabel, percent, counter, failed, finished, closable,
                        onRetry, (Function0) close, composerImpl, 0);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores the original arguments, including the whole state
            // snapshot, so a restart recomputes swapEnabled and the dialog values from that
            // snapshot.
            scope.tracker = new ContentRestartLambda(state, onAction, onBack, adLoading, modifier, changed, 1);
        }
    }

    /** Turns a raw address into an absolute https URL, or returns null when it cannot be used. */
    public static final String normalizeUrl(String source) {
        // Whitespace is trimmed first, so "   " becomes empty and returns null.
        String trimmed = StringsKt.trim(source).toString();
        if (trimmed.length() != 0) {
            if (StringsKt.startsWith(trimmed, "http://", true) || StringsKt.startsWith(trimmed, "https://", true)) {
                return trimmed;
            }
            if (StringsKt.startsWith(trimmed, "//", false)) {
                return "https:".concat(trimmed);
            }
            if (StringsKt.contains(trimmed, "/", false) && StringsKt.contains(trimmed, ".", false)) {
                return "https://".concat(trimmed);
            }
        }
        return null;
    }
}
