/*
 * A semantics modifier element whose configuration starts with c false and d true and is then
 * filled in by the function a. Nodes are built as mk0 with the same flags, and updating a node
 * only swaps in the current a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClearAndSetSemanticsElement extends wq2 implements t24 {
    public final Function1 a;

    public ClearAndSetSemanticsElement(Function1 a) {
        this.a = a;
    }

    @Override
    public final r24 c() {
        r24 configuration = new r24();
        configuration.c = false;
        configuration.d = true;
        // The function runs on a fresh r24 on every call, so both inspection and any other caller
        // re-run it.
        this.a.invoke(configuration);
        return configuration;
    }

    @Override
    public final rq2 create() {
        return new mk0(false, true, this.a);
    }

    @Override
    public final void update(rq2 node) {
        ((mk0) node).c = this.a;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            ClearAndSetSemanticsElement clearAndSetSemanticsElement = other instanceof ClearAndSetSemanticsElement ? (ClearAndSetSemanticsElement) other : null;
            // Equality compares a by reference, so two elements built from equal but distinct
            // functions differ. hashCode uses a's own hash.
            return clearAndSetSemanticsElement != null && clearAndSetSemanticsElement.a == this.a;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final void inspectableProperties(iy1 inspector) {
        inspector.a = "clearAndSetSemantics";
        u24.a(inspector, c());
    }
}
