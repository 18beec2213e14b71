/*
 * Clears the updater's pending flag, then calls continueSettling(true) on the bottom sheet
 * behavior's settling controller. If that controller exists and returns true, the updater's
 * pending offset is passed back to updateOffset. Otherwise, when the behavior's P0 equals 2, m is
 * called with that offset.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSettleRunnable implements Runnable {
    public final SheetOffsetUpdater updater;

    public BottomSheetSettleRunnable(SheetOffsetUpdater sheetOffsetUpdater) {
        this.updater = sheetOffsetUpdater;
    }

    @Override
    public void run() {
        SheetOffsetUpdater sheetOffsetUpdater = this.updater;
        sheetOffsetUpdater.updatePending = false;
        BottomSheetBehavior behavior = (BottomSheetBehavior) sheetOffsetUpdater.behavior;
        SettlingController settlingController = behavior.R0;
        if (settlingController != null && settlingController.continueSettling(true)) {
            sheetOffsetUpdater.updateOffset(sheetOffsetUpdater.pendingOffset);
        } else if (behavior.P0 == 2) {
            behavior.m(sheetOffsetUpdater.pendingOffset);
        }
    }
}
