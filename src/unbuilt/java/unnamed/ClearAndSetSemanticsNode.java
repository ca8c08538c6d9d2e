/*
 * Wraps a callback that fills a semantics configuration, and uses it to build, inspect and update
 * a jk0 node.
 */
package unnamed;

public final class ClearAndSetSemanticsNode extends xq2 implements b34 {
    public final ActionCallback configuration;

    public ClearAndSetSemanticsNode(ActionCallback actionCallback) {
        this.configuration = actionCallback;
    }

    @Override
    public final z24 buildSemanticsConfiguration() {
        z24 config = new z24();
        // The callback runs after both flags are set, so it can still override them.
        config.c = false;
        config.d = true;
        this.configuration.invoke(config);
        return config;
    }

    @Override
    public final sq2 create() {
        return new jk0(false, true, this.configuration);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearAndSetSemanticsNode)) {
            return false;
        }
        ActionCallback actionCallback = ((ClearAndSetSemanticsNode) obj).configuration;
        // Equality is by identity of the callback, so two nodes holding distinct but equal
        // callbacks are not equal; hashCode uses the callback's own hashCode, which stays
        // consistent with this.
        return this.configuration == actionCallback;
    }

    public final int hashCode() {
        return this.configuration.hashCode();
    }

    @Override
    public final void inspectableProperties(iy1 properties) {
        properties.a = "clearAndSetSemantics";
        c34.a(properties, buildSemanticsConfiguration());
    }

    @Override
    public final void update(sq2 node) {
        jk0 semanticsNode = (jk0) node;
        ActionCallback actionCallback = this.configuration;
        // Only the callback field of the existing node is reassigned; everything else set by
        // create is left as it was.
        semanticsNode.c = actionCallback;
    }
}
