/*
 * Runnable that performs one of several AndroidComposeView jobs, chosen by the kind code fixed at
 * construction; each run acts on the view's fields as they are at that moment.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.functions.Function0;

public final class AndroidComposeViewTask implements Runnable {
    public final int kind;
    public final AndroidComposeView view;

    public AndroidComposeViewTask(AndroidComposeView androidComposeView, int kind) {
        this.kind = kind;
        this.view = androidComposeView;
    }

    @Override
    public final void run() {
        // Kind 0 drains queued callbacks, kind 1 dispatches a held hover-exit event, and kind 2 or
        // any other value invalidates descendants.
        switch (this.kind) {
            case 0:
                {
                    CallbackList callbacks = this.view.i0_2;
                    Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                    try {
                        // Emptiness is checked again on each pass, so callbacks queued by a
                        // running callback also run; endSection in finally closes the trace even
                        // if one throws.
                        while (!callbacks.isEmpty()) {
                            ((Function0) callbacks.removeLast()).invoke();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    return;
                }
            case 1:
                this.view.v1 = false;
                MotionEvent hoverExitEvent = this.view.l1;
                // Action 10 is ACTION_HOVER_EXIT; any other stored event is reported as an illegal
                // state.
                if (hoverExitEvent.getActionMasked() == 10) {
                    this.view.p(hoverExitEvent);
                } else {
                    String message = "The ACTION_HOVER_EXIT event was not cleared.";
                    ModeDispatcher.throwIllegalState(message);
                }
                return;
            case 2:
                this.view.invalidateDescendants();
                return;
            default:
                this.view.invalidateDescendants();
                return;
        }
    }
}
