/*
 * Stateless singleton factory that hands every create request to ViewModelCreator.INSTANCE with
 * the requested class.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ViewModelFactory implements ViewModelFactory3 {
	public static final ViewModelFactory INSTANCE = new ViewModelFactory();

	@Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return ViewModelCreator.INSTANCE.createViewModel(modelClass);
    }
}
