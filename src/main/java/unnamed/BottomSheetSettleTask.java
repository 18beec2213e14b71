/*
 * Runnable that, when run, calls o on the stored BottomSheetBehavior with the stored view, the
 * stored state and false, so that call can be posted to run later.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSettleTask implements Runnable {
    public final BottomSheetBehavior behavior;
    public final int state;
    public final View view;

    public BottomSheetSettleTask(BottomSheetBehavior behavior, View view, int state) {
        this.behavior = behavior;
        this.view = view;
        this.state = state;
    }

    @Override
    public void run() {
        int i = BottomSheetBehavior.STATE_DRAGGING;
        this.behavior.o(this.view, this.state, false);
    }
}
