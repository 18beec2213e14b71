package unnamed;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.article.ArticleMeta;

/**
 * The comments that CommentActionsImpl.loadComments loaded for the article meta: handed to the
 * attached listener (dropped when none is attached).
 */
public final class CommentsLoadedConsumer implements Consumer<Comments> {
    public final CommentActionsImpl owner;
    public final ArticleMeta meta;

    public CommentsLoadedConsumer(CommentActionsImpl owner, ArticleMeta meta) {
        this.owner = owner;
        this.meta = meta;
    }

    @Override
    public void accept(Comments comments) {
        ArticleDetailCallback listener = this.owner.listener;
        if (listener != null) {
            listener.commentLoadSuccess(comments);
        }
    }
}
