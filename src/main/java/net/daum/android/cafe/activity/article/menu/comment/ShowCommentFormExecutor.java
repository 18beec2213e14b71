/*
 * Opens the comment edit form through the event listener, or refuses with a toast when the article
 * shows the user lacks comment write permission. A null article skips the permission check and
 * goes straight to the form.
 */
package net.daum.android.cafe.activity.article.menu.comment;

import com.googlecode.androidannotations.annotations.EBean;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.ArticleFragment;
import net.daum.android.cafe.activity.comment.listener.OnArticleEventListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.ToastUtil;

@EBean
public class ShowCommentFormExecutor extends CommentMenuItemExecutor {

    @Override
    public void doAction(ArticleFragment fragment, Comment comment,
            OnArticleEventListener articleEventListener) {
        Article article = fragment.getArticle();
        if (article != null
                && !RoleHelper.hasWriteCommentRole(article.getBoard(), article.getMember())) {
			ToastUtil.showToast(fragment.getActivity(),
					R.string.CommentWriteView_toast_no_perm_edit_comment);
        } else {
            // Newlines become <br/> before the handoff, so "hi\nthere" becomes "hi<br/>there". The
            // passed comment is changed in place, so every holder of that object sees the
            // converted text.
            String content = comment.getContent();
            content = content.replace("\n", "<br/>");
            comment.setContent(content);
            articleEventListener.onClickShowCommentEditForm(comment);
        }
    }

}
