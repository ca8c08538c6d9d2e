/*
 * Holds a level, limit, extras map and success callback for the CallbackResult getters. When
 * invoked, it passes the owner node's current value to onFailure, preferring the override value
 * when the controller asks for it and one exists.
 */
package unnamed;

import java.util.Map;

public final class ResultHandler implements CallbackResult {
    public final int level;
    public final int limit;
    public final Map extras;
    public final ActionCallback onSuccess;
    public final StateController controller;
    public final HandlerContext context;
    public final ActionCallback onFailure;

    public ResultHandler(
            int level,
            int limit,
            Map extras,
            ActionCallback onSuccess,
            StateController controller,
            HandlerContext context,
            ActionCallback onFailure
    ) {
        this.level = level;
        this.limit = limit;
        this.extras = extras;
        this.onSuccess = onSuccess;
        this.controller = controller;
        this.context = context;
        this.onFailure = onFailure;
    }

    @Override
    public final void invokeCallback() {
        OwnerNode owner = context.owner;
        // Falls through to the plain value when overrides are off or the current state has no
        // override.
        if (this.controller.useOverride()) {
            // Both paths read owner.holder.current at call time, so the value reflects the state
            // when the callback fires, not at construction.
            NodeState nodeState = (NodeState) owner.holder.current;
            OverrideState overrideState = nodeState.override;
            if (overrideState != null) {
                this.onFailure.invoke(overrideState.value);
                return;
            }
        }
        this.onFailure.invoke(((NodeState) owner.holder.current).value);
    }

    @Override
    public final Map getExtras() {
        return this.extras;
    }

    @Override
    public final int getLimit() {
        return this.limit;
    }

    @Override
    public final int getLevel() {
        return this.level;
    }

    @Override
    public final ActionCallback getOnSuccess() {
        return this.onSuccess;
    }
}
