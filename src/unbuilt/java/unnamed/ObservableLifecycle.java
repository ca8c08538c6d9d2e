/*
 * Abstract lifecycle whose subclasses supply observer registration and the current state.
 * getCurrentStateFlow builds a flow seeded with the current state, registers an observer that
 * feeds it, and returns a read-only view of it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ObservableLifecycle {
    private ScopeReference internalScopeRef;

    public ObservableLifecycle() {
        ScopeReference scopeReference = new ScopeReference();
        new AtomicReference(null);
        this.internalScopeRef = scopeReference;
    }

    public abstract void addObserver(StateObserver observer);

    public abstract LifecycleState getCurrentState();

    /**
     * Each call registers a new observer, and nothing here removes it.
     */
    public ErrorFlow getCurrentStateFlow() {
        DeferredResult stateFlow = FlowUtilsKt.mutableFlowOf(getCurrentState());
        StateFlowObserver observer = new StateFlowObserver(stateFlow, 0);
        addObserver(observer);
        return new ReadOnlyStateFlow(stateFlow);
    }

    public final ScopeReference getInternalScopeRef() {
        return this.internalScopeRef;
    }

    public abstract void removeObserver(StateObserver observer);

    public final void setInternalScopeRef(ScopeReference internalScopeRef) {
        // getClass() throws on null, so the reference is never set to null here.
        internalScopeRef.getClass();
        this.internalScopeRef = internalScopeRef;
    }
}
