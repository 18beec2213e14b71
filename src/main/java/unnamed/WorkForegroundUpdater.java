/*
 * Hands each setForegroundAsync request to the serial task executor as an asynchronous job. The
 * caller gets a future at once. A SwitchingCallable holding this updater, the id, the foreground
 * info and the context runs the job later. The DAO, the processor and the executor are fixed at
 * construction and shared by every request.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableFutureKt;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;

import java.util.UUID;
import androidx.work.impl.foreground.ForegroundProcessor;

public class WorkForegroundUpdater implements ForegroundUpdater {

    public static final int DEFAULT_FLAGS = 0;
    public final ForegroundProcessor foregroundProcessor;
    public final WorkTaskParams taskExecutor;
    public final WorkSpecDao workSpecDao;

    static {
        WorkLogger.tagWithPrefix("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor foregroundProcessor, WorkTaskParams workTaskParams) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = workTaskParams;
        this.workSpecDao = workDatabase.workSpecDao();
    }

    @Override // unnamed.ForegroundUpdater
    public ResultFuture setForegroundAsync(Context context, UUID id, ForegroundInfoSpec foregroundInfo) {
        // The serial executor keeps these jobs in submission order with other serial tasks; the
        // string labels the job.
        return ListenableFutureKt.executeAsync(this.taskExecutor.getSerialTaskExecutor(), "setForegroundAsync", new SwitchingCallable(12, this, id, foregroundInfo, context));
    }
}
