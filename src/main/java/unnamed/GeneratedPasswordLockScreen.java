/*
 * Shows a lock screen that asks the user to type back a random four-digit code. The constructor
 * picks the code, splits it into single digits, builds a spoken form of it, and writes each digit
 * with an accessibility label into four text views; initViews binds those views from the activity
 * layout. Key presses and deletions go to the base view's digit input, and getInputPw returns what
 * was typed. The description view carries the unlock guide, or after a wrong entry an error, with
 * the code repeated for screen readers.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Random;

import androidx.core.content.ContextCompat;

import net.daum.android.cafe.activity.lock.LockScreenAction;
import net.daum.android.cafe.activity.lock.LockScreenActivity;

public final class GeneratedPasswordLockScreen extends BaseLockScreenView implements LockScreenAction {
    public static final int $stable = 8;
    public final String generatedPw;
    public final String generatedPwDescription;
    public TextView generatedPwView1;
    public TextView generatedPwView2;
    public TextView generatedPwView3;
    public TextView generatedPwView4;

    public GeneratedPasswordLockScreen(LockScreenActivity activity, TextWatcher textWatcher) {
        super(activity, textWatcher);
        // nextInt(8999) yields 0 to 8998, so the code runs from 1000 to 9998 and always has
        // exactly four digits; for example, 234 gives "1234".
        this.generatedPw = String.valueOf(new Random().nextInt(8999) + 1000);
        String generatedPw = getGeneratedPw();
        final String substring = generatedPw != null ? generatedPw.substring(0, 1) : null;
        String generatedPw2 = getGeneratedPw();
        final String substring2 = generatedPw2 != null ? generatedPw2.substring(1, 2) : null;
        String generatedPw3 = getGeneratedPw();
        final String substring3 = generatedPw3 != null ? generatedPw3.substring(2, 3) : null;
        String generatedPw4 = getGeneratedPw();
        final String substring4 = generatedPw4 != null ? generatedPw4.substring(3, 4) : null;
        // For "1234" this gives "1, 2, 3, 4.", the spoken form that is inserted into the unlock
        // guide and the wrong-code message.
        this.generatedPwDescription = String.format("%s, %s, %s, %s.", Arrays.copyOf(new Object[]{substring, substring2, substring3, substring4}, 4));
        // These are the labels for the four digit views, so the array must hold at least four
        // entries, since indexes 0 to 3 are read below.
        String[] stringArray = this.activity.getResources().getStringArray(R.array.RestMember_desc_inputbox);
        // Each view is written only if it is already bound, and a null view is skipped. Each
        // content description is the label, a space and the digit, such as label[0] followed by "
        // 1".
        TextView textView7 = this.generatedPwView1;
        if (textView7 != null) {
            textView7.setText(substring);
        }
        TextView textView = this.generatedPwView1;
        if (textView != null) {
            textView.setContentDescription(new StringBuilder().append(stringArray[0]).append(" ").append(substring));
        }
        TextView textView2 = this.generatedPwView2;
        if (textView2 != null) {
            textView2.setText(substring2);
        }
        TextView textView3 = this.generatedPwView2;
        if (textView3 != null) {
            textView3.setContentDescription(new StringBuilder().append(stringArray[1]).append(" ").append(substring2));
        }
        TextView textView4 = this.generatedPwView3;
        if (textView4 != null) {
            textView4.setText(substring3);
        }
        TextView textView5 = this.generatedPwView3;
        if (textView5 != null) {
            textView5.setContentDescription(new StringBuilder().append(stringArray[2]).append(" ").append(substring3));
        }
        TextView textView6 = this.generatedPwView4;
        if (textView6 != null) {
            textView6.setText(substring4);
        }
        TextView textView8 = this.generatedPwView4;
        // The last view returns early when unbound instead of using an if block, which has the
        // same effect as the checks on the other three views.
        if (textView8 == null) {
            return;
        }
        textView8.setContentDescription(new StringBuilder().append(stringArray[3]).append(" ").append(substring4));
    }

    @Override
    public void addKeyAction(String key) {
        inputDigit(key);
    }

    @Override
    public void clear() {
        // Clearing is posted to the handler, so it runs on the handler's thread rather than on the
        // caller's.
        this.handler.post(this::clearFields);
    }

    @Override
    public void clearByIncorrectPw() {
        // The reset and the error text are posted together, so the fields empty before the message
        // changes.
        this.handler.post(() -> {
            clearFields();
            // The visible text shows the error while the content description repeats the code for
            // screen reader users.
            TextView description = this.descriptionView;
            if (description != null) {
                description.setTextColor(ContextCompat.getColor(this.activity, R.color.point_color));
                description.setText(R.string.RestMemberActivity_incorrect_pw_error);
                // The template is filled with the spoken code, so the same guide becomes the
                // content description and is also announced at once.
                Spanned guide = CafeTextUtils.getTemplateMessage(this.activity, R.string.RestMember_desc_incorrect_pw_error_guide, new String[]{this.generatedPwDescription});
                description.setContentDescription(guide);
                description.announceForAccessibility(guide);
            }
        });
    }

    /**
     * These change and confirm hooks of LockScreenAction do nothing on this screen.
     */
    @Override
    public void clearForChangePw() {
    }

    @Override
    public void clearForConfirmPw(boolean isSameResetPw) {
    }

    @Override
    public void clearForErrorChangePw() {
    }

    @Override
    public void clearForErrorConfirmPw(boolean isSameResetPw) {
    }

    @Override
    public void deleteKeyAction() {
        removeLastDigit();
    }

    @Override
    public final void initViews() {
        super.initViews();
        View findViewById = this.activity.findViewById(R.id.activity_lock_screen_text_generated_password);
        // getClass() throws NullPointerException if the view is missing from the layout, and the
        // cast throws if it is not a TextView. Either one stops initialisation here.
        findViewById.getClass();
        this.generatedPwView1 = (TextView) findViewById;
        View findViewById2 = this.activity.findViewById(R.id.activity_lock_screen_text_generated_password2);
        findViewById2.getClass();
        this.generatedPwView2 = (TextView) findViewById2;
        View findViewById3 = this.activity.findViewById(R.id.activity_lock_screen_text_generated_password3);
        findViewById3.getClass();
        this.generatedPwView3 = (TextView) findViewById3;
        View findViewById4 = this.activity.findViewById(R.id.activity_lock_screen_text_generated_password4);
        findViewById4.getClass();
        this.generatedPwView4 = (TextView) findViewById4;
    }

    @Override
    public String getGeneratedPw() {
        return this.generatedPw;
    }

    @Override
    public String getInputPw() {
        // Delegates to the base view's getPassword.
        return getPassword();
    }

    @Override
    public void initViewDescription(boolean isRegister, boolean isUnregister) {
        // Both flags are ignored. The visible text is fixed, and the content description carries
        // the guide with the spoken code.
        TextView textView = this.descriptionView;
        if (textView != null) {
            textView.setText(R.string.RestMemberActivity_desc);
        }
        Spanned templateMessage = CafeTextUtils.getTemplateMessage(this.activity, R.string.RestMember_desc_unlock_guide, new String[]{this.generatedPwDescription});
        TextView textView2 = this.descriptionView;
        if (textView2 != null) {
            textView2.setContentDescription(templateMessage);
        }
        TextView textView3 = this.descriptionView;
        if (textView3 == null) {
            return;
        }
        // The announcement is posted to the view's queue, so it runs after this call returns
        // rather than inside it.
        textView3.post(() -> textView3.announceForAccessibility(templateMessage));
    }
}
