/*
 * Modifier element carrying a zu0 source and a float fraction. Both create and update copy them
 * into a p91 node's a and b fields. inspectorLabel only names the element for inspection and takes
 * no part in equality or hashing.
 */
package unnamed;

public final class FractionElement extends wq2 {
    public final float fraction;
    public final String inspectorLabel;
    public final zu0 source;

    public FractionElement(zu0 source, float fraction, String inspectorLabel) {
        this.source = source;
        this.fraction = fraction;
        this.inspectorLabel = inspectorLabel;
    }

    @Override
    public final rq2 create() {
        p91 node = new p91();
        node.a = this.source;
        node.b = this.fraction;
        return node;
    }

    @Override
    public final void update(rq2 node) {
        p91 fractionNode = (p91) node;
        fractionNode.a = this.source;
        fractionNode.b = this.fraction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        FractionElement fractionElement = other instanceof FractionElement ? (FractionElement) other : null;
        // source is compared by reference and fraction with ==, so 0.5F matches 0.5F.
        return fractionElement != null && this.source == fractionElement.source && this.fraction == fractionElement.fraction;
    }

    @Override
    public final int hashCode() {
        // Combined as 31 times source's hash plus Float.hashCode(fraction). For example, a source
        // hash of 1 gives 31 + Float.hashCode(fraction).
        int result = this.source.hashCode();
        return (result * 31) + Float.hashCode(this.fraction);
    }

    @Override
    public final void inspectableProperties(iy1 inspector) {
        inspector.a = this.inspectorLabel;
        inspector.c.c(Float.valueOf(this.fraction), "fraction");
    }
}
