/*
 * Abstract contract with three operations: reset, process an input with a continuation, and
 * dispatch a record.
 */
package unnamed;

public abstract class EventHandler {
    public abstract void reset();

    public abstract Object process(EventInput onSuccess, Continuation2 e);

    public abstract void dispatch(EventRecord attempt);

    public EventHandler() {
    }
}
