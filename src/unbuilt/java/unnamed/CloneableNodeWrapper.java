/*
 * Wraps an nk1 child through hk1, returns the stored a from b(), and turns clone into a call to
 * e_3().
 */
package unnamed;

public final class CloneableNodeWrapper extends hk1 implements cp2 {
    public CloneableNodeWrapper(nk1 child) {
        super(child);
    }

    @Override
    public final nk1 b() {
        return this.a;
    }

    @Override
    public final Object clone() {
        return e_3();
    }
}
