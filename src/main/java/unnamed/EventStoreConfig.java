/*
 * Holds five event store limits: a storage cap in bytes, a load batch size, a timeout in ms for
 * entering a critical section, the clean-up age of events and a blob size cap per row. All fields
 * are final primitives set once in the constructor. equals, hashCode and toString all cover the
 * same five fields, so two configs with equal limits behave as one key in hashed collections.
 */
package unnamed;

final public class EventStoreConfig extends EventStoreConfigBase {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    /**
     * The parameter order differs from the field order. Callers pass the two ints first, then the
     * two longs, and the blob cap last.
     */
    public EventStoreConfig(int loadBatchSize, int criticalSectionEnterTimeoutMs, long maxStorageSizeInBytes, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventStoreConfigBase) {
            EventStoreConfig eventStoreConfig = (EventStoreConfig) ((EventStoreConfigBase) obj);
            // All five fields must match for two configs to be equal.
            return this.maxStorageSizeInBytes == eventStoreConfig.maxStorageSizeInBytes && this.loadBatchSize == eventStoreConfig.loadBatchSize && this.criticalSectionEnterTimeoutMs == eventStoreConfig.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == eventStoreConfig.eventCleanUpAge && this.maxBlobByteSizePerRow == eventStoreConfig.maxBlobByteSizePerRow;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long storageSize = this.maxStorageSizeInBytes;
        // Each field is XORed in and the running value is multiplied by 1000003. A long is first
        // folded to an int by XORing its high 32 bits into its low 32 bits, e.g. 0x1_00000002
        // folds to 3.
        int hash = ((((((((int) (storageSize ^ (storageSize >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003);
        long cleanUpAge = this.eventCleanUpAge;
        return ((hash ^ ((int) ((cleanUpAge >>> 32) ^ cleanUpAge))) * 1000003) ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public String toString() {
        // Produces EventStoreConfig{maxStorageSizeInBytes=..., loadBatchSize=..., ...} with the
        // fields in the same order as equals.
        StringBuilder sb = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        return DebugLogKt.appendAndBuild(this.maxBlobByteSizePerRow, "}", sb);
    }
}
