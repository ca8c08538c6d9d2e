/*
 * Forwards the target-photo and new-face cards of the single face swap screen to
 * SingleFaceSwapPartsKt, passing every text, flag and callback through in order. Both methods
 * resolve the modifier the same way: pq2.a stands in when it is null, and its m field is passed
 * on. They cast composer to ag0 and pass its c field, drop changed and send zero flags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The target photo and new face cards of the single face swap screen; a null modifier is Modifier. */
public final class ImagePickerSections {
    public static void TargetPicker(String title, String pick, String change, String uploading, String checking,
            String uploadDetail, String checkingDetail, String error, boolean hasTarget, String preview, boolean isUploading,
            boolean isChecking, Function0 onPick, sq2 modifier, sf0 composer, int changed) {
        SingleFaceSwapPartsKt.TargetPicker(title, pick, change, uploading, checking, uploadDetail, checkingDetail, error, hasTarget,
                preview, isUploading, isChecking, onPick, (modifier == null ? pq2.a : modifier).m, ((ag0) composer).c, 0, 0);
    }

    public static void SourcePicker(String title, String pick, String hint, String change, String uploading, boolean hasSource,
            String preview, boolean isUploading, Function0 onPick, sq2 modifier, sf0 composer, int changed) {
        SingleFaceSwapPartsKt.SourcePicker(title, pick, hint, change, uploading, hasSource, preview, isUploading, onPick,
                (modifier == null ? pq2.a : modifier).m, ((ag0) composer).c, 0);
    }
}
