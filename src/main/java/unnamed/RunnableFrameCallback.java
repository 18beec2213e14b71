/*
 * Choreographer frame callback that runs the wrapped action when the frame arrives; both kind
 * branches do the same thing and ignore the frame time.
 */
package unnamed;

import android.view.Choreographer;

public final class RunnableFrameCallback
implements Choreographer.FrameCallback {
    public final Runnable action;
    public final int kind;

    public RunnableFrameCallback(Runnable runnable, int n) {
        this.kind = n;
        this.action = runnable;
    }

    @Override
    public final void doFrame(long l) {
        // The kind value does not change the behaviour.
        switch (this.kind) {
            case 0: {
                this.action.run();
                return;
            }
            default: {
                this.action.run();
            }
        }
    }
}
