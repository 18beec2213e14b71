package unnamed;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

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

    // The date picker form (material's MaterialCalendar constructor, opcode 6) is left out: its
    // parameter types are package-private in Material and only Material constructed it.

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                // Nothing constructs opcode 0, and ArticleListFragment (Kotlin) keeps recyclerView private.
                throw new IllegalStateException("kind 0: an older lambda of ArticleListFragment, not used by this app");
            case 1:
                ToastUtil.showToast(((CommentWriterView) target).context, position);
                return;
            case 2:
                // CommentsFragment exists nowhere in this version and nothing constructs opcode 2.
                throw new IllegalStateException("kind 2: an older lambda of CommentsFragment, not used by this app");
            case 3:
                ((RecyclerView.Adapter<?>) target).notifyItemChanged(position);
                return;
            case 4:
                // MainThreadHandlerProgressRequestBody now posts its own lambda and keeps its callback
                // private; nothing constructs opcode 4.
                throw new IllegalStateException("kind 4: an older lambda of MainThreadHandlerProgressRequestBody, not used by this app");
            case 5:
                MaterialButton materialButton = (MaterialButton) target;
                materialButton.setIconSize(position);
                return;

            case 6:
                // Material's MaterialCalendar arrow lambda: MaterialCalendarGridView and its adapter are package-private.
                throw new IllegalStateException("kind 6: Material's own lambda, not used by this app");
            case 7:
                // NightModeSettingFragment exists nowhere in this version and nothing constructs opcode 7.
                throw new IllegalStateException("kind 7: an older lambda of NightModeSettingFragment, not used by this app");
            case 8:
                ((ResourcesCompat.FontCallback) target).onFontRetrievalFailed(position);
                return;
            case 9:
                // Material SideSheetBehavior's own settle lambda: it reads private fields and methods.
                throw new IllegalStateException("kind 9: Material's own lambda, not used by this app");
            case 10:
                // The naver ad SDK's own video lambda: its classes are internal to the SDK.
                throw new IllegalStateException("kind 10: the naver gfp ad SDK's own lambda, not used by this app");
            // Any opcode not listed above, including values above 10, falls through to this
            // action.
            default:
                // The naver ad SDK's own video lambda: its classes are internal to the SDK.
                throw new IllegalStateException("kind " + opcode + ": the naver gfp ad SDK's own lambda, not used by this app");
        }
    }
}
