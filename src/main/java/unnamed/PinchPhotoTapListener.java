/*
 * Turns a view click into the gesture listener's single-tap callback. With a null listener the
 * click does nothing.
 */
package unnamed;

import android.view.View;

public final class PinchPhotoTapListener implements View.OnClickListener {
    public final GestureListener2 listener;

    public PinchPhotoTapListener(GestureListener2 gestureListener2) {
        this.listener = gestureListener2;
    }

    @Override
    public final void onClick(View view) {
        GestureListener2 listener = this.listener;
        if (listener != null) {
            listener.onSingleTap();
        }
    }
}
