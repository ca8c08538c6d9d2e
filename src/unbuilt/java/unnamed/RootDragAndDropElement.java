/*
 * Element whose create returns the node already held in owner.a instead of building a new one, and
 * which names itself RootDragAndDropNode.
 */
package unnamed;

public final class RootDragAndDropElement extends xq2 {
    public final fh owner;

    public RootDragAndDropElement(fh owner) {
        this.owner = owner;
    }

    @Override
    public final sq2 create() {
        return this.owner.a;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return this.owner.a.hashCode();
    }

    @Override
    public final void inspectableProperties(iy1 info) {
        info.a = "RootDragAndDropNode";
    }

    @Override
    public final void update(sq2 node) {
        xw0 target = (xw0) node;
    }
}
