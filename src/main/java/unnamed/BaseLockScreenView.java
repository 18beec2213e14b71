/*
 * Drives a four-field PIN entry screen in which each EditText holds one digit, shown as a single
 * dot image. The constructor loads two content-description arrays, binds the views and clears
 * them. It then masks every field, focuses the first and attaches the caller's TextWatcher to the
 * fourth field only. inputDigit and removeLastDigit walk the fields in order to append or delete,
 * and getPassword joins them. Every write goes through setFieldText, so the text and its
 * accessibility description stay in step.
 */
package unnamed;

import java.util.Objects;

import net.daum.android.cafe.R;

import android.content.res.Resources;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.daum.android.cafe.activity.lock.LockScreenActivity;

public class BaseLockScreenView {
    public static final int $stable = 8;

    public final LockScreenActivity activity;

    public TextView titleView;
    public TextView descriptionView;
    public EditText firstPasswordField;
    public EditText secondPasswordField;
    public EditText thirdPasswordField;
    public EditText fourthPasswordField;

    /**
     * Per-field content descriptions indexed 0 to 3: inputHints for an empty field, filledHints
     * for a filled one. setFieldText reads index 3, so each resource array needs at least four
     * entries.
     */
    public String[] inputHints = new String[4];
    public String[] filledHints = new String[4];

    public final Handler handler = new Handler();

    public BaseLockScreenView(LockScreenActivity activity, TextWatcher textWatcher) {
        this.activity = activity;

        Resources resources = activity.getResources();
        // Both arrays are loaded before initViews, because initViews calls clearFields, which
        // reads inputHints through setFieldText.
        String[] hints = resources.getStringArray(R.array.RestMember_desc_inputbox);
        this.inputHints = hints;
        String[] filled = resources.getStringArray(R.array.RestMember_desc_filled_input);
        this.filledHints = filled;

        initViews();

        EditText editText = this.firstPasswordField;
        if (editText != null) {
            editText.setTransformationMethod(new PasswordMaskTransformation());
        }
        EditText editText2 = this.secondPasswordField;
        if (editText2 != null) {
            editText2.setTransformationMethod(new PasswordMaskTransformation());
        }
        EditText editText3 = this.thirdPasswordField;
        if (editText3 != null) {
            editText3.setTransformationMethod(new PasswordMaskTransformation());
        }
        EditText editText4 = this.fourthPasswordField;
        if (editText4 != null) {
            editText4.setTransformationMethod(new PasswordMaskTransformation());
        }

        EditText editText5 = this.firstPasswordField;
        if (editText5 != null) {
            editText5.requestFocus();
        }

        // Only the fourth field carries the watcher; the first three change without notifying the
        // caller.
        EditText editText6 = this.fourthPasswordField;
        if (editText6 != null) {
            editText6.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Shows any non-empty field text as one character carrying a bottom-aligned circle ImageSpan
     * with span flag 33 (exclusive-exclusive), so a field shows one dot whatever its length; empty
     * text stays empty.
     */
    public final class PasswordMaskTransformation extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (source.length() > 0) {
                builder.append("i");
                builder.setSpan(new ImageSpan(BaseLockScreenView.this.activity, R.drawable.ico_24_point_circle, 0), 0, 1, 33);
            }
            return builder;
        }
    }


    /**
     * Writes digit into the first empty field among the first three and marks it filled. Once
     * those three are non-empty, the fourth is written, replacing whatever it held. For example,
     * with fields "1", "2", "" the digit goes to the third. A field whose view is null reads as
     * null, and CafeTextUtils.isNotEmpty judges it.
     */
    public final void inputDigit(String digit) {
        EditText editText = this.firstPasswordField;
        Editable text;
        String first = editText != null && (text = editText.getText()) != null ? text.toString() : null;
        EditText editText2 = this.secondPasswordField;
        Editable text2;
        String second = editText2 != null && (text2 = editText2.getText()) != null ? text2.toString() : null;
        EditText editText3 = this.thirdPasswordField;
        Editable text3;
        String third = editText3 != null && (text3 = editText3.getText()) != null ? text3.toString() : null;

        if (CafeTextUtils.isNotEmpty(first)) {
            if (CafeTextUtils.isNotEmpty(second)) {
                if (CafeTextUtils.isNotEmpty(third)) {
                    setFieldText(this.fourthPasswordField, digit, true);
                } else {
                    setFieldText(this.thirdPasswordField, digit, true);
                }
            } else {
                setFieldText(this.secondPasswordField, digit, true);
            }
        } else {
            setFieldText(this.firstPasswordField, digit, true);
        }
    }

