/*
 * Declares the operations an article screen needs: loading an article, its bookmark state and its
 * comments, deleting or reporting a comment, blocking or unblocking the comment's author, toggling
 * interest in an article, and unsubscribing everything at once. A callback object is registered
 * through setListener.
 */
package unnamed;

import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.block.AddBlockRequestFromComment;

public interface ArticleCommentActions {

    void setListener(ArticleDetailCallback callback);

    void loadArticle(ArticleMeta meta, boolean bypassCache);

    void loadBookmarkState(ArticleMeta meta);

    void loadComments(ArticleMeta meta);

    void deleteComment(WriteCommentEntity comment);

    void spamComment(WriteCommentEntity comment);

    void blockMemberFromComment(String memberKey, AddBlockRequestFromComment request);

    void unblockMemberFromComment(String memberKey, String bannedMsg, int blockType, String blockLabel);

    void switchInterestArticle(ArticleMeta meta, String param);

    void unsubscribeAll();
}
