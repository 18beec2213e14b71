/*
 * A provider that, on each get, pulls a File, an ExecutorFileFactory and an ActionTracer from
 * three other providers. It asks the factory to create a result from the file,
 * ThreadPools.createDefault() and a TracingCallback around the tracer. The field names differ from
 * the parameter names: storeProvider holds fileFactoryProvider.
 */
package unnamed;

import java.io.File;

public final class ExecutorFileFactoryProvider implements ObjectProvider {

    public final CompositeResponse fileProvider;
    public final CompositeResponse storeProvider;
    public final CompositeResponse tokenProvider;

    public ExecutorFileFactoryProvider(CompositeResponse fileNameProvider, CompositeResponse fileFactoryProvider,
                                       CompositeResponse tokenProvider) {
        this.fileProvider = fileNameProvider;
        this.storeProvider = fileFactoryProvider;
        this.tokenProvider = tokenProvider;
    }

    public static ExecutorFileFactoryProvider create(CompositeResponse fileNameProvider, CompositeResponse fileFactoryProvider,
                                                     CompositeResponse tokenProvider) {
        return new ExecutorFileFactoryProvider(fileNameProvider, fileFactoryProvider, tokenProvider);
    }

    @Override
    public final Object get() {
        File file = (File) fileProvider.get();
        ExecutorFileFactory serializerFactory = (ExecutorFileFactory) storeProvider.get();
        ActionTracer tracerFactory = (ActionTracer) tokenProvider.get();
        // Nothing is cached. Every get repeats all three lookups, calls createDefault again and
        // builds a new callback and result.
        return serializerFactory.create(file, ThreadPools.createDefault(), new TracingCallback(tracerFactory));
    }

}
