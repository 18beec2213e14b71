/*
 * Recolors the create-cafe form's address character counter after each edit. It uses the view's
 * sub text color while the field is empty and the main text color once the field holds any
 * character.
 */
package unnamed;

import android.text.Editable;

import net.daum.android.cafe.activity.createcafe.CreateCafeViewImpl;

public final class CafeAddressTextWatcher2 extends TextWatcherAdapter {
    public final CreateCafeBinding $binding;
    public final CreateCafeViewImpl view;

    public CafeAddressTextWatcher2(CreateCafeBinding createCafeBinding, CreateCafeViewImpl createCafeViewImpl) {
        this.$binding = createCafeBinding;
        this.view = createCafeViewImpl;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only emptiness matters here: one character or fifty give the same main color, and the
        // counter's text itself is never changed by this watcher.
        if (editable.toString().length() == 0) {
            this.$binding.createCafeForm.tvAddressCharCounter.setTextColor(this.view.getTextSubColor());
        } else {
            this.$binding.createCafeForm.tvAddressCharCounter.setTextColor(this.view.getTextMainColor());
        }
    }
}
