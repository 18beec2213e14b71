/*
 * No-op implementation of CommentActions: every click and navigation callback ignores its comment,
 * and both getters return null. A subclass can override just the actions it handles.
 */
package unnamed;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.SpamReportInfo;

public class CommentActionListenerAdapter implements CommentActions {
    @Override
    public void clickCommentEditForm(Comment comment) {
    }

    @Override
    public void clickCommentReplyForm(Comment comment) {
    }

    @Override
    public Article getArticle() {
        // Callers receive null here unless a subclass overrides this getter.
        return null;
    }

    @Override
    public SpamReportInfo getSpamInfo() {
        return null;
    }

    @Override
    public void goUserProfile(Comment comment) {
    }

    @Override
    public void onClickBlockMember(Comment comment) {
    }

    @Override
    public void onClickDelete(Comment comment) {
    }

    @Override
    public void onClickSpam(Comment comment) {
    }
}
