/*
 * Updates the cafe-address hint in the create-cafe form as validation reports results: valid input
 * gets the view's sub text color and invalid input its point color. Both callbacks set the same
 * suggestion string, so only the color tells the two states apart.
 */
package unnamed;

import net.daum.android.cafe.R;

import net.daum.android.cafe.activity.createcafe.CreateCafeViewImpl;
import net.daum.android.cafe.activity.createcafe.filter.InputValidationListener;

public final class CreateCafeAddressValidationListener implements InputValidationListener {
    /**
     * Gives access to the form's tvAddressSuggest label, while the view supplies both colors.
     */
    public final CreateCafeBinding binding;
    public final CreateCafeViewImpl view;

    public CreateCafeAddressValidationListener(CreateCafeBinding createCafeBinding, CreateCafeViewImpl createCafeViewImpl) {
        this.binding = createCafeBinding;
        this.view = createCafeViewImpl;
    }

    @Override
    public void onValid() {
        this.binding.createCafeForm.tvAddressSuggest.setTextColor(this.view.getTextSubColor());
        this.binding.createCafeForm.tvAddressSuggest.setText(R.string.CreateView_cafe_address_input_suggest_nomal);
    }

    @Override
    public void onInvalid() {
        this.binding.createCafeForm.tvAddressSuggest.setTextColor(this.view.getPointColor());
        this.binding.createCafeForm.tvAddressSuggest.setText(R.string.CreateView_cafe_address_input_suggest_nomal);
    }
}
