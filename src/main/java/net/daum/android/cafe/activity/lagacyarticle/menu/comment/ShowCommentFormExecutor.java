/*
 * Opens the edit form for a comment after checking that the user may write comments on the
 * article's board.
 */
package net.daum.android.cafe.activity.lagacyarticle.menu.comment;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.comment.listener.OnArticleEventListener;
import net.daum.android.cafe.activity.lagacyarticle.ArticleFragment;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.ToastUtil;

public class ShowCommentFormExecutor extends CommentMenuItemExecutor {

	@Override
	public void doAction(ArticleFragment fragment, Comment comment, OnArticleEventListener listener) {
		Article article = fragment.getArticle();
		// A null article skips the permission check, so the form opens. Only an article that is
		// present but lacks the write role gets the no-permission toast.
		if(article!=null&&!RoleHelper.hasWriteCommentRole(article.getBoard(),article.getMember())) ToastUtil.showToast(fragment.getActivity(), R.string.CommentWriteView_toast_no_perm_edit_comment);
		else {
			// Newlines become br tags before the form sees the text, so a, newline, b turns into
			// a<br/>b. This changes the passed Comment object itself, so anything else holding it
			// sees the new content.
			comment.setContent(comment.getContent().replace("\n", "<br/>"));
			listener.onClickShowCommentEditForm(comment);
		}
	}
}
