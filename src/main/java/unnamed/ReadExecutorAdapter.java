/*
 * RecyclerView adapter base that holds a ReadUnreadExecutorManager and hands it to each
 * ArticleViewHolder3 passed to attachReadExecutor.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.activity.cafe.articlelist.read.ReadUnreadExecutorManager;

public abstract class ReadExecutorAdapter extends RecyclerView.Adapter {
    public static final int $stable = 8;
    public ReadUnreadExecutorManager readExecutor;

    /**
     * Holders that are not ArticleViewHolder3 are ignored; a null readExecutor is passed on as-is.
     */
    public final void attachReadExecutor(RecyclerView.ViewHolder holder) {
        ArticleViewHolder3 composeStability;
        if (holder instanceof ArticleViewHolder3) {
            composeStability = (ArticleViewHolder3) holder;
        } else {
            composeStability = null;
        }
        if (composeStability != null) {
            composeStability.setReadUnreadExecutorManager(this.readExecutor);
        }
    }

    /**
     * Affects only holders attached after this call; a holder that already received the old
     * manager keeps it until attachReadExecutor runs on it again.
     */
    public final void setReadExecutor(ReadUnreadExecutorManager readExecutor) {
        this.readExecutor = readExecutor;
    }
}
