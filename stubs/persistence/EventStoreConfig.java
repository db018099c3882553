// Stand-in for transport-runtime's EventStoreConfig (package-private there), under the name the project calls.
package persistence;

public final class EventStoreConfig {
    private final long maxStorageSize;
    private final int maxPayloadSize;

    public EventStoreConfig(long maxStorageSize, int maxPayloadSize) {
        this.maxStorageSize = maxStorageSize;
        this.maxPayloadSize = maxPayloadSize;
    }

    /** The largest size of the store's database, in bytes. */
    public long getMaxStorageSize() {
        return maxStorageSize;
    }

    /** The largest payload kept inline in one events row, in bytes. */
    public int getMaxPayloadSize() {
        return maxPayloadSize;
    }

    /** The most events loaded in one batch. */
    public int getLoadBatchSize() {
        // Always 200, whatever the constructor got, unlike transport-runtime, where the batch size
        // is configured.
        return 200;
    }
}
