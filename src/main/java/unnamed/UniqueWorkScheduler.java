package unnamed;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Schedules unique work and checks its state.
 */
public interface UniqueWorkScheduler {

    public static final UniqueWorkSchedulerCompanion Companion = UniqueWorkSchedulerCompanion.INSTANCE;

    /**
     * Checks whether the named unique work is running or enqueued.
     */
    Object workerIsRunningOrEnqueued(Context context, String uniqueWorkName, Continuation<? super Boolean> continuation);

    /**
     * Enqueues the request as unique work under the given name, using the given policy.
     */
    Object enqueueUniqueWork(Context context, String uniqueWorkName, ExistingWorkPolicy existingWorkPolicy, androidx.work.d request, Continuation<? super Unit> continuation);
}
