/*
 * Decides whether another poll may be attached in the editor by counting PollItem entries in the
 * editor's adapter against the configured maximum. A refused attach also shows a toast naming the
 * limit; INSTANCE is the shared singleton.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.kakao.keditor.KeditorView;
import com.kakao.keditor.internal.KeditorAdapter;
import com.kakao.keditor.plugin.itemspec.poll.PollItem;

import java.util.ArrayList;

import net.daum.android.cafe.external.editor.plugin.attach.KeditorAttachConst;

public final class PollAttachChecker {
    public static final PollAttachChecker INSTANCE;
    public static final int $stable = 0;

    static {
        INSTANCE = new PollAttachChecker();
    }

    public final boolean checkPollAttachAvailable(KeditorAttachConst attachConst, KeditorView editorView) {
        // The getClass() calls act as null checks, throwing before any work is done.
        attachConst.getClass();
        editorView.getClass();
        RecyclerView.Adapter adapter = editorView.getAdapter();
        // The editor's adapter must be a KeditorAdapter, or the cast throws.
        Iterable items = ((KeditorAdapter)adapter).getItems();
        ArrayList pollItems = new ArrayList();
        for (Object item : items) {
            if(item instanceof PollItem) {
                pollItems.add(item);
            }
        }
        // Strictly less allows attaching: with a maximum of 1 and one poll present, 1 < 1 is false
        // and the toast is shown.
        boolean canAttach = pollItems.size() < attachConst.getMaxAttachPollCount();
        if(!canAttach) {
            Context context = editorView.getContext();
            context.getClass();
            String s = context.getString(R.string.WriteArticleActivity_attach_poll_max_count_over, attachConst.getMaxAttachPollCount());
            ToastKt.toast(s);
        }
        return canAttach;
    }
}
