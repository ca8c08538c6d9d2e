/*
 * Applies its block to the semantics properties passed to n0, unless suppressed is set, in which
 * case the properties are left untouched.
 */
package unnamed;

public final class SemanticsBlockNode extends sq2 implements zt4, d34 {
    public j6 block;
    public boolean suppressed;

    @Override
    public final Object h() {
        return r21.y;
    }

    @Override
    public final void n0(p34 properties) {
        if (this.suppressed) {
            return;
        }
        this.block.invoke(properties);
    }

    @Override
    public final boolean p0() {
        return true;
    }
}
