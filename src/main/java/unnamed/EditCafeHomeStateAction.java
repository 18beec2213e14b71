/*
 * Zero-argument action bound to an EditCafeHomeViewModel that sets its edit status. stateIndex 0
 * selects PrimaryEditStatus and any other value selects SecondaryEditStatus. Each invoke writes
 * only editStatus and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.daum.android.cafe.activity.cafe.home.edit.EditCafeHomeViewModel;

public final class EditCafeHomeStateAction implements Function0 {
    public final int stateIndex;
    public final EditCafeHomeViewModel viewModel;

    public EditCafeHomeStateAction(EditCafeHomeViewModel editCafeHomeViewModel, int i) {
        this.stateIndex = i;
        this.viewModel = editCafeHomeViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.stateIndex;
        EditCafeHomeViewModel editCafeHomeViewModel = this.viewModel;
        // The choice is made on every invoke, but stateIndex is final, so a given instance always
        // sets the same status.
        switch (i) {
            case 0:
                editCafeHomeViewModel.editStatus.setValue(PrimaryEditStatus.INSTANCE);
                return Unit.INSTANCE;
            default:
                editCafeHomeViewModel.editStatus.setValue(SecondaryEditStatus.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
