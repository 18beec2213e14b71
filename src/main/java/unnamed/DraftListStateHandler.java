/*
 * A single Function1 class serves six callbacks for DraftListActivity, chosen by kind. Kind 0
 * applies a Mode to the adapter and bars. Kind 1 returns a picked draft as the activity result and
 * finishes. Kind 2 asks the view model for an entry's content. Kind 3 syncs select-all and delete
 * with a selected count. Kind 4 shows a loaded list or an empty state. Any other kind shows a load
 * error. Each branch casts its argument to the type it expects, so a mismatched kind and argument
 * throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import net.daum.android.cafe.activity.write.article.data.Draft;
import net.daum.android.cafe.activity.write.article.data.dto.DraftEntry;
import net.daum.android.cafe.activity.write.article.draftlist.DraftAdapter;
import net.daum.android.cafe.activity.write.article.draftlist.DraftListActivity;
import net.daum.android.cafe.activity.write.article.draftlist.Mode;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class DraftListStateHandler implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 4 falls through to the error branch.
     */
    public final int kind;

    public final DraftListActivity activity;

    public DraftListStateHandler(DraftListActivity draftListActivity, int i) {
        this.kind = i;
        this.activity = draftListActivity;
    }

    @Override
    public final Object invoke(Object it) {
        int i = this.kind;
        // These locals get a value only from a branch's last lookup. The throw helper never
        // returns, so a missing adapter or binding raises UninitializedPropertyAccessException
        // instead of continuing with null.
        DraftAdapter draftAdapter = null;
        DraftListBinding binding = null;
        DraftListActivity draftListActivity = this.activity;
        switch (i) {
            case 0:
                Mode mode = (Mode) it;
                DraftAdapter draftAdapter2 = draftListActivity.draftAdapter;
                if (draftAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("draftAdapter");
                    draftAdapter2 = null;
                }
                draftAdapter2.setMode(mode);
                DraftListBinding binding2 = draftListActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                // In list mode the nav bar and guide are shown (0 is VISIBLE) and the edit nav bar
                // is hidden (8 is GONE); any other mode reverses all three.
                binding2.draftListNavBar.setVisibility(mode.isList() ? 0 : 8);
                DraftListBinding binding3 = draftListActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding3 = null;
                }
                binding3.draftListGuide.setVisibility(mode.isList() ? 0 : 8);
                DraftListBinding binding4 = draftListActivity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    binding = binding4;
                }
                binding.draftListEditNavBar.setVisibility(mode.isList() ? 8 : 0);
                return Unit.INSTANCE;
            case 1:
                Draft draft = (Draft) it;
                DraftListActivity.IntentExtras intentExtras = DraftListActivity.Companion;
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                long id = draft.getId();
                String stringExtra = DraftListActivity.EXTRA_ID;
                // The draft's id, title, cdm and added files travel back to the caller as extras
                // under the activity's EXTRA keys.
                bundle.putLong(stringExtra, id);
                bundle.putString(DraftListActivity.EXTRA_TITLE, draft.getTitle());
                bundle.putString(DraftListActivity.EXTRA_CDM, draft.getCdm());
                bundle.putSerializable(DraftListActivity.EXTRA_ADD_FILES, draft.getAddedFiles());
                intent.putExtras(bundle);
                // -1 is Activity.RESULT_OK; the result must be set before finish so the caller
                // receives it.
                draftListActivity.setResult(-1, intent);
                draftListActivity.finish();
                return Unit.INSTANCE;
            case 2:
                DraftEntry entry = (DraftEntry) it;
                DraftListActivity.IntentExtras intentExtras2 = DraftListActivity.Companion;
                // Passes only the entry's id and title to the view model's requestContent; nothing
                // is returned to the caller from this branch.
                draftListActivity.getViewModel().requestContent(entry.getId(), entry.getTitle());
                return Unit.INSTANCE;
            case 3:
                // The argument is the count of selected drafts. With 5 items, 0 unchecks
                // select-all, 5 checks it, and 3 leaves the box unchanged.
                int intValue = ((Integer) it).intValue();
                if (intValue == 0) {
                    DraftListBinding binding5 = draftListActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding5 = null;
                    }
                    binding5.selectAll.setChecked(false);
                } else {
                    DraftAdapter draftAdapter3 = draftListActivity.draftAdapter;
                    if (draftAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("draftAdapter");
                        draftAdapter3 = null;
                    }
                    if (intValue == draftAdapter3.getItemCount()) {
                        DraftListBinding binding6 = draftListActivity.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding6 = null;
                        }
                        binding6.selectAll.setChecked(true);
                    }
                }
                DraftListBinding binding7 = draftListActivity.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    binding = binding7;
                }
                // Delete is enabled for any positive count, including a partial selection.
                binding.btnDelete.setEnabled(intValue > 0);
                return Unit.INSTANCE;
            case 4:
                List<Draft> drafts = (List) it;
                DraftListActivity.IntentExtras intentExtras3 = DraftListActivity.Companion;
                // For an empty list it shows the empty-drafts layout and submits nothing, so the
                // adapter keeps its previous items.
                if (drafts.isEmpty()) {
                    draftListActivity.showError(ErrorLayoutType.EMPTY_DRAFT_ARTICLE);
                } else {
                    DraftListBinding binding8 = draftListActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding8 = null;
                    }
                    binding8.errorLayout.hide();
                    DraftListBinding binding9 = draftListActivity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding9 = null;
                    }
                    binding9.startEdit.setVisibility(0);
                    DraftAdapter draftAdapter4 = draftListActivity.draftAdapter;
                    if (draftAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("draftAdapter");
                        draftAdapter4 = null;
                    }
                    // Clearing the selection before submitting means the new list always starts
                    // with nothing selected.
                    draftAdapter4.unselectAll();
                    DraftAdapter draftAdapter5 = draftListActivity.draftAdapter;
                    if (draftAdapter5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("draftAdapter");
                    } else {
                        draftAdapter = draftAdapter5;
                    }
                    draftAdapter.submitList(drafts);
                }
                return Unit.INSTANCE;
            default:
                // The Throwable is cast but not otherwise read; every error shows the same
                // load-error layout.
                Throwable error = (Throwable) it;
                DraftListActivity.IntentExtras intentExtras4 = DraftListActivity.Companion;
                draftListActivity.showError(ErrorLayoutType.DRAFT_LIST_LOAD_ERROR);
                return Unit.INSTANCE;
        }
    }
}
