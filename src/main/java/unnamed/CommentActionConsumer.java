/*
 * Reactive consumer run after a comment action, choosing by kind$ what to do with the captured
 * comment entity. Kind 0 reloads the comments of the entity's article, and any other kind passes
 * the entity's seq to the article-detail listener's spamCommentSuccess.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.article.ArticleMeta;

public final class CommentActionConsumer implements Consumer {
    public final WriteCommentEntity entity$;
    public final int kind$;
    public final CommentActionsImpl presenter$;

    public CommentActionConsumer(CommentActionsImpl commentActionsImpl, WriteCommentEntity writeCommentEntity, int kind) {
        this.kind$ = kind;
        this.presenter$ = commentActionsImpl;
        this.entity$ = writeCommentEntity;
    }

    @Override
    public final void accept(Object value) {
        // The emitted value is ignored; only the captured entity, kind and presenter decide the
        // action.
        int kind = this.kind$;
        WriteCommentEntity writeCommentEntity = this.entity$;
        CommentActionsImpl commentActionsImpl = this.presenter$;
        switch (kind) {
            default: {
                ArticleDetailCallback listener = commentActionsImpl.listener;
                // With no listener attached, the spam result is dropped without any effect.
                if (listener == null) {
                    return;
                }
                int seq = writeCommentEntity.getSeq();
                listener.spamCommentSuccess(seq);
                break;
            }
            case 0: {
                // Rebuilds the article key from the entity's getGrpcode, getFldid and getDataid
                // values so that the comment list reloads for that same article.
                commentActionsImpl.loadComments(new ArticleMeta(writeCommentEntity.getGrpcode(), writeCommentEntity.getFldid(), writeCommentEntity.getDataid()));
                break;
            }
        }
    }
}
