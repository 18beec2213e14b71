/*
 * Updates the cafe name suggestion text in response to validation callbacks. onInvalid colours it
 * with the view's point colour, and onValid colours it with the view's sub-text colour. Both
 * callbacks set the same string resource, so the two states differ only in colour.
 */
package unnamed;

import net.daum.android.cafe.R;

import net.daum.android.cafe.activity.createcafe.CreateCafeViewImpl;
import net.daum.android.cafe.activity.createcafe.filter.InputValidationListener;

public final class CreateCafeNameValidationListener implements InputValidationListener {

    public final CreateCafeBinding binding;
    public final CreateCafeViewImpl view;

    public CreateCafeNameValidationListener(CreateCafeBinding binding, CreateCafeViewImpl view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void onInvalid() {
        CreateCafeBinding createCafeBinding = this.binding;
        createCafeBinding.createCafeForm.tvNameSuggest.setTextColor(this.view.getPointColor());
        createCafeBinding.createCafeForm.tvNameSuggest.setText(R.string.CreateView_cafe_name_input_suggest_nomal);
    }

    @Override
    public void onValid() {
        CreateCafeBinding createCafeBinding = this.binding;
        createCafeBinding.createCafeForm.tvNameSuggest.setTextColor(this.view.getTextSubColor());
        createCafeBinding.createCafeForm.tvNameSuggest.setText(R.string.CreateView_cafe_name_input_suggest_nomal);
    }
}
