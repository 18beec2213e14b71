/*
 * Provider that, on each get, pulls a File, an ExecutorFileFactory and an ActionTracer from three
 * CompositeResponse providers. It then has the factory create a store for that file, passing an
 * empty byte array and a TracingListener that wraps the tracer.
 */
package unnamed;

import java.io.File;

public final class FileStoreFactory implements ObjectProvider {
    public final CompositeResponse fileProvider;
    public final CompositeResponse keyProvider;
    public final CompositeResponse storeProvider;

    public FileStoreFactory(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3) {
        this.fileProvider = compositeResponse;
        // The second argument feeds storeProvider and the third keyProvider; create keeps this
        // order, and swapping them makes the casts in get fail.
        this.storeProvider = compositeResponse2;
        this.keyProvider = compositeResponse3;
    }

    public static FileStoreFactory create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3) {
        return new FileStoreFactory(compositeResponse, compositeResponse2, compositeResponse3);
    }

    @Override
    public final Object get() {
        File file = (File) this.fileProvider.get();
        ExecutorFileFactory fileFactory = (ExecutorFileFactory) this.storeProvider.get();
        ActionTracer tracer = (ActionTracer) this.keyProvider.get();
        return fileFactory.create(file, new byte[0], new TracingListener(tracer));
    }
}
