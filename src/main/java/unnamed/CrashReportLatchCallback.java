/*
 * Ties a task's outcome to a CountDownLatch. then counts the latch down when the continuation
 * runs, and onFailure passes a failure message, the latch and the exception to a helper.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class CrashReportLatchCallback implements TaskContinuation, TaskFailureListener {

    public final CountDownLatch latch;

    public CrashReportLatchCallback(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void onFailure(Exception exception) {
        com.naver.ads.internal.p.a("Failed to report the crash log.", this.latch, exception);
    }

    @Override
    public Object then(Task task) {
        this.latch.countDown();
        return null;
    }
}
