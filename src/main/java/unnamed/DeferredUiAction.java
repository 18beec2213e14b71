package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialCalendarGridView;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment;
import net.daum.android.cafe.activity.comment.CommentsFragment;
import net.daum.android.cafe.activity.setting.NightModeSettingFragment;
import net.daum.android.cafe.activity.setting.adapter.NightModeAdapter;
import net.daum.android.cafe.model.uploader.MainThreadHandlerProgressRequestBody;
import net.daum.android.cafe.widget.commentwriter.CommentWriterView;
import net.daum.android.cafe.util.ToastUtil;

/**
 * One Runnable for many unrelated deferred UI actions; opcode picks the action, target and
 * position are its inputs.
 */
public final class DeferredUiAction implements Runnable {
    public final int opcode;
    public final Object target;
    public final int position;

    public DeferredUiAction(Object target, int position, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.position = position;
    }

    /**
     * Date picker form: position carries the arrow direction, where 0 does nothing, 1 moves
     * forward and any other value moves back.
     */
    public DeferredUiAction(com.google.android.material.datepicker.h datePickerDialogFragment, MaterialCalendarGridView materialCalendarGridView, int arrowVisibility) {
        this.opcode = 6;
        this.target = materialCalendarGridView;
        this.position = arrowVisibility;
    }

    @Override
    public final void run() {
        CommentsFragmentBinding binding = null;
        NightModeAdapter adapter = null;
        switch (opcode) {
            case 0:
                ArticleListFragment fragment = (ArticleListFragment) target;

                RecyclerView recyclerView = fragment.recyclerView;
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (recyclerView != null ? recyclerView.getLayoutManager() : null);

                // Scrolls only when the item at position is the last visible one but is cut off; a
                // fully visible item or a different last item needs no scroll.
                if (linearLayoutManager == null || linearLayoutManager.findLastVisibleItemPosition() != position || linearLayoutManager.findLastCompletelyVisibleItemPosition() == position) {
                    return;
                }

                // The field is read again because it may have been cleared since the first read.
                recyclerView = fragment.recyclerView;

                if (recyclerView != null) {
                    recyclerView.scrollToPosition(position);
                }

                return;
            case 1:
                ToastUtil.showToast(((CommentWriterView) target).context, position);
                return;
            case 2:
                CommentsFragment fragment1 = (CommentsFragment) target;
                CommentsFragmentBinding binding1 = fragment1.binding;
                // An unset binding throws here, so later lines never see a null binding.
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding1 = null;
                }

                androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager1 = (LinearLayoutManager) binding1.recyclerView.getLayoutManager();

                View findViewByPosition = linearLayoutManager1.findViewByPosition(position);

                if (findViewByPosition == null) {
                    return;
                }

                CommentsFragmentBinding binding2 = fragment1.binding;

                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                // Only items taller than the list are realigned, so their bottom edge lines up
                // with the list's bottom.
                if (binding2.recyclerView.getHeight() < findViewByPosition.getHeight()) {
                    CommentsFragmentBinding binding3 = fragment1.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        binding = binding3;
                    }

                    // Example: list height 800 and item height 1000 give offset -200, so the
                    // item's top sits 200 above the list top.
                    linearLayoutManager1.scrollToPositionWithOffset(position, binding.recyclerView.getHeight() - findViewByPosition.getHeight());
                }

                return;
            case 3:
                ((NotifyingAdapter) target).notifyItemChanged(position);
                return;
            case 4:
                MainThreadHandlerProgressRequestBody.CountingSink.notifyProgress((MainThreadHandlerProgressRequestBody) target, position);
                return;
            case 5:
                MaterialButton materialButton = (MaterialButton) target;
                materialButton.setIconSize(position);
                return;

            case 6:
                MaterialCalendarGridView materialCalendarGridView = (MaterialCalendarGridView) target;

                // Acts only while the grid has focus; position 0 means no arrow direction.
                if (!materialCalendarGridView.hasFocus() || position == 0) {
                    return;
                }

                com.google.android.material.datepicker.g materialCalendarGridViewAdapter = materialCalendarGridView.getAdapter();

                if (position == 1) {
                    int selection = materialCalendarGridViewAdapter.b(materialCalendarGridViewAdapter.e() + 1);

                    // -1 means no neighbouring cell was found, so the selection stays at the
                    // current edge.
                    if (selection == -1) {
                        selection = materialCalendarGridViewAdapter.e();
                    }

                    materialCalendarGridView.setSelection(selection);
                } else {
                    int selection = materialCalendarGridViewAdapter.a(materialCalendarGridViewAdapter.c() - 1);

                    if (selection == -1) {
                        selection = materialCalendarGridViewAdapter.c();
                    }

                    materialCalendarGridView.setSelection(selection);
                }

                return;
            case 7:
                NightModeSettingFragment fragment2 = (NightModeSettingFragment) target;
                NightModeAdapter item = fragment2.adapter;
                if (item == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                } else {
                    adapter = item;
                }

                // Throws before this line if the adapter was never set.
                adapter.setSelectNightMode(position);
                SystemTheme.INSTANCE.setDefaultNightMode();

                // Clears the in-progress flag once the mode has been applied, allowing another
                // change.
                fragment2.isNightModeApplying.set(false);
                return;
            case 8:
                ((FontLoadCallback) target).onFontRetrievalFailed(position);
                return;
            case 9:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;

                Reference weakReference = sideSheetBehavior.p0;
                View view = null;
                // The sheet view is held weakly; if it has been collected, nothing happens.
                if (weakReference != null) {
                    view = (View) weakReference.get();
                }
                if (view != null) {
                    sideSheetBehavior.c(view, position, false);
                }
                return;
            case 10:
                ((com.naver.ads.internal.video.g.b) null).a((com.naver.ads.internal.video.g) target, position);
                return;
            // Any opcode not listed above, including values above 10, falls through to this
            // action.
            default:
                ((com.naver.ads.internal.video.u5.a) target).a(position);
                return;
        }
    }
}
