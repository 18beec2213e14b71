/*
 * Client entry point whose static initialize sets up the process-wide ClientBase state once under
 * a class lock and then returns a new client for the caller. That state consists of the start
 * time, the runtime, context metadata, the task runner and the signal store, loader and collector.
 * Later calls reuse the state and only build their own ClientConfig and instance.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class WorkManagerInitializer extends ClientBase {
    public WorkManagerInitializer(Context context, ClientConfig config) {
        super(context, config);
    }

    public static WorkManagerInitializer initialize(Context context, ClientOptions options) {
        // The config is built on every call, but its options and signal config reach the shared
        // state only on the first, initializing call.
        ClientConfig config = new ClientConfig(options);
        synchronized (ClientBase.class) {
            // the shared state is set up only once
            if (!ClientBase.initialized) {
                // Start time is kept in whole seconds, with milliseconds divided by 1000.
                ClientBase.initTimeSeconds = System.currentTimeMillis() / 1000L;
                SharedState.runtime = ClientBase.createRuntime(context, config.options);
                ClientBase.metadata = ContextMetadata.create(context);
                // The task runner, loader and collector all share this one executor, so the
                // runtime has to be created first.
                ExecutorService executor = SharedState.runtime.getExecutor();
                ClientBase.taskRunner = ContextTaskRunner.create(context, executor);
                ClientBase.signalStore = new SignalStore();
                SignalLoader loader = ClientBase.signalLoader = new SignalLoader(context, executor);
                SignalConfig signalConfig = config.signalConfig;
                ClientBase.signalCollector = new SignalCollector(context, executor, signalConfig, loader);
                // The flag is set only after every field has been assigned, and while the lock is
                // still held.
                ClientBase.initialized = true;
            }
        }
        return new WorkManagerInitializer(context, config);
    }
}
