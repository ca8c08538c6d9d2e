/*
 * Wraps ComposeUiNode's constructor and property setters. Java layout code uses them to create a
 * layout node, then set its modifier, composition locals, measure policy and compound key hash.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's factory and setters. */
public final class lf0 {
    public static final qg0 b = new qg0(ComposeUiNode.Companion.getConstructor());
    public static final tl d = new tl(ComposeUiNode.Companion.getSetModifier());
    public static final tl e = new tl(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final tl f = new tl(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final tl g = new tl(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ff h = new ff();
}
