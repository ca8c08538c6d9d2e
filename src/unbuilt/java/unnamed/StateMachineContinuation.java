/*
 * Continuation for BatchRunner.run. It keeps the item list, count, index and current item so the
 * batch loop can resume where it suspended.
 */
package unnamed;

import java.util.List;

public final class StateMachineContinuation extends ContinuationBase {
    public final BatchRunner owner;
    public int label;
    public Object result;
    public List items;
    public int count;
    public int index;
    public BatchItem cursor;

    public StateMachineContinuation(BatchRunner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets run tell that it is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
