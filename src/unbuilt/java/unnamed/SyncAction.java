/*
 * Tree visitor bound to an xx1 source: mode 0 pushes the source's b into each visited node's a,
 * and mode 1 pulls a visited node's b back into the source's a and returns false.
 */
package unnamed;

public final class SyncAction implements ActionCallback {
    public final int mode;
    public final xx1 target;

    public SyncAction(xx1 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        xx1 source = this.target;
        zt4 visited = (zt4) obj;
        switch (i) {
            case 0:
                xx1 node = (xx1) visited;
                r65 value = source.b;
                // A node is updated and t0 is called only when ThreadUtil.T reports its a differs
                // from the value; the subtree is skipped either way.
                if (!ThreadUtil.T(node.a, value)) {
                    node.a = value;
                    node.t0();
                }
                return yt4.SkipSubtreeAndContinueTraversal;
            default:
                source.a = ((xx1) visited).b;
                return Boolean.FALSE;
        }
    }
}
