/*
 * Emits one DetectedFaceRow for each entry of faces inside a composable scope. Each row shows the
 * face's own label or, when that is null, the string from its labelRes. The row's pick and remove
 * callbacks pass that face on to onPickFace or onRemoveFace.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The detected faces' FlowRow body: one DetectedFaceRow per face, labelled by its label or its label resource. */
public final class DetectedFacesContent implements Function3 {
    public final List faces;
    public final String addLabel;
    public final String removeLabel;
    public final Function1 onPickFace;
    public final Function1 onRemoveFace;

    public DetectedFacesContent(List faces, String addLabel, String removeLabel, Function1 onPickFace, Function1 onRemoveFace) {
        this.faces = faces;
        this.addLabel = addLabel;
        this.removeLabel = removeLabel;
        this.onPickFace = onPickFace;
        this.onRemoveFace = onRemoveFace;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // A face list whose changed flags are exactly 16 counts as unchanged, so the body runs
        // only when the composer is not skipping. Flags of 17 or 0 count as changed, so the body
        // always runs; shouldExecute ignores its first argument.
        if (!composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (Object item : faces) {
            FaceSlot face = (FaceSlot) item;
            // The string is looked up for every face, even one with its own label, so the
            // composable call happens the same way on each pass.
            String resourceLabel = StringResources.stringResource(composerImpl, face.labelRes);
            String label = face.label != null ? face.label : resourceLabel;
            Function0 onPick = () -> onPickFace.invoke(face);
            Function0 onRemove = () -> onRemoveFace.invoke(face);
            FaceSwapUiKt.DetectedFaceRow(face, label, addLabel, removeLabel, onPick, onRemove, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
