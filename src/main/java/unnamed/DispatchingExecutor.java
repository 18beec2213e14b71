/*
 * Runs a task through one of three schedulers chosen by variant. 0 posts it to the compose view's
 * next animation step, 1 wraps it in a frame callback on a Choreographer, and any other value
 * passes it to the o60 target's a method.
 */
package unnamed;

import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final int variant;
    public final Object target;

    public DispatchingExecutor(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // The target's runtime type must match the variant, or the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                ((AndroidComposeView) this.target).postOnAnimation(runnable);
                return;
            case 1:
                ((Choreographer) this.target).postFrameCallback(new RunnableFrameCallback(runnable, 1));
                return;
            default:
                ((com.naver.ads.internal.video.o60) this.target).a(runnable);
                return;
        }
    }
}
