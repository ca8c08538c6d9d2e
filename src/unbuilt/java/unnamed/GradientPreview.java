/*
 * Lambda that emits a preview on the pf0 composer as three nested layout groups. The groups are a
 * full-size outer box, a box whose modifier combines fill with tint through ThreadUtil.V, and an
 * inner tinted box shrunk by scale. Gradient fills and a handle follow, and the handle is placed
 * at scale times the width read from the receiver. Every group is opened with b0 and the same node
 * factory and closed with p(true), so opens and closes must stay paired in this order.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class GradientPreview implements Function3 {
    public final gu3 tint;
    public final float scale;

    public GradientPreview(gu3 tint, float scale) {
        this.tint = tint;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AdsInitializer adsInitializer = (AdsInitializer) obj;
        pf0 composer = (pf0) obj2;
        int i = (Integer) obj3;
        int i2 = 2;
        // When the caller leaves the bits in mask 6 unset, they are derived here: 4 if
        // impl.f(receiver) is true, else 2.
        if ((i & 6) == 0) {
            i |= ((xf0) composer).f(adsInitializer) ? 4 : 2;
        }
        xf0 impl = (xf0) composer;
        // For i = 18, i & 19 is 18, so the second argument is false; when O returns false the body
        // is skipped through R() and fy4.a is returned.
        if (!impl.O(i & 1, (i & 19) != 18)) {
            impl.R();
            return fy4.a;
        }
        float width = ((h10) adsInitializer).c();
        l91 fill = q94.c;
        gy topStart = y20.c;
        bo2 policy = y00.d(topStart, false);
        int hash = Long.hashCode(impl.T);
        fb3 locals = impl.l();
        tq2 modifier = DelayUtils.C0(impl, fill);
        jf0.zo.getClass();
        ng0 factory = if0.b;
        // Opening a group: when S is set the node is created with factory, otherwise k0 is called.
        // Then policy, locals, hash, child updater and modifier are written in this fixed order.
        impl.b0();
        if (impl.S) {
            impl.k(factory);
        } else {
            impl.k0();
        }
        v42.E(impl, if0.f, policy);
        v42.E(impl, if0.e, locals);
        tl hashSetter = if0.g;
        v42.w(impl, Integer.valueOf(hash), hashSetter);
        ff childUpdater = if0.h;
        v42.A(impl, childUpdater);
        tl modifierSetter = if0.d;
        v42.E(impl, modifierSetter, modifier);
        tq2 clipped = ThreadUtil.V(fill, this.tint);
        bo2 policy2 = y00.d(topStart, false);
        int hash2 = Long.hashCode(impl.T);
        fb3 locals2 = impl.l();
        tq2 modifier2 = DelayUtils.C0(impl, clipped);
        impl.b0();
        if (impl.S) {
            impl.k(factory);
        } else {
            impl.k0();
        }
        v42.E(impl, if0.f, policy2);
        v42.E(impl, if0.e, locals2);
        // zi5.p receives the same hash setter and child updater that the first group writes with
        // separate calls.
        zi5.p(hash2, impl, hashSetter, impl, childUpdater);
        v42.E(impl, modifierSetter, modifier2);
        vm0.b(fill, impl, 48);
        tq2 clipped2 = ThreadUtil.V(q94.c(fill, this.scale), this.tint);
        bo2 policy3 = y00.d(topStart, false);
        int hash3 = Long.hashCode(impl.T);
        fb3 locals3 = impl.l();
        tq2 modifier3 = DelayUtils.C0(impl, clipped2);
        impl.b0();
        if (impl.S) {
            impl.k(factory);
        } else {
            impl.k0();
        }
        v42.E(impl, if0.f, policy3);
        v42.E(impl, if0.e, locals3);
        zi5.p(hash3, impl, hashSetter, impl, childUpdater);
        v42.E(impl, modifierSetter, modifier3);
        vm0.b(fill, impl, 48);
        // Closes the innermost scaled group; the next two p(true) calls close the middle group and
        // then the outer group.
        impl.p(true);
        // Scale and width set the handle position: scale 0.5 and width 300 give f = 150, so the
        // handle's first offset is 148.5 and the vm0.d element's is 122.
        float f = this.scale * width;
        qq2 baseModifier = qq2.a;
        gy centerStart = y20.f;
        y00.a(m00.q(fill, c20.c(d20.Companion, CollectionsUtil.A(new gb0[]{new gb0(gb0.b(0.08f, gb0.b)), new gb0(gb0.l), new gb0(gb0.b(0.52f, gb0.b))}), 8), null, 6), impl, 6);
        impl.p(true);
        tq2 handle = q94.b(q94.o(qp0.O(xm0.K(d10.a.a(baseModifier, centerStart), f - 1.5f, 0.0f, i2), 0.0f, 10.0f, 1), 3.0f), 1.0f);
        d20 shadeBrush = c20.c(d20.Companion, CollectionsUtil.A(new gb0[]{new gb0(gb0.b(0.05f, gb0.f)), new gb0(gb0.b(0.95f, gb0.f)), new gb0(gb0.b(0.05f, gb0.f))}), 14);
        y00.a(p12.C(m00.q(handle, shadeBrush, hu3.b(4.0f), 4), 10.0f, hu3.b(4.0f), 0L, 0L, 24), impl, 0);
        vm0.d(xm0.K(d10.a.a(baseModifier, centerStart), f - 28.0f, 0.0f, 2), impl, 0);
        impl.p(true);
        return fy4.a;
    }
}
