/*
 * Text watcher that, after each edit of the presenter's name field, limits the field through
 * CafeTextUtils with 34 as the byte limit and then writes the text's Korean-based length into the
 * presenter's count view. The before and on-change callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class ByteCountWatcher implements TextWatcher {
    public final ProfileNameResetPresenter presenter;

    public ByteCountWatcher(ProfileNameResetPresenter profileNameResetPresenter) {
        this.presenter = profileNameResetPresenter;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        ProfileNameResetPresenter profileNameResetPresenter = this.presenter;
        // Limiting runs before the count is read, so the shown count comes from the limited text;
        // if this call edits the field, Android calls the watcher again.
        CafeTextUtils.limitEditTextByByteLength(profileNameResetPresenter.nameEdit, 34);
        int lengthBaseKorean = CafeTextUtils.lengthBaseKorean(profileNameResetPresenter.nameEdit.getEditableText().toString());
        profileNameResetPresenter.lengthCountView.setText(Integer.toString(lengthBaseKorean));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
