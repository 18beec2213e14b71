/*
 * Builds a store for a file. Each get pulls the file, an ExecutorFileFactory and an ActionTracer
 * from three providers, then calls the factory's create with them.
 */
package unnamed;

import java.io.File;

public final class FileStoreProvider implements ObjectProvider {
    public final CompositeResponse fileProvider;
    public final CompositeResponse keyProvider;
    public final CompositeResponse storeProvider;

    /**
     * Arguments arrive in the order file, store, key, unlike the field order. A call site that
     * swaps the last two makes the casts in get throw.
     */
    public FileStoreProvider(CompositeResponse fileProvider, CompositeResponse storeProvider, CompositeResponse keyProvider) {
        this.fileProvider = fileProvider;
        this.storeProvider = storeProvider;
        this.keyProvider = keyProvider;
    }

    public static FileStoreProvider create(CompositeResponse fileProvider, CompositeResponse storeProvider, CompositeResponse keyProvider) {
        return new FileStoreProvider(fileProvider, storeProvider, keyProvider);
    }

    @Override
    public final Object get() {
        File file = (File) this.fileProvider.get();
        return ((ExecutorFileFactory) this.storeProvider.get()).create(file, new byte[0], new ErrorReportingFunction((ActionTracer) this.keyProvider.get()));
    }
}
