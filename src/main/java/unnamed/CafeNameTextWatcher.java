/*
 * Shows the cafe name clear icon while the text is non-empty and sets it to GONE, which also
 * removes it from layout, once the text is emptied.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

public final class CafeNameTextWatcher extends TextWatcherAdapter {

	public final CreateCafeBinding binding;

	public CafeNameTextWatcher(CreateCafeBinding binding) {
		this.binding = binding;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		binding.createCafeForm.ivCafeNameClear
				.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
	}

}
