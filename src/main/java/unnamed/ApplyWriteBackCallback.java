/*
 * Intercepts back presses for the apply-write screen and hands each one to the activity's write
 * fragment through checkisModified.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import net.daum.android.cafe.activity.cafe.apply.ApplyWriteActivity;

public final class ApplyWriteBackCallback extends OnBackPressedCallback {
    public final ApplyWriteActivity activity;

    public ApplyWriteBackCallback(ApplyWriteActivity activity) {
        // Passing true enables the callback at once, so presses reach it without a later
        // setEnabled call.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        this.activity.applyWriteFragment.checkisModified();
    }
}
