/*
 * Runs after each edit to the cafe address field. It limits the field through CafeTextUtils with a
 * limit of 20 and the counter view, then rebuilds the accessibility description of the address
 * counter from a localized prefix plus the current counter and maximum labels.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.text.Editable;
import android.view.View;

import net.daum.android.cafe.activity.createcafe.CreateCafeViewImpl;

public final class CafeAddressWatcher extends TextWatcherAdapter {
    public final CreateCafeBinding holder;
    public final CreateCafeViewImpl view;

    public CafeAddressWatcher(CreateCafeBinding binding, CreateCafeViewImpl impl) {
        this.holder = binding;
        this.view = impl;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // getClass() throws NullPointerException when the Editable is null, so it works as a null
        // check.
        editable.getClass();
        CreateCafeBinding holder = this.holder;
        CafeFormBinding createCafeForm = holder.createCafeForm;
        CafeTextUtils.limitByteLength(createCafeForm.etAddress, createCafeForm.tvAddressCharCounter, 20);
        View view = holder.createCafeForm.llAddressCounter;
        CreateCafeViewImpl createCafe = this.view;
        String description = createCafe.getActivity().getString(R.string.acc_input_text_description);
        CharSequence counterText = holder.createCafeForm.tvAddressCharCounter.getText();
        CharSequence maxText = holder.createCafeForm.tvAddressMax.getText();
        // The three parts are joined with no separators, so any spacing has to come from the
        // string resource or the label texts.
        view.setContentDescription(description + counterText + maxText);
    }
}
