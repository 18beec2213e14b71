/*
 * Kotlin callback that removes a frame callback from its view's choreographer when it is invoked,
 * for example on completion or cancellation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameCallbackRemover implements Function1 {
    public final FrameCallback frameCallback;
    public final FrameView view;

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public FrameCallbackRemover(FrameView frameView, FrameCallback frameCallback) {
        this.view = frameView;
        this.frameCallback = frameCallback;
    }

    /**
     * The throwable is ignored, so removal happens the same way whether the cause is null or an
     * error.
     */
    public final void invoke(Throwable th) {
        this.view.getChoreographer().removeFrameCallback(this.frameCallback);
    }
}
