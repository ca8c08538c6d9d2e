/*
 * Wraps the node factory and property setters of Compose's ComposeUiNode.Companion in the
 * program's NodeFactory and NodeSetter types. They are built once, when the class loads, so
 * callers of ComposerImpl can create and configure layout nodes.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion: the layout node's factory and setters. */
public final class ComposeUiNodeCompanion {
    /**
     * ComposerImpl.createNode hands this wrapper's f on to Compose's own createNode.
     */
    public static final NodeFactory Constructor = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter SetMeasurePolicy = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter SetResolvedCompositionLocals = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter SetCompositeKeyHash = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter SetModifier = new NodeSetter(ComposeUiNode.Companion.getSetModifier());
    public static final NodeCallback ApplyNodeCallback = new NodeCallback();
}
