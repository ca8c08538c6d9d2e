/*
 * Builder that keeps an immutable default message and a mutable working copy made from it;
 * buildPartial freezes that copy in place, and clone hands the frozen instance to a fresh builder.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;

    /**
     * A mutable default is rejected, because the working copy is derived from it with
     * newMutableInstance.
     */
    public MessageBuilder(LiteMessage message) {
        this.defaultInstance = message;
        if (!message.isMutable()) {
            this.instance = message.newMutableInstance();
        } else {
            CoroutineLogger.fail("Default instance must be immutable.");
            throw null;
        }
    }

    public final LiteMessage buildPartial() {
        boolean mutable = this.instance.isMutable();
        LiteMessage current = this.instance;
        if (!mutable) {
            return current;
        }
        current.getClass();
        SchemaRegistry registry = SchemaRegistry.instance;
        registry.getClass();
        registry.schemaFor(current.getClass()).makeImmutable(current);
        // Masking with Integer.MAX_VALUE clears bit 31 after makeImmutable, so a flags value of
        // 0x80000003 becomes 3.
        current.flags &= Integer.MAX_VALUE;
        // The same object stays in instance, so later calls return it at once through the
        // immutability check.
        return this.instance;
    }

    public final Object clone() {
        MessageBuilder messageBuilder = (MessageBuilder) this.defaultInstance.callMethod(5);
        // After clone, both builders refer to the same frozen instance.
        messageBuilder.instance = buildPartial();
        return messageBuilder;
    }
}
