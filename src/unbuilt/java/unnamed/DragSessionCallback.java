/*
 * Traversal callback with two behaviours chosen by the constructor, both sharing the xm3 object
 * passed in as state. Mode 0 visits xw0 drag targets at the start of a session and clears their
 * self reference. Mode 1 scans zq1 nodes, writes false into the shared flag and stops at the first
 * node whose c is set.
 */
package unnamed;

public final class DragSessionCallback extends p92 implements ActionCallback {
    public final int mode;
    public final xm3 state;

    public DragSessionCallback(lm2 scope, xw0 target, xm3 result) {
        super(1);
        this.mode = 0;
        this.state = result;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        yt4 action = yt4.ContinueTraversal;
        xm3 result = this.state;
        switch (i) {
            case 0:
                xw0 node = (xw0) obj;
                // Detached nodes return SkipSubtreeAndContinueTraversal, so neither they nor their
                // descendants are prepared.
                if (!node.isAttached()) {
                    return yt4.SkipSubtreeAndContinueTraversal;
                }
                // A non-null self reference breaks the session-start rule; it is reported through
                // bx1.b and then cleared anyway on the next line.
                if (node.b != null) {
                    bx1.b("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                node.b = null;
                boolean current = result.a;
                result.a = current;
                return action;
            default:
                zq1 focusNode = (zq1) obj;
                // Nodes with c unset leave the flag untouched and let traversal go on; the first
                // with c set writes false and cancels, so later nodes are never visited.
                if (!focusNode.c) {
                    return action;
                }
                result.a = false;
                return yt4.CancelTraversal;
        }
    }

    public DragSessionCallback(xm3 result) {
        super(1);
        this.mode = 1;
        this.state = result;
    }

}
