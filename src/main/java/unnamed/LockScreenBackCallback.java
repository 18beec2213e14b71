package unnamed;

import androidx.activity.OnBackPressedCallback;

import net.daum.android.cafe.activity.lock.LockScreenActivity;

/**
 * Back on the lock screen. While setting, changing or removing the password, and for a rest
 * member, it closes the screen like the cancel key; a plain unlock cannot be skipped, so the app
 * goes to the background instead and stays locked.
 */
public final class LockScreenBackCallback extends OnBackPressedCallback {
    public final LockScreenActivity activity;

    public LockScreenBackCallback(LockScreenActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.isInSpecialMode() || activity.restMember) {
            activity.ignoreNextPause = true;
            activity.finish();
        } else {
            activity.moveTaskToBack(true);
        }
    }
}
