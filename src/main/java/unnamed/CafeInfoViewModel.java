/*
 * Exposes a LiveData held in the SavedStateHandle under one fixed key, so its value is kept with
 * the saved state.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class CafeInfoViewModel extends ViewModel {
    public static final int $stable = 8;
    public final MutableLiveData cafeDataModel;

    public CafeInfoViewModel(SavedStateHandle savedStateHandle) {
        super();
        // Values set on this live data are written back to the saved state handle under the same
        // key.
        cafeDataModel = savedStateHandle.getLiveData("CAFEINFOMODEL");
    }

    public final MutableLiveData getCafeDataModel() {
        return cafeDataModel;
    }
}
