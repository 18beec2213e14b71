/*
 * One Choreographer frame callback serving three uses, chosen by kind. Kind 0 resumes a coroutine
 * with the frame time, kind 1 schedules a context task on the main looper, and any other kind
 * passes the frame time to a static helper.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;
import androidx.core.os.HandlerCompat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameCallback implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public FrameCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Always sets kind 1 and stores only the context; the initializer argument is not kept.
     */
    public FrameCallback(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.kind = 1;
        this.target = context;
    }

    @Override
    public final void doFrame(long j) {
        switch (this.kind) {
            case 0:
                ((CancellableContinuation) this.target).resumeUndispatched(Dispatchers.getMain(), j);
                return;
            case 1:
                Context context = (Context) this.target;
                Handler createAsync = HandlerCompat.createAsync(Looper.getMainLooper());
                // Runs the task after a short randomized delay.
                int delay = new Random().nextInt(Math.max(1000, 1));
                createAsync.postDelayed(new ContextRunnable(context, 2), delay + 5000);
                return;
            default:
                com.naver.gfpsdk.internal.mediation.nda.z2.a((com.naver.gfpsdk.internal.mediation.nda.z2) this.target, j);
                return;
        }
    }
}
