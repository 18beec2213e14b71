/*
 * Focus listener for the create-cafe form that serves two fields: kind 0 handles the name input
 * and any other kind handles the address input. When focus is lost, the matching suggestion text
 * is reset to the view's sub text color. On every focus change, the parent ViewGroup of the name
 * or address EditText is marked selected exactly while focus is held.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import net.daum.android.cafe.activity.createcafe.CreateCafeViewImpl;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final CreateCafeBinding binding;
    public final CreateCafeViewImpl viewImpl;

    public FocusChangeListener(CreateCafeBinding createCafeBinding, CreateCafeViewImpl createCafeViewImpl, int kind) {
        this.kind = kind;
        this.binding = createCafeBinding;
        this.viewImpl = createCafeViewImpl;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                CreateCafeBinding binding = this.binding;
                CreateCafeViewImpl viewImpl = this.viewImpl;
                // Only losing focus resets the color; gaining focus leaves the suggestion text's
                // current color as it is.
                if (!hasFocus) {
                    binding.createCafeForm.tvNameSuggest.setTextColor(viewImpl.getTextSubColor());
                }
                ViewParent parent = binding.createCafeForm.etName.getParent();
                // getClass() acts as a null check on the parent before the ViewGroup cast.
                parent.getClass();
                ((ViewGroup) parent).setSelected(hasFocus);
                return;
            default:
                CreateCafeBinding binding2 = this.binding;
                CreateCafeViewImpl viewImpl2 = this.viewImpl;
                if (!hasFocus) {
                    binding2.createCafeForm.tvAddressSuggest.setTextColor(viewImpl2.getTextSubColor());
                }
                ViewParent parent2 = binding2.createCafeForm.etAddress.getParent();
                parent2.getClass();
                ((ViewGroup) parent2).setSelected(hasFocus);
                return;
        }
    }
}
