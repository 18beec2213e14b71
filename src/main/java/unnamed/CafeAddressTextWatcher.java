package unnamed;

import android.text.Editable;
import android.view.View;

/**
 * Keeps the address clear button of the create-cafe form in step with the field's text.
 */
public final class CafeAddressTextWatcher extends TextWatcherAdapter {
    public final CreateCafeBinding createCafeView;
    
    public CafeAddressTextWatcher(CreateCafeBinding createCafeView) {
        super();
        this.createCafeView = createCafeView;
    }
    
    @java.lang.Override()
    public void afterTextChanged(Editable s) {
        // The clear button is shown only while the address field has text.
        createCafeView.createCafeForm.ivCafeAddressClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
