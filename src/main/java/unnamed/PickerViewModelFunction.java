/*
 * Function object that forwards its argument to one of three picker view-model methods, chosen by
 * the kind given at construction, after casting the input to the type that method expects.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.kakao.kphotopicker.PickerViewModel;
import com.kakao.kphotopicker.picker.Folder;
import com.kakao.kphotopicker.picker.MediaItem;

import java.util.List;

public final class PickerViewModelFunction implements Function1 {

    // selects which view-model callback this function forwards to
    public final int kind;
    public final PickerViewModel viewModel;

    public PickerViewModelFunction(final PickerViewModel viewModel, final int n) {
        this.kind = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object input) {
        int kind = this.kind;
        final PickerViewModel viewModel = this.viewModel;
        // Any kind other than 0 or 1 reaches the folder case, so kinds 2 and 7 both cast the input
        // to Folder.
        switch (kind) {
            case 0: {
                return PickerViewModel.a(viewModel, (List) input);
            } case 1: {
                return PickerViewModel.s(viewModel, (MediaItem) input);
            } default: {
                return PickerViewModel.g(viewModel, (Folder) input);
            }
        }
    }
}
