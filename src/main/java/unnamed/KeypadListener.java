package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.lock.LockScreenAction;
import net.daum.android.cafe.activity.lock.LockScreenActivity;

/**
 * The lock screen keypad's one click listener (LockScreenKeypad2 sets it on every key): a digit
 * key's tag is its digit, the back key deletes the last digit and the cancel key leaves the screen.
 */
public final class KeypadListener implements View.OnClickListener {
    public final LockScreenActivity activity;

    public KeypadListener(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (!(tag instanceof String)) {
            return;
        }
        String key = (String) tag;
        LockScreenAction screenView = activity.screenView;
        if (LockScreenActivity.CANCEL.equals(key)) {
            // The cancel key is shown only while setting, changing or removing the password and
            // for a rest member; it closes the screen without a result.
            activity.ignoreNextPause = true;
            activity.finish();
        } else if (LockScreenActivity.BACK.equals(key)) {
            if (screenView != null) {
                screenView.deleteKeyAction();
            }
        } else if (screenView != null) {
            screenView.addKeyAction(key);
        }
    }
}
