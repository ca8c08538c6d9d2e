/*
 * Continuation for FaceSwapController.process. Its fields keep the label, the last result and the
 * locals that process needs across suspension points.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public final FaceSwapController owner;
    public int label;
    public Object result;
    public MotionValue cachedValue;
    public float progress;
    public InputChannel pendingRequest;

    public ResumeContinuation(FaceSwapController faceSwapController, ContinuationBase completion) {
        super(completion);
        this.owner = faceSwapController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, which the called method can test to tell a resumption from a
        // first call.
        this.label |= Integer.MIN_VALUE;
        // The null and zero arguments are placeholders; process restores its real values from this
        // continuation's fields.
        return FaceSwapController.process(this.owner, null, null, 0.0f, 0.0f, this);
    }
}
