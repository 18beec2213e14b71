/*
 * Dialog button handler that applies a gesture choice based on a shared click counter, then closes
 * the dialog through its owner.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.zzedl;

import java.util.concurrent.atomic.AtomicInteger;

public final class MotionSensitivityClickListener implements DialogInterface.OnClickListener {

    public final DialogActionHandler2 owner;
    public final AtomicInteger clickCount;
    public final int unchangedValue;
    public final int shakeValue;
    public final int flickValue;

    public MotionSensitivityClickListener(DialogActionHandler2 owner, AtomicInteger clickCount, int unchangedValue,
            int shakeValue, int flickValue) {
        this.owner = owner;
        this.clickCount = clickCount;
        this.unchangedValue = unchangedValue;
        this.shakeValue = shakeValue;
        this.flickValue = flickValue;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogActionHandler2 handler = this.owner;
        GestureHandler gestureHandler = handler.gestureHandler;
        // The counter is compared with three values fixed at construction. unchangedValue leaves
        // the gesture as it was, shakeValue selects SHAKE, flickValue selects FLICK, and any other
        // count selects NONE. For example, with values 0, 1 and 2, a count of 2 sets FLICK. If two
        // of the values are equal, the earlier check wins.
        if (this.clickCount.get() != this.unchangedValue) {
            if (this.clickCount.get() == this.shakeValue) {
                gestureHandler.setGesture(zzedl.SHAKE);
            } else if (this.clickCount.get() == this.flickValue) {
                gestureHandler.setGesture(zzedl.FLICK);
            } else {
                gestureHandler.setGesture(zzedl.NONE);
            }
        }

        // finishDialog runs whatever the count is and whichever button was pressed, since which is
        // ignored.
        handler.finishDialog();
    }
}
