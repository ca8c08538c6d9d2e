/*
 * Builds a face-preview card in Compose: a header, a 12-unit spacer, then a clipped, bordered box
 * 240 units tall. The box's gradient, preview image, upload placeholder, info chips and upload
 * overlay are chosen from showFaces, uploaded and faceCount. The composition calls invoke with a
 * composer and an int of flags, and the body reads only the values the constructor captured. Each
 * conditional slot opens exactly one composer group and closes it. Each layout node is started,
 * given its measure policy, locals, key hash and modifier, and later closed.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FaceDetectionCard implements Function3 {
    public final ImageBitmap facePreview;
    public final int faceCount;
    public final boolean showFaces;
    public final boolean uploaded;
    public final Function0 onRetryClick;
    public final String title;
    public final String subtitle;
    public final String altLabel;
    public final String defaultLabel;
    public final boolean useAltLabel;

    public FaceDetectionCard(boolean showFaces, boolean uploaded, Function0 onRetryClick, ImageBitmap facePreview, String title, int faceCount, String subtitle, boolean useAltLabel, String altLabel, String defaultLabel) {
        this.showFaces = showFaces;
        this.uploaded = uploaded;
        this.onRetryClick = onRetryClick;
        this.facePreview = facePreview;
        this.title = title;
        this.faceCount = faceCount;
        this.subtitle = subtitle;
        this.useAltLabel = useAltLabel;
        this.altLabel = altLabel;
        this.defaultLabel = defaultLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The flags int comes in as the third argument. shouldRender is false only when bit 4 is
        // set and bit 0 is clear, so flags 16 gives false while 17 or 0 gives true.
        int flags = ((Number) obj3).intValue();
        Alignment center = Alignments.CENTER;
        boolean shouldRender = (flags & 17) != 16;
        ComposerImpl composer = (ComposerImpl) ((Composer) obj2);
        // When the composer declines to run the body, skipToGroupEnd keeps the earlier output and
        // the call returns Unit without emitting anything.
        if (!composer.shouldExecute(flags & 1, shouldRender)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        FaceSwapUiKt.TargetSceneHeader(Icons.headerIcon(), Color.withAlpha(0.16f, FlowUtilsKt.colorOf(4280391411L)), Color.withAlpha(0.3f, FlowUtilsKt.colorOf(4282682111L)), FlowUtilsKt.colorOf(4286755327L), composer, 28038);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        CommonWidgets.Spacer(composer, ModifierUtils.height(modifierCompanion, 12.0f));
        // The card is full width and 240 units tall, clipped to an 18-unit rounded shape. The
        // border added later uses the same 18-unit radius so it follows the clipped outline.
        Modifier modifierClip = ClipUtils.clip(ModifierUtils.height(ModifierUtils.fillMaxWidth(modifierCompanion, 1.0f), 240.0f), ShapeFactory.roundedCorner(18.0f));
        boolean showFaces = this.showFaces;
        // Card background gradient depends on whether faces are shown
        Brush brush;
        // The faces case uses four gradient stops, fading from two tinted colours through faint
        // white to transparent. The other case uses only faint white to transparent.
        if (showFaces) {
            BrushFactory brushFactory = Brushes.Companion;
            brush = BrushFactory.verticalGradient(brushFactory, CollectionUtils.toList(new Color[]{new Color(Color.withAlpha(0.26f, FlowUtilsKt.colorOf(4286331629L))), new Color(Color.withAlpha(0.22f, FlowUtilsKt.colorOf(4282682111L))), new Color(Color.withAlpha(0.05f, Color.WHITE)), new Color(Color.TRANSPARENT)}), 0L, 0L, 14);
        } else {
            BrushFactory brushFactory2 = Brushes.Companion;
            brush = BrushFactory.verticalGradient(brushFactory2, CollectionUtils.toList(new Color[]{new Color(Color.withAlpha(0.08f, Color.WHITE)), new Color(Color.TRANSPARENT)}), 0L, 0L, 14);
        }
        Modifier modifierBorder = ShapeSizeHolder.border(ComposeExtensions.gradientBackground(modifierClip, brush, null, 6), Color.withAlpha(0.16f, Color.WHITE), 18.0f);
        boolean uploaded = this.uploaded;
        Function0 onRetryClick = this.onRetryClick;
        // Remember the click handler until the callback changes
        boolean changed = composer.changed(onRetryClick);
        Object retry = composer.rememberedValue();
        if (changed || retry == ComposerSentinel.EMPTY) {
            retry = new ClickLambda(24, onRetryClick);
            composer.updateRememberedValue(retry);
        }
        // The last argument is !uploaded, so the toggle modifier's state tracks whether an upload
        // is in progress.
        Modifier modifierToggle = CollectionUtils.toggle(14, (Function0) retry, modifierBorder, null, !uploaded);
        Alignment topStart = Alignments.TOP_START;
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocals();
        Modifier modifierMaterialize = DelayKt.materialize(composer, modifierToggle);
        NodeFactory constructor = NodeOps.CONSTRUCTOR;
        composer.startReusableNode();
        // On first insertion a new layout node is created. On recomposition the existing node is
        // reused. Either way, the setters that follow apply to the current node.
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
        NodeUpdates.set(composer, setMeasurePolicy, measurePolicy);
        NodeSetter setLocals = NodeOps.SET_LOCALS;
        NodeUpdates.set(composer, setLocals, locals);
        NodeSetter setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH;
        NodeUpdates.setKeyHash(composer, Integer.valueOf(keyHash), setKeyHash);
        KeyHashUpdater keyHashUpdate = NodeOps.KEY_HASH_UPDATE;
        NodeUpdates.applyKeyHash(composer, keyHashUpdate);
        NodeSetter setModifier = NodeOps.SET_MODIFIER;
        NodeUpdates.set(composer, setModifier, modifierMaterialize);
        BoxScopeInstance faceScope = BoxScopeInstance.INSTANCE;
        // Key 1494202932 marks an empty group in every branch that draws nothing. Each slot
        // therefore still opens one group and closes it, whether or not the preview image is
        // present.
        if (!showFaces || this.facePreview == null) {
            composer.startGroup(1494202932);
        } else {
            composer.startGroup(1514635249);
            // The preview fills the whole box through matchParentSize and is cropped. It is drawn
            // only when showFaces is true and a bitmap exists.
            ComposeFactory.Image(this.facePreview, null, faceScope.matchParentSize(), Alignments.CROP, composer, 24624);
        }
        composer.endGroup(false);
        // The centred upload placeholder with the title appears only when faces are not shown and
        // no upload is running.
        if (!showFaces && !uploaded) {
            composer.startGroup(1514934833);
            FaceSwapUiKt.UploadPlaceholder(this.title, faceScope.align(modifierCompanion, center), composer, 54);
        } else {
            composer.startGroup(1494202932);
        }
        composer.endGroup(false);
        // Branch trace: when not uploaded, showing faces and faceCount > 0, the count chip is
        // shown. When not uploaded, showing faces and faceCount <= 0, the "Uploaded" chip is
        // shown. In every other case an empty group is emitted.
        if (uploaded || !showFaces || this.faceCount <= 0) {
            if (uploaded || !showFaces) {
                composer.startGroup(1494202932);
            } else {
                composer.startGroup(1515707787);
                ImageVector checkIcon = ComposeExtensions.roundedCheckCircle;
                // The check-circle vector is built once from path commands and stored in the
                // static ComposeExtensions.roundedCheckCircle field. Later calls find it non-null
                // and reuse it.
                if (checkIcon == null) {
                    IconBuilder iconBuilder = new IconBuilder("Rounded.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = PathDefaults.DEFAULT_FILL_TYPE;
                    PathBuilderTarget pathBuilderTarget = new PathBuilderTarget(Color.BLACK);
                    PathBuilder pathBuilder = ResultKt.startPath(12.0f, 2.0f);
                    pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                    pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                    pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(9.29f, 16.29f);
                    pathBuilder.lineTo(5.7f, 12.7f);
                    pathBuilder.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
                    pathBuilder.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                    pathBuilder.lineTo(10.0f, 14.17f);
                    pathBuilder.lineToRelative(6.88f, -6.88f);
                    pathBuilder.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                    pathBuilder.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                    pathBuilder.lineToRelative(-7.59f, 7.59f);
                    pathBuilder.curveToRelative(-0.38f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
                    pathBuilder.close();
                    IconBuilder.addPath(iconBuilder, pathBuilder.nodes, pathBuilderTarget, 2);
                    checkIcon = iconBuilder.build();
                    ComposeExtensions.roundedCheckCircle = checkIcon;
                }
                FaceSwapUiKt.InfoChip("Uploaded", checkIcon, PaddingUtils.padding(faceScope.align(modifierCompanion, topStart), 14.0f), composer, 6);
            }
            composer.endGroup(false);
        } else {
            composer.startGroup(1515317032);
            // Plural suffix: a count of 1 gives "1 face detected", and a count of 3 gives "3 faces
            // detected".
            String str = "face" + (this.faceCount == 1 ? "" : "s");
            ImageVector faceIcon = FaceIcons.faceIcon();
            FaceSwapUiKt.InfoChip(this.faceCount + " " + str + " detected", faceIcon, PaddingUtils.padding(faceScope.align(modifierCompanion, topStart), 14.0f), composer, 0);
            composer.endGroup(false);
        }
        // The subtitle chip sits at the bottom-start corner and appears only when not uploading
        // and showing faces.
        if (uploaded || !showFaces) {
            composer.startGroup(1494202932);
        } else {
            composer.startGroup(1516042153);
            ImageVector headerIcon = Icons.headerIcon();
            Alignment bottomStart = Alignments.BOTTOM_START;
            FaceSwapUiKt.InfoChip(this.subtitle, headerIcon, PaddingUtils.padding(faceScope.align(modifierCompanion, bottomStart), 14.0f), composer, 0);
        }
        composer.endGroup(false);
        if (uploaded) {
            composer.startGroup(1516387462);
            // Dimmed overlay holding a progress indicator and a label
            Modifier modifierScrim = ComposeExtensions.colorBackground(faceScope.matchParentSize(), Color.withAlpha(0.38f, Color.BLACK), Shapes.CARD_SHAPE);
            // The overlay is a centred box holding a centred column. Each one repeats the same
            // create-or-reuse node sequence as the outer box.
            MeasurePolicy measurePolicy2 = BoxKt.rememberBoxMeasurePolicy(center, false);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals2 = composer.currentCompositionLocals();
            Modifier modifierMaterialize2 = DelayKt.materialize(composer, modifierScrim);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, measurePolicy2);
            NodeUpdates.set(composer, setLocals, locals2);
            ResultKt.updateKeyHash(keyHash2, composer, setKeyHash, composer, keyHashUpdate);
            NodeUpdates.set(composer, setModifier, modifierMaterialize2);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.CENTER, centerHorizontally, composer, 48);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals3 = composer.currentCompositionLocals();
            Modifier modifierMaterialize3 = DelayKt.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdates.set(composer, setLocals, locals3);
            ResultKt.updateKeyHash(keyHash3, composer, setKeyHash, composer, keyHashUpdate);
            NodeUpdates.set(composer, setModifier, modifierMaterialize3);
            long accentColor = ShapeSizeHolder.ACCENT_COLOR;
            ProgressIndicators.CircularProgressIndicator(ModifierUtils.size(modifierCompanion, 34.0f), accentColor, 3.2f, 0L, 0, 0.0f, composer, 438, 56);
            CommonWidgets.Spacer(composer, ModifierUtils.height(modifierCompanion, 10.0f));
            // The label shows altLabel when useAltLabel is set and defaultLabel otherwise.
            TextKt.Text(this.useAltLabel ? this.altLabel : this.defaultLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ShapeSizeHolder.textStyle(12, TextDefaults.LABEL_WEIGHT, 0L, 0.0f, 12), composer, 0, 0, 131070);
            // The two endGroup(true) calls close the column node and then the overlay box node, in
            // reverse order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.startGroup(1494202932);
        }
        composer.endGroup(false);
        // This closes the outer box node opened by startReusableNode, after the last conditional
        // group has ended.
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
