package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import net.daum.android.cafe.activity.lock.LockScreenAction;
import net.daum.android.cafe.activity.lock.LockScreenActivity;

/**
 * Watches the lock screen's fourth password field: once a digit is written there the four digits
 * are complete and go to the activity's check. Clearing the field reports nothing.
 */
public final class LockEventListener implements TextWatcher {
    public final LockScreenActivity activity;

    public LockEventListener(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        LockScreenAction screenView = activity.screenView;
        if (s == null || s.length() == 0 || screenView == null) {
            return;
        }
        LockScreenActivity._access$onPwTextChange(activity, screenView.getInputPw());
    }
}
