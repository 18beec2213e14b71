package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.activity.cafe.articlelist.read.ReadStateCommentView;
import net.daum.android.cafe.activity.cafe.articlelist.read.ReadUnreadExecutorManager;
import net.daum.android.cafe.model.Article;

/**
 * A row of an article list. The list's adapter hands every holder it creates the read/unread
 * executor (see {@link ReadExecutorAdapter#attachReadExecutor}), which rows use to show read state.
 */
public abstract class ArticleViewHolder3 extends RecyclerView.ViewHolder {
    public static final int $stable = 8;

    /** Null until the adapter attaches one; rows then show no read state. */
    public ReadUnreadExecutorManager readUnreadExecutorManager;

    public ArticleViewHolder3(View itemView) {
        super(itemView);
    }

    public final ReadUnreadExecutorManager getReadUnreadExecutorManager() {
        return this.readUnreadExecutorManager;
    }

    public final void setReadUnreadExecutorManager(ReadUnreadExecutorManager readUnreadExecutorManager) {
        this.readUnreadExecutorManager = readUnreadExecutorManager;
    }

    /**
     * Binds the article at the given adapter position. The base applies the row's read state (and
     * whether new comments came after the last read) when the row shows one; subclasses call it
     * first and then fill the row.
     */
    public void bind(Article article, int position) {
        ReadUnreadExecutorManager manager = this.readUnreadExecutorManager;
        if (manager == null || article == null || !(itemView instanceof ReadStateCommentView)) {
            return;
        }
        ReadStateCommentView view = (ReadStateCommentView) itemView;
        manager.applyReadState(view.getReadStateViewTarget(), article.getReadUnreadCheckable());
        manager.applyLastIdState(view.getReadStateComment(), article.getReadUnreadCheckable(), article.getLatestCmtdataid());
    }
}
