/*
 * A retry task that carries an executor, an Android Context, a storage config and a name. provide
 * hands a TaskCallable3 built from this session to the runner and returns the runner's
 * ResultFuture. getVersion reports a fixed value.
 */
package unnamed;

import android.content.Context;

public final class StorageSession implements RetryTask {
    public final CloseableExecutorService runner;

    public final Context context;

    public final StorageConfig settings;

    public final String name;

    public StorageSession(final CloseableExecutorService runner,
            final Context context,
            final StorageConfig settings,
            final String name) {
        this.runner = runner;
        this.context = context;
        this.settings = settings;
        this.name = name;
    }

    @Override
    public final ResultFuture provide() {
        // Each call builds a fresh TaskCallable3 and submits it, so repeated calls submit separate
        // tasks.
        return this.runner.submitCallable(new TaskCallable3(this));
    }

    @Override
    public final int getVersion() {
        // The value is constant, 38, whatever the session's fields hold.
        return 38;
    }
}
