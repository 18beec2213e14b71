/*
 * A RetryTask whose createTask builds a TaskCallable from itself and submits it to the stored
 * executor, returning the resulting future; getVersion always reports 34.
 */
package unnamed;

import android.content.Context;

public final class TaskProvider implements RetryTask {
	public final SettingsSnapshot dependencies;
	public final CloseableExecutorService executor;
	public final Context context;

	public TaskProvider(final SettingsSnapshot dependencies, final CloseableExecutorService executor, final Context context) {
		this.dependencies = dependencies;
		this.executor = executor;
		this.context = context;
	}

	@Override
	public final ResultFuture createTask() {
		final TaskCallable callable = new TaskCallable(this);
		return this.executor.submitCallable(callable);
	}

	@Override
	public final int getVersion() {
		return 34;
	}
}
