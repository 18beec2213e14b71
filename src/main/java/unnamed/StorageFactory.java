package unnamed;

public abstract class StorageFactory {

    /**
     * Every call returns a new BackedSizeProvider that wraps the given backend.
     */
    public static final SizeProvider create(StorageBackend storageFactory) {
        return new BackedSizeProvider(storageFactory);
    }
}
