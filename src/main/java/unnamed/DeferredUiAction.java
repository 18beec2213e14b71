/*
 * Runnable that applies one small UI action to a stored target, with the action chosen by opcode
 * each time run is called. The int field position is read differently for each opcode: as a layout
 * or adapter position for 0, 2 and 3, as the toast argument for 1, as an icon size for 5 and as
 * the failure reason for 8. Each opcode casts target to the type it needs, so a mismatched target
 * throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment;
import net.daum.android.cafe.activity.comment.CommentsFragment;
import net.daum.android.cafe.widget.commentwriter.CommentWriterView;
import net.daum.android.cafe.util.ToastUtil;

public final class DeferredUiAction implements Runnable {
    public final int opcode;
    public final Object target;
    public final int position;

    /**
     * The parameters arrive as target, position, opcode, which differs from the field order.
     */
    public DeferredUiAction(Object target, int position, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.position = position;
    }

    // No constructor here takes the date picker form of opcode 6 (material's MaterialCalendar): its
    // parameter types are package-private in Material.

    @Override
    public final void run() {
        // Stays null until case 2 copies a checked binding into it.
        CommentsFragmentBinding binding = null;
        switch (opcode) {
            case 0:
                ArticleListFragment fragment = (ArticleListFragment) target;

                // Scrolls only when the item at position is the last visible one but is cut off.
                // For example, position 9 with last visible 9 and last completely visible 8
                // scrolls to 9; a missing RecyclerView or layout manager does nothing.
                RecyclerView recyclerView = fragment.recyclerView;
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (recyclerView != null ? recyclerView.getLayoutManager() : null);

                if (linearLayoutManager == null || linearLayoutManager.findLastVisibleItemPosition() != position || linearLayoutManager.findLastCompletelyVisibleItemPosition() == position) {
                    return;
                }

                // The view is read again from the fragment and checked for null again before
                // scrolling.
                recyclerView = fragment.recyclerView;

                if (recyclerView != null) {
                    recyclerView.scrollToPosition(position);
                }

                return;
            case 1:
                // The int is passed as the toast's argument, using the writer view's context.
                ToastUtil.showToast(((CommentWriterView) target).context, position);
                return;
            case 2:
                CommentsFragment fragment1 = (CommentsFragment) target;
                CommentsFragmentBinding binding1 = fragment1.binding;
                // throwUninitializedPropertyAccessException throws, so the null assignment after
                // it never runs; the same holds for each binding check below.
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding1 = null;
                }

                androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager1 = (LinearLayoutManager) binding1.recyclerView.getLayoutManager();

                View findViewByPosition = linearLayoutManager1.findViewByPosition(position);

                // There is nothing to adjust when the item is not laid out at present.
                if (findViewByPosition == null) {
                    return;
                }

                CommentsFragmentBinding binding2 = fragment1.binding;

                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                // Only an item taller than the list is repositioned.
                if (binding2.recyclerView.getHeight() < findViewByPosition.getHeight()) {
                    CommentsFragmentBinding binding3 = fragment1.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        binding = binding3;
                    }

                    // The offset is list height minus item height, a negative number that lines
                    // the item's bottom up with the list's bottom. For example, a list of 1000 and
                    // an item of 1400 give -400.
                    linearLayoutManager1.scrollToPositionWithOffset(position, binding.recyclerView.getHeight() - findViewByPosition.getHeight());
                }

                return;
            // The target is an adapter, and position is the item to rebind.
            case 3:
                ((RecyclerView.Adapter<?>) target).notifyItemChanged(position);
                return;
            case 4:
                throw new IllegalStateException("kind 4: needs MainThreadHandlerProgressRequestBody.CountingSink.notifyProgress, which the class does not have (its Kotlin source posts its own lambda)");
            case 5:
                MaterialButton materialButton = (MaterialButton) target;
                // The size is in pixels, as MaterialButton.setIconSize takes it.
                materialButton.setIconSize(position);
                return;

            case 6:
                throw new IllegalStateException("kind 6: needs Material's package-private MaterialCalendarGridView and MonthAdapter");
            case 7:
                throw new IllegalStateException("kind 7: needs NightModeSettingFragment's adapter (NightModeAdapter) and isNightModeApplying, which the built NightModeSettingFragment does not have");
            // The target is a font callback, and the int is handed over as the failure reason
            // code.
            case 8:
                ((ResourcesCompat.FontCallback) target).onFontRetrievalFailed(position);
                return;
            case 9:
                throw new IllegalStateException("kind 9: needs Material's private SideSheetBehavior.viewRef and startSettling");
            case 10:
                throw new IllegalStateException("kind 10: needs the naver ad SDK's internal com.naver.ads.internal.video.g, which the sources lack");
            default:
                throw new IllegalStateException("kind " + opcode + ": needs the naver ad SDK's internal com.naver.ads.internal.video.u5, which the sources lack");
        }
    }
}
