/*
 * Wraps a NodeRef in BaseNode, exposes it through getNode, and makes clone return the result of
 * copy().
 */
package unnamed;

public final class NodeWrapper extends BaseNode implements NodeCopyable {
    @Override
    public final NodeRef getNode() {
        return node;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public NodeWrapper(NodeRef nodeRef) {
        super(nodeRef);
    }
}
