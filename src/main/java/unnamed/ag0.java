package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

/**
 * ComposerImpl as the decompiled code uses it: holds Compose's own Composer and hands every call
 * on. The code reads compoundKeyHash and inserting as the fields T and S, so they are refreshed
 * after every call.
 */
public final class ag0 implements sf0 {
    public final Composer c;
    public long T;
    public boolean S;

    public ag0(Composer c) {
        this.c = c;
        sync();
    }

    private void sync() {
        T = c.getCompoundKeyHash() & 0xffffffffL;
        S = c.getInserting();
    }

    /** startRestartGroup. */
    public void Z(int key) {
        c.startRestartGroup(key);
        sync();
    }

    /** endRestartGroup; the holder's block, set by the caller afterwards, restarts the function. */
    public im3 r() {
        ScopeUpdateScope scope = c.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        im3 holder = new im3();
        scope.updateScope((composer, changed) -> {
            if (holder.d != null) {
                holder.d.invoke(new ag0(composer), changed);
            }
            return Unit.INSTANCE;
        });
        return holder;
    }

    /** shouldExecute: Compose 1.7 runs the body when a parameter changed or it is not skipping. */
    public boolean O(int flags, boolean parametersChanged) {
        return parametersChanged || !c.getSkipping();
    }

    /** skipToGroupEnd. */
    public void R() {
        c.skipToGroupEnd();
        sync();
    }

    /** startDefaults. */
    public void T() {
        c.startDefaults();
        sync();
    }

    /** endDefaults. */
    public void q() {
        c.endDefaults();
        sync();
    }

    /** getDefaultsInvalid. */
    public boolean y() {
        return c.getDefaultsInvalid();
    }

    /** rememberedValue, with Composer.Empty as qf0.a. */
    public Object L() {
        Object value = c.rememberedValue();
        return value == Composer.Companion.getEmpty() ? qf0.a : value;
    }

    /** updateRememberedValue. */
    public void h0(Object value) {
        c.updateRememberedValue(value);
    }

    /** changed. */
    public boolean f(Object value) {
        return c.changed(value);
    }

    /** changedInstance. */
    public boolean h(Object value) {
        return c.changedInstance(value);
    }

    public boolean c(float value) {
        return c.changed(value);
    }

    public boolean d(int value) {
        return c.changed(value);
    }

    public boolean g(boolean value) {
        return c.changed(value);
    }

    /** consume; a pf4 local is read under its shrunk type. */
    public Object j(Object local) {
        if (local instanceof pf4) {
            pf4 wrapped = (pf4) local;
            return wrapped.wrap.invoke(c.consume(wrapped.local));
        }
        return c.consume((CompositionLocal) local);
    }

    /** startReplaceGroup. */
    public void X(int key) {
        c.startReplaceGroup(key);
        sync();
    }

    /** end(isNode): true ends a node, false a replace group. */
    public void p(boolean node) {
        if (node) {
            c.endNode();
        } else {
            c.endReplaceGroup();
        }
        sync();
    }

    /** currentCompositionLocalMap. */
    public eb3 l() {
        return new eb3(c.getCurrentCompositionLocalMap());
    }

    /** startReusableNode. */
    public void b0() {
        c.startReusableNode();
        sync();
    }

    /** createNode. */
    public void k(qg0 factory) {
        c.createNode(factory.f);
        sync();
    }

    /** useNode. */
    public void k0() {
        c.useNode();
        sync();
    }
}
