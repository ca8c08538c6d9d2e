/*
 * A function reference bound to a dg0 receiver's scheduleFrameEndCallback. equals and hashCode
 * build a fresh mj1 delegate on each call and compare through it, so two instances match when
 * their delegates are equal.
 */
package unnamed;

public final class FrameEndCallbackReference implements hg2, jj1 {
    public final dg0 receiver;

    public FrameEndCallbackReference(dg0 dg0Receiver) {
        this.receiver = dg0Receiver;
    }

    public final boolean equals(Object obj) {
        // Only objects implementing both interfaces can be equal, because the other side's
        // delegate is read through jj1.
        if (!(obj instanceof hg2) || !(obj instanceof jj1)) {
            return false;
        }
        return getFunctionDelegate().equals(((jj1) obj).getFunctionDelegate());
    }

    @Override
    public final aj1 getFunctionDelegate() {
        return new mj1(1, 0, dg0.class, this.receiver, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;");
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
