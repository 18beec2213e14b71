package unnamed;

import net.daum.android.cafe.util.FileUtils;
import net.daum.android.cafe.R;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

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
 * The app builds kind 4 only (WriteMemoActivity's photo-editor result). The other kinds were the
 * naver ad SDK's (com.naver.ads.internal.video.*, gfpsdk internals), Firebase startup and
 * transport-runtime lambdas: their interfaces and argument types exist in no served library, so
 * those interfaces and their methods are gone; the arms that compile through public API stay.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CriticalSectionTask
implements OnCompleteListener,
ActivityResultCallback,
OnFailureListener,
ActionCallback2 {
    /**
     * Picks the branch in onComplete(Task). All other methods ignore it.
     */
    public final int kind;
    public final Object target;

    public CriticalSectionTask(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    // The naver ad SDK's own lambda (p1.b is internal to it), not used by this app.
    @Override
    public final void doAction() {
        throw new IllegalStateException("kind " + this.kind + ": the naver ad SDK's own lambda, not used by this app");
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
        // Kind 1 is play-services' own lambda (IntentServiceTask's listeners are package-private there).
        throw new IllegalStateException("kind 1: play-services' own lambda, not used by this app");
    }

    // The naver ad SDK's own lambda (i1.a is internal to it), not used by this app.
    @Override
    public final void onFailure(Exception exception) {
        throw new IllegalStateException("kind " + this.kind + ": the naver ad SDK's own lambda, not used by this app");
    }
}
