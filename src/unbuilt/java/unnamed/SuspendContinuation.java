/*
 * Resumes a suspended call on owner by recording the result, flagging label, then re-entering
 * owner.e with this same object.
 */
package unnamed;

public final class SuspendContinuation extends ck0 {
    public final gg3 owner;
    public Object result;
    public int label;

    public SuspendContinuation(gg3 fn, ck0 completion) {
        super(completion);
        this.owner = fn;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower label bits are kept.
        this.label |= Integer.MIN_VALUE;
        return owner.e(this);
    }
}
