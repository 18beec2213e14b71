/*
 * PIN lock screen that carries out the LockScreenAction calls of a LockScreenActivity. Each clear
 * variant empties the entered digits and then sets the title and description for one step: enter,
 * change, confirm, or one of their errors. Key presses go to the base view's digit input, and
 * getInputPw reads the digits back. An error is shown by putting the message in the description
 * and drawing it in the point colour; hideIncorrectPw brings back the sub-text colour. The failure
 * count is the only state this class keeps.
 */
package unnamed;

import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.lock.LockScreenAction;
import net.daum.android.cafe.activity.lock.LockScreenActivity;

/**
 * PIN screen for registering, removing, changing and checking the app lock password (the rest
 * member unlock is GeneratedPasswordLockScreen). Every reset is posted, so it runs after the
 * text-watcher callback that triggered it.
 */
public class StandardLockScreen extends BaseLockScreenView implements LockScreenAction {
    /**
     * Failures that are counted before the warning message replaces the count.
     */
    private static final int MAX_COUNT = 10;
    /**
     * Only clearByIncorrectPw changes this, so the other resets leave the count where it was.
     */
    private int incorrectCount = 0;

    public StandardLockScreen(LockScreenActivity activity, TextWatcher textWatcher) {
        super(activity, textWatcher);
    }

    @Override
    public void initViewDescription(boolean isRegister, boolean isUnregister) {
        // The views may be absent; every text change in this class checks for that first.
        if (descriptionView == null) {
            return;
        }
        // Register wins when both flags are true; when neither is set, the description is left
        // unchanged.
        if (isRegister) {
            descriptionView.setText(R.string.LockScreenActivity_reqister_pw_desc);
        } else if (isUnregister) {
            descriptionView.setText(R.string.LockScreenActivity_unreqister_pw_desc);
        }
    }

    @Override
    public void clear() {
        handler.post(() -> {
            clearFields();
            setTitle(R.string.LockScreenActivity_title);
            setDescription(R.string.LockScreenActivity_desc);
            hideIncorrectPw();
        });
    }

    @Override
    public void clearForChangePw() {
        handler.post(() -> {
            clearFields();
            setTitle(R.string.LockScreenActivity_change_title);
            setDescription(R.string.LockScreenActivity_change_desc);
            hideIncorrectPw();
        });
    }

    @Override
    public void clearForErrorChangePw() {
        handler.post(() -> {
            clearFields();
            // setDescription on the next line replaces this message text, so what remains is the
            // error description, still in the point colour.
            showIncorrectPw(activity.getString(R.string.LockScreenActivity_change_same_pw_error));
            setDescription(R.string.LockScreenActivity_change_same_pw_error_desc);
        });
    }

    @Override
    public void clearForConfirmPw(boolean isSameResetPw) {
        handler.post(() -> {
            clearFields();
            setRetryTitle(isSameResetPw);
            // The colour goes back to normal before the retry description is set, so a red error
            // from an earlier step does not carry over.
            hideIncorrectPw();
            setDescription(R.string.LockScreenActivity_retry_desc);
        });
    }

    @Override
    public void clearForErrorConfirmPw(boolean isSameResetPw) {
        handler.post(() -> {
            clearFields();
            setRetryTitle(isSameResetPw);
            // No description is set afterwards, so the incorrect-password message stays visible
            // under the retry title.
            showIncorrectPw(activity.getString(R.string.LockScreenActivity_incorrect_pw_error));
        });
    }

    /**
     * The first ten failures show counts 1 to 10; the eleventh shows the warning and resets the
     * count to 0.
     */
    @Override
    public void clearByIncorrectPw() {
        handler.post(() -> {
            clearFields();
            if (incorrectCount >= MAX_COUNT) {
                incorrectCount = 0;
                showIncorrectPw(activity.getString(R.string.LockScreenActivity_warrning_dialog_message));
            } else {
                incorrectCount++;
                showIncorrectPw(CafeTextUtils.getTemplateMessage(activity, R.string.LockScreenActivity_incorrect_count, String.valueOf(incorrectCount)).toString());
            }
        });
    }

    @Override
    public String getInputPw() {
        return getPassword();
    }

    @Override
    public void deleteKeyAction() {
        removeLastDigit();
    }

    @Override
    public void addKeyAction(String key) {
        inputDigit(key);
    }

    @Override
    public String getGeneratedPw() {
        // This screen has no generated password to offer, so it answers null.
        return null;
    }

    private void setTitle(int resId) {
        if (titleView != null) {
            titleView.setText(resId);
        }
    }

    private void setDescription(int resId) {
        if (descriptionView != null) {
            descriptionView.setText(resId);
        }
    }

    private void setRetryTitle(boolean isSameResetPw) {
        // isSameResetPw picks the change-retry title over the plain retry title.
        setTitle(isSameResetPw ? R.string.LockScreenActivity_change_retry_title : R.string.LockScreenActivity_retry_title);
    }

    private void showIncorrectPw(String description) {
        if (descriptionView != null) {
            descriptionView.setTextColor(ContextCompat.getColor(activity, R.color.point_color));
            descriptionView.setText(description);
        }
    }

    private void hideIncorrectPw() {
        if (descriptionView != null) {
            // Only the colour is reset; the text stays until a setDescription call replaces it.
            descriptionView.setTextColor(ContextCompat.getColor(activity, R.color.text_sub2));
        }
    }
}
