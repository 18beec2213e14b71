/*
 * Routes callbacks from Play services tasks, the activity-result API, WebView start-up and the
 * transport synchronization guard to one stored target. Behaviour is picked per method and, in the
 * switching methods, per kind. An activity result applies an edited photo to the memo screen. A
 * completed Task cancels a ScheduledFuture target. A successful WebView start-up is passed on to a
 * target callback on the main thread.
 */
package unnamed;

import net.daum.android.cafe.util.FileUtils;
import net.daum.android.cafe.R;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import net.daum.android.cafe.activity.write.memo.WriteMemoActivity;
import net.daum.android.cafe.activity.write.memo.WriteMemoFragment;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.util.ToastUtil;

/**
 * One adapter for many callback interfaces. Each method casts target to the type that method
 * needs, so pairing a target with the wrong callback throws ClassCastException at call time.
 *
 * The naver ad SDK's arms (the methods named a, invoke, doAction, onFailure and then) take and cast
 * to its obfuscated internals (com.naver.ads.internal.video.*, com.naver.gfpsdk.internal.*), which
 * the sources lack: each throws, naming what it needs.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CriticalSectionTask
implements OnCompleteListener,
SynchronizationGuard.CriticalSection,
ActivityResultCallback,
OnFailureListener,
ActionCallback2,
WebViewCompat.WebViewStartUpCallback {
    // Picks the branch in the methods that switch on it; onComplete(Task) handles 1 apart from
    // every other value.
    public final int kind;
    // Object each callback acts on; its type depends on the method: WriteMemoActivity for
    // onActivityResult, ScheduledFuture for onComplete(Task), WebViewStartUpCallback for
    // onSuccess.
    public final Object target;

    // Arguments come target first, then kind.
    public CriticalSectionTask(Object object, int n) {
        this.kind = n;
        this.target = object;
    }


    public final void onComplete(Object result) {
        throw new IllegalStateException("kind " + this.kind + ": needs the naver gfp SDK's internal com.naver.gfpsdk.internal.mediation.nda.b1 and its AdTask, which the sources lack");
    }

    public final long a(long offset) {
        throw new IllegalStateException("kind " + this.kind + ": needs the naver ad SDK's internal com.naver.ads.internal.video.jl, which the sources lack");
    }

    public final Object a_2(Object j20) {
        throw new IllegalStateException("kind " + this.kind + ": needs the naver ad SDK's internal com.naver.ads.internal.video.e30, yj, j20 and c30, which the sources lack");
    }

    public final Object a_3(Object parameters) {
        throw new IllegalStateException("kind " + this.kind + ": needs the naver ad SDK's internal com.naver.ads.internal.video.q30 and nj, which the sources lack");
    }

    public final void a() {
        throw new IllegalStateException("kind " + this.kind + ": needs the naver ad SDK's internal com.naver.ads.internal.webview.e, which the sources lack");
    }

    public final void a(long l, long l2, long l3) {
        throw new IllegalStateException("kind " + this.kind + ": needs the naver ad SDK's internal com.naver.ads.internal.video.b30, which the sources lack");
    }

    public final void a(android.view.Display display) {
        throw new IllegalStateException("kind " + this.kind + ": needs the naver ad SDK's internal com.naver.ads.internal.video.lf0, which the sources lack");
    }

    public final void a_4(Object be) {
        throw new IllegalStateException("kind " + this.kind + ": needs the naver ad SDK's internal com.naver.ads.internal.video.p9 and be, which the sources lack");
    }

    public final void a(Object w40, int n) {
        throw new IllegalStateException("kind " + this.kind + ": needs the naver ad SDK's internal com.naver.ads.internal.video.ng and w40, which the sources lack");
    }

    public final int a_5(Object object) {
        throw new IllegalStateException("kind " + this.kind + ": needs the naver ad SDK's internal com.naver.ads.internal.video.kw, rl and hw, which the sources lack");
    }

    public final void a(Object object, Object kl) {
        throw new IllegalStateException("kind " + this.kind + ": needs the naver ad SDK's internal com.naver.ads.internal.video.o60, i20 and kl, which the sources lack");
    }

    public final void a(Object object) {
        switch (this.kind) {
            default:
                throw new IllegalStateException("kind " + this.kind + ": needs the naver ad SDK's internal com.naver.ads.internal.video.re and wg, which the sources lack");
            case 10:
                throw new IllegalStateException("kind 10: needs the naver ad SDK's internal com.naver.ads.internal.video.ea0 and dd, which the sources lack");
            case 12:
                throw new IllegalStateException("kind 12: needs the naver ad SDK's internal com.naver.ads.internal.video.lr and dd, which the sources lack");
        }
    }

    @Override
    public final void doAction() {
        throw new IllegalStateException("kind " + this.kind + ": needs the naver ad SDK's internal com.naver.ads.internal.video.p1, which the sources lack");
    }

    @Override
    public final Object execute() {
        throw new IllegalStateException("kind " + this.kind + ": needs transport-runtime's private WorkInitializer.store and WorkInitializer.scheduler");
    }

    public final void invoke(Object object) {
        switch (this.kind) {
            default:
                throw new IllegalStateException("kind " + this.kind + ": needs the naver ad SDK's internal com.naver.ads.internal.video.o60, nc0 and i20, which the sources lack");
            case 20:
                throw new IllegalStateException("kind 20: needs the naver ad SDK's internal com.naver.ads.internal.video.jj, wf and i20, which the sources lack");
            case 19:
                throw new IllegalStateException("kind 19: needs the naver ad SDK's internal com.naver.ads.internal.video.jj, nx and i20, which the sources lack");
            case 18:
                throw new IllegalStateException("kind 18: needs the naver ad SDK's internal com.naver.ads.internal.video.jj and i20, which the sources lack");
            case 17:
                throw new IllegalStateException("kind 17: needs the naver ad SDK's internal com.naver.ads.internal.video.jj, bd and i20, which the sources lack");
            case 16:
                throw new IllegalStateException("kind 16: needs the naver ad SDK's internal com.naver.ads.internal.video.jj, qf0 and i20, which the sources lack");
            case 15:
                throw new IllegalStateException("kind 15: needs the naver ad SDK's internal com.naver.ads.internal.video.jj, jc0 and i20, which the sources lack");
            case 14:
                throw new IllegalStateException("kind 14: needs the naver ad SDK's internal com.naver.ads.internal.video.jj, q5 and i20, which the sources lack");
        }
    }

    @Override
    public final void onActivityResult(Object object) {
        WriteMemoActivity writeMemoActivity = (WriteMemoActivity)this.target;
        ActivityResult activityResult = (ActivityResult)object;
        // The photo editor turns the result code and intent data into a map of edited photos; a
        // null map means there is nothing to apply, and the method ends.
        Map editedPhotos = writeMemoActivity.getPhotoEditor().onActivityResult(activityResult.getResultCode(), activityResult.getData());
        if (editedPhotos != null) {
            // Only the map's values are kept; each is later cast to a String file path.
            ArrayList<Object> arrayList = new ArrayList<Object>(editedPhotos.values());
            AttachableImage pendingImage = writeMemoActivity.pendingImage;
            // Checked before the emptiness test, so a missing pending image shows the
            // attach-failure toast even when the map is empty.
            if (pendingImage == null) {
                ToastUtil.showToast(writeMemoActivity, R.string.ResizePhotoException_attach_fail);
                return;
            }
            // With several edited photos only the first in the map's value order is used; an empty
            // map leaves the pending image untouched.
            if (!arrayList.isEmpty()) {
                String workedPath = (String)arrayList.get(0);
                // Stores the edited file's path together with its size read from disk, so the
                // image carries the edited file's details.
                pendingImage.setWorkedPathAndSize(workedPath, FileUtils.getFileSize(workedPath));
                WriteMemoFragment memoFragment = writeMemoActivity.memoFragment;
                // If the fragment does not exist yet, the image is still updated but no fragment
                // is told.
                if (memoFragment != null) {
                    memoFragment.applyEditedPhoto(pendingImage);
                }
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            // For every kind except 1, the target is a ScheduledFuture that is cancelled once the
            // task completes, whatever its outcome; false lets a run already in progress finish
            // without interruption.
            default: {
                ((ScheduledFuture)this.target).cancel(false);
                return;
            }
            case 1: 
        }
        throw new IllegalStateException("kind 1: needs firebase-messaging's package-private WithinAppServiceConnection.BindRequest and its private taskCompletionSource");
    }

    @Override
    public final void onFailure(Exception exception) {
        throw new IllegalStateException("kind " + this.kind + ": needs the naver ad SDK's internal com.naver.ads.internal.video.i1 and its VastParseListener, which the sources lack");
    }

    @Override
    public final void onSuccess(WebViewStartUpResult startupData) {
        // Cast once here so the posted lambda uses this typed reference.
        WebViewCompat.WebViewStartUpCallback callback = (WebViewCompat.WebViewStartUpCallback)this.target;
        // Posting to the main looper runs the target's onSuccess on the main thread, whichever
        // thread delivered the result, and only after this method returns; each call makes a new
        // Handler.
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(startupData));
    }

    public final Object then(Object result) {
        throw new IllegalStateException("kind " + this.kind + ": needs the naver gfp SDK's internal com.naver.gfpsdk.internal.g and its AdTask, which the sources lack");
    }
}
