/*
 * One Function1 class provides five behaviours on an AndroidComposeView, chosen by the kind fixed
 * at construction. Kind 0 opens a text input session for a coroutine scope, 1 runs a Function0 on
 * the view's handler thread, and 2 moves focus. Kind 3 returns the saved state registry, and any
 * other kind returns the scroll capture state. The argument's expected type depends on kind, so a
 * mismatched argument throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidPlatformTextInputSession;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeViewCallback implements Function1 {
    public final int kind;
    public final AndroidComposeView view;

    public ComposeViewCallback(AndroidComposeView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        AndroidComposeView composeView = this.view;
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope)obj;
                AndroidComposeView.b companion = AndroidComposeView.Companion;
                return new AndroidPlatformTextInputSession(composeView, composeView.getTextInputService(), coroutineScope);
            case 1:
                Function0 action = (Function0)obj;
                AndroidComposeView.b companionForPost = AndroidComposeView.Companion;
                Handler handler = composeView.getHandler();
                // The action runs inline when the current looper is the handler's looper;
                // otherwise it is posted. With no handler, null is compared with myLooper(): on a
                // thread without a looper both are null and the action runs inline, but on a
                // looper thread the action is dropped.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler handler2 = composeView.getHandler();
                    if (handler2 != null) {
                        handler2.post(new RunnableAdapter(2, action));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                FocusDirectionHolder direction = (FocusDirectionHolder)obj;
                AndroidComposeView.b companionForFocus = AndroidComposeView.Companion;
                composeView.getFocusOwner().moveFocus_aToIllA(direction.unbox_impl(), false);
                return Unit.INSTANCE;
            case 3:
                return composeView.getSavedStateRegistry();
            default:
                // The default branch covers every kind other than 0 to 3, not only 4.
                return composeView.getScrollCaptureInProgress();
        }
    }
}
