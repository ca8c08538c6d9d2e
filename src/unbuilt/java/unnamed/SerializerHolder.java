/*
 * Returns the shared EnumSerializer instance as this holder's serializer.
 */
package unnamed;

public final class SerializerHolder {
    public final SerializerType serializer() {
        return EnumSerializer.INSTANCE;
    }
}
