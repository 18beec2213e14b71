/*
 * One class serves three listener roles, and each role casts the same four fields to different
 * types. Which role applies depends on the interface method that is called, so the constructor
 * arguments must fit that role. The list callback forwards to the target, then saves a Firebase
 * messaging token, and onSchedule completes a task source after crash reports are scheduled.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

public final class CompositeCallback implements TaskContinuation3, OnScheduleFailureListener, com.naver.ads.internal.video.nf.i.a {
    public final Object extra;
    public final boolean enableFlush;
    public final Object source;
    public final Object target;

    public CompositeCallback(Object obj, boolean flush, Object obj2, Object obj3) {
        this.target = obj;
        this.source = obj2;
        this.enableFlush = flush;
        this.extra = obj3;
    }

    @Override
    public List a(int index, com.naver.ads.internal.video.cc0 group, int[] values) {
        return ((com.naver.ads.internal.video.nf) this.target).a((com.naver.ads.internal.video.nf.d) this.source, this.enableFlush, (int[]) this.extra, index, group, values);
    }

    @Override
    public Task then(Object obj) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.target;
        String authorizedEntity = (String) this.source;
        StoredToken storedToken = (StoredToken) this.extra;
        String token = (String) obj;
        FirebaseMessaging.c(messaging.b).saveToken(messaging.d(), authorizedEntity, token, messaging.j.a());
        // The token is forwarded when the messaging.d check passes, when the flag is set, when no
        // token was stored, or when the token differs from the stored one.
        if (messaging.d.isV1RegistrationEnabled() || this.enableFlush || storedToken == null || !token.equals(storedToken.token)) {
            messaging.f(token, false);
        }
        return CompletedTasks.forResult(token);
    }

    @Override
    public void onSchedule(Exception exc) {
        CrashReportQueue reportQueue = (CrashReportQueue) this.target;
        TaskCompletionSource2 taskCompletionSource2 = (TaskCompletionSource2) this.source;
        CrashReportWithSession crashReportWithSession = (CrashReportWithSession) this.extra;
        // A scheduling failure fails the task and skips the flush entirely.
        if (exc != null) {
            taskCompletionSource2.trySetException(exc);
            return;
        }
        if (this.enableFlush) {
            reportQueue.flushScheduledReportsIfAble();
        }
        taskCompletionSource2.trySetResult(crashReportWithSession);
    }
}
