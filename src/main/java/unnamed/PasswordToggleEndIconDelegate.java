/*
 * End-icon delegate that toggles password masking on the attached EditText. The base class calls
 * setUp when the delegate is installed and tearDown when it is removed. onEditTextAttached records
 * the field and refreshes the icon, and clicks go to PasswordToggleClickListener. Throughout, the
 * icon counts as checked while the text is shown unmasked.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public final class PasswordToggleEndIconDelegate extends IconDelegateBase {

    public final PasswordToggleClickListener iconClickListener = new PasswordToggleClickListener(this);

    public int iconResId = R.drawable.design_password_eye;

    public EditText editText;

    public PasswordToggleEndIconDelegate(EndIconLayout endIconFrame, int customIconRes) {
        super(endIconFrame);
        // A zero resource id keeps the default eye drawable.
        if (customIconRes != 0) {
            iconResId = customIconRes;
        }
    }

    @Override
    public final void onStateChanged() {
        refreshIconState();
    }

    @Override
    public final int getIconContentDescriptionResId() {
        return MaterialStringIds.password_toggle_content_description;
    }

    @Override
    public final int getIconDrawableResId() {
        return iconResId;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return iconClickListener;
    }

    @Override
    public final boolean isIconCheckable() {
        return true;
    }

    @Override
    public final boolean isIconChecked() {
        // With no EditText attached, the icon reports checked.
        var endIconVisible = true;
        if (editText != null) {
            final var textTransformationMethod = editText.getTransformationMethod();
            // Checked means the text is currently visible, that is, not masked by
            // PasswordTransformationMethod.
            endIconVisible = !(textTransformationMethod instanceof PasswordTransformationMethod);
        }
        return endIconVisible;
    }

    @Override
    public final void setUp() {
        final var editText = (EditText) this.editText;
        // The input type is compared for exact equality with four values, so a type with any other
        // bits set is never masked here.
        if ((editText != null)
                && ((editText.getInputType() == 16)
                || (editText.getInputType() == 128)
                || (editText.getInputType() == 144)
                || (editText.getInputType() == 224))) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void tearDown() {
        final var editText = (EditText) this.editText;
        if (editText != null) {
            // Leaves the field masked when the delegate is removed, so the text is not left
            // visible.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Refreshes at once so the icon's checked state matches the new field's current masking.
        refreshIconState();
    }
}
