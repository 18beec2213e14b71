/*
 * Touch listener that schedules a popup controller's dismiss task on a press inside the showing
 * popup and cancels it on release. Handler, popup and task are all read from the shared
 * PopupController.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    public final PopupController controller;

    public PopupTouchListener(PopupController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        DismissTask dismissRunnable = this.controller.dismissRunnable;
        Handler handler = this.controller.handler;
        PopupWindow popupWindow = this.controller.popupWindow;

        int action = event.getAction();
        int x = (int)event.getX();
        int y = (int)event.getY();

        // Action 0 is ACTION_DOWN. The touch counts only if the popup is showing and the point, in
        // the touched view's coordinates, lies within the popup's width and height. For example,
        // with a 200 by 100 popup, (199, 99) qualifies and (200, 50) does not.
        if (action == 0 && popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
            handler.postDelayed(dismissRunnable, 250L);
        } else if (action == 1) {
            // Action 1 is ACTION_UP. Releasing within 250 ms removes the pending task, so only a
            // press held that long lets it run. Other actions, such as cancel, leave any posted
            // task in place.
            handler.removeCallbacks(dismissRunnable);
        }

        // Returning false leaves the event unconsumed, so the view's normal touch handling still
        // runs.
        return false;
    }
}