    /**
     * Empties all four fields and restores their input descriptions; setFieldText skips null
     * fields.
     */
    public final void clearFields() {
        setFieldText(this.firstPasswordField, "", false);
        setFieldText(this.secondPasswordField, "", false);
        setFieldText(this.thirdPasswordField, "", false);
        setFieldText(this.fourthPasswordField, "", false);
    }

    /**
     * Deletes the highest-numbered non-empty field, scanning from fourth to first, so fields "1",
     * "2", "", "" lose the second. With every field empty, nothing changes.
     */
    public final void removeLastDigit() {
        EditText editText = this.firstPasswordField;
        Editable text;
        String first = editText != null && (text = editText.getText()) != null ? text.toString() : null;
        EditText editText2 = this.secondPasswordField;
        Editable text2;
        String second = editText2 != null && (text2 = editText2.getText()) != null ? text2.toString() : null;
        EditText editText3 = this.thirdPasswordField;
        Editable text3;
        String third = editText3 != null && (text3 = editText3.getText()) != null ? text3.toString() : null;
        EditText editText4 = this.fourthPasswordField;
        Editable text4;
        String fourth = editText4 != null && (text4 = editText4.getText()) != null ? text4.toString() : null;


        if (CafeTextUtils.isNotEmpty(fourth)) {
            setFieldText(this.fourthPasswordField, "", false);
        } else if (CafeTextUtils.isNotEmpty(third)) {
            setFieldText(this.thirdPasswordField, "", false);
        } else if (CafeTextUtils.isNotEmpty(second)) {
            setFieldText(this.secondPasswordField, "", false);
        } else if (CafeTextUtils.isNotEmpty(first)) {
            setFieldText(this.firstPasswordField, "", false);
        }
    }

    /**
     * Concatenates the four fields in order, treating a null view or text as an empty string, so a
     * partial entry yields a shorter string such as "12".
     */
    public final String getPassword() {
        EditText editText = this.firstPasswordField;
        Editable text;
        String first = editText != null && (text = editText.getText()) != null ? text.toString() : "";
        EditText editText2 = this.secondPasswordField;
        Editable text3;
        String second = editText2 != null && (text3 = editText2.getText()) != null ? text3.toString() : "";
        EditText editText3 = this.thirdPasswordField;
        Editable text5;
        String third = editText3 != null && (text5 = editText3.getText()) != null ? text5.toString() : "";
        EditText editText4 = this.fourthPasswordField;
        Editable text7;
        String fourth = editText4 != null && (text7 = editText4.getText()) != null ? text7.toString() : "";
        return first + second + third + fourth;
    }



    /**
     * Binds the title, description and four password views by id from the activity's layout, then
     * clears the fields. The casts throw ClassCastException if an id resolves to another view
     * type, and a missing id leaves the field null.
     */
    public void initViews() {
        View findViewById = this.activity.findViewById(R.id.activity_lock_screen_text_title);
        this.titleView = (TextView) findViewById;
        View findViewById2 = this.activity.findViewById(R.id.activity_lock_screen_text_desc);
        this.descriptionView = (TextView) findViewById2;

        View findViewById3 = this.activity.findViewById(R.id.activity_lock_screen_edit_pw_first);
        this.firstPasswordField = (EditText) findViewById3;

        View findViewById4 = this.activity.findViewById(R.id.activity_lock_screen_edit_pw_second);
        this.secondPasswordField = (EditText) findViewById4;

        View findViewById5 = this.activity.findViewById(R.id.activity_lock_screen_edit_pw_three);
        this.thirdPasswordField = (EditText) findViewById5;

        View findViewById6 = this.activity.findViewById(R.id.activity_lock_screen_edit_pw_fourth);
        this.fourthPasswordField = (EditText) findViewById6;

        clearFields();
    }


    /**
     * Sets text and content description together. The description comes from the slot matching
     * field, taken from filledHints when isFilled and from inputHints otherwise. A view that
     * matches none of the four gets an empty description, and a null field is ignored.
     */
    public final void setFieldText(EditText field, String text, boolean isFilled) {
        if (field == null) {
            return;
        }

        int index;
        String hint;

        if (Objects.equals(field, this.firstPasswordField)) {
            index = 0;
            hint = isFilled ? this.filledHints[index] : this.inputHints[index];
        } else if (Objects.equals(field, this.secondPasswordField)) {
            index = 1;
            hint = isFilled ? this.filledHints[index] : this.inputHints[index];
        } else if (Objects.equals(field, this.thirdPasswordField)) {
            index = 2;
            hint = isFilled ? this.filledHints[index] : this.inputHints[index];
        } else if (Objects.equals(field, this.fourthPasswordField)) {
            index = 3;
            hint = isFilled ? this.filledHints[index] : this.inputHints[index];
        } else {
            hint = "";
        }


        field.setText(text);
        field.setContentDescription(hint);
    }


}
