/*
 * Joins two tasks into one returned task whose result source is handed to a single
 * RaceContinuation attached to both inputs. The continuation also shares an AtomicBoolean that
 * starts false and the cancellation source whose token built the result source, and both
 * continuations run on the shared static executor.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.atomic.AtomicBoolean;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRace {

	public static final TaskExecutor executor = new TaskExecutor(0);

	public static <T> Task race(Task first, Task second) {
		CancellationSource completionSource = new CancellationSource();
		TaskCompletionSource orchestrator = new TaskCompletionSource(completionSource.getToken());
		
		AtomicBoolean completed = new AtomicBoolean(false);
		RaceContinuation continuation = new RaceContinuation(orchestrator, 0, completed, completionSource);
		
		TaskExecutor executor = TaskRace.executor;
		first.continueWithTask(executor, continuation);
		second.continueWithTask(executor, continuation);
		
		return orchestrator.getTask();
	}
}
