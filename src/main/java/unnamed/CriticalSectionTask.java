package unnamed;

import net.daum.android.cafe.util.FileUtils;
import net.daum.android.cafe.R;

import android.os.Handler;
import android.os.Looper;
import android.view.Display;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.tasks.Task;
import com.naver.gfpsdk.internal.g$c;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import net.daum.android.cafe.activity.write.memo.WriteMemoActivity;
import net.daum.android.cafe.activity.write.memo.WriteMemoFragment;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.util.ToastUtil;

/**
 * One adapter for many callback interfaces. Each method casts target to the type that method
 * needs, so pairing a target with the wrong callback throws ClassCastException at call time.
 */
public final class CriticalSectionTask
implements SuccessListener,
TaskListener,
CriticalSection,
ActivityResultListener,
CompletionListener4,
com.naver.ads.internal.video.e9.a,
com.naver.ads.internal.video.i7.d,
Callback4,
com.naver.ads.internal.video.c30.a,
com.naver.ads.internal.video.hc,
TaskContinuation,
FailureCallback,
com.naver.ads.internal.video.ju.a,
com.naver.ads.internal.video.kw.g,
com.naver.ads.internal.video.lf0.c.a,
com.naver.ads.internal.video.w40.c,
com.naver.ads.internal.video.ju.b,
ActionCallback2,
com.naver.ads.internal.video.be.a,
com.naver.ads.internal.video.kc0.a {
    /**
     * Picks the branch in a(Object), invoke and onComplete(Task). All other methods ignore it.
     */
    public final int kind;
    public final Object target;

    public CriticalSectionTask(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onComplete(AdTask result) {
        com.naver.gfpsdk.internal.mediation.nda.b1.a((com.naver.gfpsdk.internal.mediation.nda.b1)this.target, result);
    }

    @Override
    public final long a(long offset) {
        return ((com.naver.ads.internal.video.jl)this.target).a(offset);
    }

    @Override
    public final com.naver.ads.internal.video.c30 a(com.naver.ads.internal.video.j20 j20) {
        return com.naver.ads.internal.video.e30.b.a((com.naver.ads.internal.video.yj)this.target, j20);
    }

    @Override
    public final com.naver.ads.internal.video.nj a(com.naver.ads.internal.video.nj.a parameters) {
        return ((com.naver.ads.internal.video.q30.a)this.target).a(parameters);
    }

    @Override
    public final void a() {
        com.naver.ads.internal.webview.e.c((com.naver.ads.internal.webview.e)this.target);
    }

    @Override
    public final void a(long l, long l2, long l3) {
        ((com.naver.ads.internal.video.b30)this.target).a(l, l2, l3);
    }

    @Override
    public final void a(Display display) {
        ((com.naver.ads.internal.video.lf0)this.target).a(display);
    }

    @Override
    public final void a(com.naver.ads.internal.video.be be) {
        ((com.naver.ads.internal.video.p9)this.target).a((com.naver.ads.internal.video.p9.c)be);
    }

    @Override
    public final void a(com.naver.ads.internal.video.w40 w40, int n) {
        ((com.naver.ads.internal.video.ng)this.target).a(w40, n);
    }

    @Override
    public final int a_5(Object object) {
        return com.naver.ads.internal.video.kw.a((com.naver.ads.internal.video.rl)this.target, (com.naver.ads.internal.video.hw)object);
    }

    @Override
    public final void a(Object object, com.naver.ads.internal.video.kl kl) {
        com.naver.ads.internal.video.o60.f((com.naver.ads.internal.video.o60)this.target, (com.naver.ads.internal.video.i20.g)object, kl);
    }

    @Override
    public final void a(Object object) {
        // Kinds 10 and 12 have their own casts. Every other kind falls to default, which needs
        // target to be an Exception.
        switch (this.kind) {
            default: {
                com.naver.ads.internal.video.re.a((Exception)this.target, (com.naver.ads.internal.video.wg.a)object);
                break;
            }
            case 10: {
                ((com.naver.ads.internal.video.ea0)this.target).a((com.naver.ads.internal.video.dd)object);
                break;
            }
            case 12: {
                ((com.naver.ads.internal.video.lr.a)this.target).a((com.naver.ads.internal.video.dd)object);
            }
        }
    }

    @Override
    public final void doAction() {
        com.naver.ads.internal.video.p1.b((com.naver.ads.internal.video.p1)this.target);
    }

    /**
     * Loads the active contexts from the holder's scheduler and schedules each one with 1. The
     * result is always null.
     */
    @Override
    public final Object execute() {
        CriticalSectionHolder holder = (CriticalSectionHolder)this.target;
        // The scheduler must be an ActiveContextStore or the cast throws.
        Iterator<Job2> iterator = ((ActiveContextStore)holder.scheduler).loadActiveContexts().iterator();
        while (iterator.hasNext()) {
            holder.contextFactory.schedule(iterator.next(), 1);
        }
        return null;
    }

    @Override
    public final void invoke(Object object) {
        Object object2 = this.target;
        // Kinds 14 through 20 get their own casts. Any other kind uses the default branch.
        switch (this.kind) {
            default: {
                com.naver.ads.internal.video.o60.a((com.naver.ads.internal.video.nc0)object2, (com.naver.ads.internal.video.i20.g)object);
                break;
            }
            case 20: {
                com.naver.ads.internal.video.jj.d.a((com.naver.ads.internal.video.wf)object2, (com.naver.ads.internal.video.i20.g)object);
                break;
            }
            case 19: {
                com.naver.ads.internal.video.jj.d.a((com.naver.ads.internal.video.nx)object2, (com.naver.ads.internal.video.i20.g)object);
                break;
            }
            case 18: {
                ((com.naver.ads.internal.video.jj.d)object2).a((com.naver.ads.internal.video.i20.g)object);
                break;
            }
            case 17: {
                com.naver.ads.internal.video.jj.d.a((com.naver.ads.internal.video.bd)object2, (com.naver.ads.internal.video.i20.g)object);
                break;
            }
            case 16: {
                com.naver.ads.internal.video.jj.d.a((com.naver.ads.internal.video.qf0)object2, (com.naver.ads.internal.video.i20.g)object);
                break;
            }
            case 15: {
                com.naver.ads.internal.video.jj.a((com.naver.ads.internal.video.jc0)object2, (com.naver.ads.internal.video.i20.g)object);
                break;
            }
            case 14: {
                com.naver.ads.internal.video.jj.a((com.naver.ads.internal.video.q5)object2, (com.naver.ads.internal.video.i20.g)object);
            }
        }
    }

    /**
     * The activity's photo editor result drives this. A null map means no edit came back, so
     * nothing changes.
     */
    @Override
    public final void onActivityResult(Object object) {
        WriteMemoActivity writeMemoActivity = (WriteMemoActivity)this.target;
        ActivityResult activityResult = (ActivityResult)object;
        Map editedPhotos = writeMemoActivity.getPhotoEditor().onActivityResult(activityResult.getResultCode(), activityResult.getData());
        if (editedPhotos != null) {
            // Only the first value in the map's iteration order is applied.
            ArrayList<Object> arrayList = new ArrayList<Object>(editedPhotos.values());
            AttachableImage pendingImage = writeMemoActivity.pendingImage;
            // This is checked before the empty test, so a missing pending image shows the failure
            // toast even when no photo came back.
            if (pendingImage == null) {
                ToastUtil.showToast(writeMemoActivity, R.string.ResizePhotoException_attach_fail);
                return;
            }
            if (!arrayList.isEmpty()) {
                String workedPath = (String)arrayList.get(0);
                // The stored size is read from the file at the edited path.
                pendingImage.setWorkedPathAndSize(workedPath, FileUtils.getFileSize(workedPath));
                WriteMemoFragment memoFragment = writeMemoActivity.memoFragment;
                // The image keeps its new path even when the fragment is gone. Only the on-screen
                // update is skipped.
                if (memoFragment != null) {
                    memoFragment.applyEditedPhoto(pendingImage);
                }
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Kind 1 falls out of the switch and sets the result on the task's listeners. Every other
        // kind cancels target as a ScheduledFuture without interrupting it.
        switch (this.kind) {
            default: {
                ((ScheduledFuture)this.target).cancel(false);
                return;
            }
            case 1: 
        }
        ((IntentServiceTask)this.target).listeners.trySetResult(null);
    }

    @Override
    public final void onFailure(Exception exception) {
        com.naver.ads.internal.video.i1.a((VastParseListener)this.target, exception);
    }

    @Override
    public final void onSuccess(StartupTimingMetrics startupData) {
        // The work is posted to the main looper, so the wrapped listener runs on the main thread
        // whichever thread calls onSuccess.
        new Handler(Looper.getMainLooper()).post(new BitmapSaveTask(2, (SuccessListener)this.target, startupData));
    }

    @Override
    public final Object then(AdTask result) {
        return g$c.a((com.naver.gfpsdk.internal.g)this.target, result);
    }
}
