/*
 * Continuation frame that stores the resumed result, sets the sign bit of label and calls ed3.b
 * again with itself.
 */
package unnamed;

public final class ResultContinuation extends fk0 {
    public Object result;
    public int label;

    public ResultContinuation(ek0 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ed3.b(null, null, this);
    }
}
