/*
 * Function0 callback with two behaviours, chosen by a mode that the constructor used fixes. Mode 1
 * reads the selected draft ids from the activity's adapter and asks the view model to remove them.
 * It hands the view model a new mode-0 action built from the same binding and activity. Mode 0,
 * the action passed on, announces the deleted message for accessibility from the delete button.
 * Both modes return Unit.
 */
package unnamed;

import net.daum.android.cafe.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.daum.android.cafe.activity.write.article.draftlist.DraftAdapter;
import net.daum.android.cafe.activity.write.article.draftlist.DraftListActivity;

public final class DraftListAction implements Function0 {
    public final int mode;
    public final DraftBinding binding;
    public final DraftListActivity activity;

    public DraftListAction(DraftBinding binding, DraftListActivity draftListActivity) {
        this.mode= 0;
        this.binding = binding;
        this.activity = draftListActivity;
    }

    /**
     * Only the argument order picks mode 1 here; swapping the two arguments gives the mode-0
     * callback instead.
     */
    public DraftListAction(DraftListActivity activity, DraftBinding binding) {
        this.mode = 1;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                DraftListActivity.IntentExtras Companion = DraftListActivity.Companion;
                DraftListActivity draftListActivity = this.activity;
                String string = draftListActivity.getString(R.string.acc_be_deleted);
                this.binding.btnDelete.announceForAccessibility(string);
                return Unit.INSTANCE;
            }
            default: {
                DraftListActivity.IntentExtras Companion2 = DraftListActivity.Companion;
                DraftListViewModel viewModel = this.activity.getViewModel();
                DraftAdapter draftAdapter = this.activity.draftAdapter;
                // An unset adapter throws an uninitialized-property exception at this point, so
                // the null assignment after it is not reached.
                if (draftAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("draftAdapter");
                    draftAdapter = null;
                }
                List selectedIds = draftAdapter.getSelectedIds();
                DraftBinding binding2 = this.binding;
                DraftListViewModel viewModel2 = viewModel;
                DraftListActivity draftListActivity2 = this.activity;
                DraftListAction dlaction = new DraftListAction(binding2, draftListActivity2);
                viewModel2.requestRemove(selectedIds, dlaction);
                return Unit.INSTANCE;
            }
        }
    }
}
