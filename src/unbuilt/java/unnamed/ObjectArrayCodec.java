/*
 * Codec that takes the Object array in argument slot 0 and calls applier.down once for each
 * element, in array order.
 */
package unnamed;

public final class ObjectArrayCodec extends CodecBase {
    public static final ObjectArrayCodec INSTANCE = new ObjectArrayCodec(0, 1, 1);

    @Override
    public final void serializeElements(OperationArgs args, NodeApplier applier, SlotWriter slots, RememberManager rememberManager, IntegerListFunction errorContext) {
        for (Object obj : (Object[]) args.getObject(0)) {
            applier.down(obj);
        }
    }

    public ObjectArrayCodec(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
