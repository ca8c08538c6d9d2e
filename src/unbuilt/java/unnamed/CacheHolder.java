/*
 * Holds two process-wide CacheSlot instances, each built once in the static initializer from its
 * own SlotFactory(14).
 */
package unnamed;

public abstract class CacheHolder {
    public static final CacheSlot defaultCache;

    public static final CacheSlot sharedCache;
    static {
        SlotFactory builder = new SlotFactory(14);
        defaultCache = new CacheSlot(builder);
        SlotFactory builder2 = new SlotFactory(14);
        sharedCache = new CacheSlot(builder2);
    }
}
