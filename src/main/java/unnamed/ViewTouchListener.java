/*
 * Touch listener for an ad view. On each touch-down it records the event when a setting allows it,
 * then reports a click to the controller and to the view. It returns false, so the view's own
 * touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchListener implements View.OnTouchListener {
    public final AdViewController owner;

    public ViewTouchListener(AdViewController controller) {
        this.owner = controller;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AdSetting setting = AdSettings.TRACK_TOUCH_DOWN;
        // The setting is read from the shared provider on every touch, so a change takes effect
        // with the next event; the cast expects the stored value to be a Boolean.
        boolean booleanValue = ((Boolean) SettingsProvider.getInstance().getValue(setting)).booleanValue();
        AdViewController controller = this.owner;
        // Action 0 is ACTION_DOWN. Recording depends on the setting, while the click below happens
        // whether or not the setting is on.
        if (booleanValue && motionEvent != null && motionEvent.getAction() == 0) {
            controller.touchRecorder.record(motionEvent);
        }
        // Runs only on touch-down, so a gesture reports a single click.
        if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            controller.clickListener.onClick();
            // performClick runs the view's own click listener and sends its accessibility event,
            // in addition to the controller callback.
            if (view != null) {
                view.performClick();
            }
        }
        return false;
    }
}
