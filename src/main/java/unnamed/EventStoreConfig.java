/*
 * Immutable value holder for an event store's limits: load batch size, critical-section enter
 * timeout, storage cap in bytes, clean-up age and blob bytes per row. It offers a shared DEFAULT,
 * and equals, hashCode and toString each cover the same five fields.
 */
package unnamed;

public final class EventStoreConfig {
    public final long eventCleanUpAge;
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final int maxBlobByteSizePerRow;
    /**
     * The arguments follow the constructor's parameter order: 200 for loadBatchSize, 10000 for
     * criticalSectionEnterTimeoutMs, 10485760 (10 × 1024 × 1024) for maxStorageSizeInBytes,
     * 604800000 for eventCleanUpAge and 81920 (80 × 1024) for maxBlobByteSizePerRow.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(
        200,
        10000, 10485760L,
        604800000L,
        81920);

    /**
     * The parameters run in a different order from the field declarations, so a positional caller
     * must follow this signature rather than the field list.
     */
    public EventStoreConfig(int loadBatchSize, int criticalSectionEnterTimeoutMs, long maxStorageSizeInBytes, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof EventStoreConfig)) {
            return false;
        }
        EventStoreConfig thatConfig = (EventStoreConfig) that;
        return this.maxStorageSizeInBytes == thatConfig.maxStorageSizeInBytes && this.loadBatchSize == thatConfig.loadBatchSize && this.criticalSectionEnterTimeoutMs == thatConfig.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == thatConfig.eventCleanUpAge && this.maxBlobByteSizePerRow == thatConfig.maxBlobByteSizePerRow;
    }

    @Override
    public final int hashCode() {
        // Each long is folded into an int by XORing its high 32 bits into its low 32 bits. Every
        // later step multiplies by 1000003 and XORs in the next field, so configs that equals
        // treats as equal get equal hashes.
        int result = (int) ((1000003 ^ (this.maxStorageSizeInBytes >>> 32)) ^ this.maxStorageSizeInBytes);
        return (((((((result * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003) ^ ((int) ((this.eventCleanUpAge >>> 32) ^ this.eventCleanUpAge))) * 1000003) ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        return "EventStoreConfig{maxStorageSizeInBytes=" + this.maxStorageSizeInBytes + ", loadBatchSize=" + this.loadBatchSize + ", criticalSectionEnterTimeoutMs=" + this.criticalSectionEnterTimeoutMs + ", eventCleanUpAge=" + this.eventCleanUpAge + ", maxBlobByteSizePerRow=" + this.maxBlobByteSizePerRow + "}";
    }

}
