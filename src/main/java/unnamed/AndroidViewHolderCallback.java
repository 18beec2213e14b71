/*
 * One function object whose behavior is fixed by the index given at construction. Index 0 stores
 * the argument as the holder's q0 function. Index 1 detaches the holder from the given owner. Any
 * other index routes a MotionEvent to the holder and returns whether it was handled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

public final class AndroidViewHolderCallback implements Function1 {
    public final int index;
    public final AndroidViewHolder holder;

    public AndroidViewHolderCallback(AndroidViewHolder androidViewHolder, int i) {
        this.index = i;
        this.holder = androidViewHolder;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        boolean dispatchTouchEvent;
        int i = this.index;
        AndroidViewHolder androidViewHolder = this.holder;
        switch (i) {
            case 0:
                androidViewHolder.q0 = (Function1) obj;
                return Unit.INSTANCE;
            case 1:
                ComposeOwner owner = (ComposeOwner) obj;
                AndroidViewHolder.a companion = AndroidViewHolder.Companion;
                // Focus is cleared on the owner only when the flag is on and the holder itself has
                // focus, and always before the view is removed.
                if (UiFeatureFlags.isViewFocusFixEnabled && androidViewHolder.hasFocus()) {
                    owner.getFocusOwner().clearFocus(true);
                }
                // Only an AndroidComposeView owner can unregister the holder; for other owners
                // this step is skipped, but the child views are still removed.
                AndroidComposeView androidComposeView = owner instanceof AndroidComposeView ? (AndroidComposeView) owner : null;
                if (androidComposeView != null) {
                    androidComposeView.removeAndroidView(androidViewHolder);
                }
                androidViewHolder.removeAllViewsInLayout();
                return Unit.INSTANCE;
            default:
                MotionEvent motionEvent = (MotionEvent) obj;
                // Masked actions 0 to 6 are the standard touch actions (down, up, move, cancel,
                // outside, pointer down, pointer up) and go to dispatchTouchEvent. Others, such as
                // hover or scroll, go to dispatchGenericMotionEvent.
                switch (motionEvent.getActionMasked()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        dispatchTouchEvent = androidViewHolder.dispatchTouchEvent(motionEvent);
                        break;
                    default:
                        dispatchTouchEvent = androidViewHolder.dispatchGenericMotionEvent(motionEvent);
                        break;
                }
                return Boolean.valueOf(dispatchTouchEvent);
        }
    }
}
