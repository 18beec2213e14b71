/*
 * Routes two comment events back into an ArticleViewFragment. An activity result carrying a
 * COMMENT extra highlights that comment in the article adapter. A successful comment write reloads
 * the article's comments and then hides the comment write form.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.commentwrite.CommentInputData;

public final class ArticleCommentListener implements androidx.activity.result.ActivityResultCallback, WriteSuccessListener {
    public final ArticleViewFragment fragment;

    public ArticleCommentListener(ArticleViewFragment articleViewFragment) {
        this.fragment = articleViewFragment;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        ArticleViewFragment.Companion.getClass();
        Intent data = activityResult.getData();
        // A result with no data Intent leaves the adapter untouched.
        if (data != null) {
            // The COMMENT extra is read as a Comment, and its seq field identifies which comment
            // to highlight.
            Comment comment = IntentExtras.requireSerializableExtraCompat(data, "COMMENT", Comment.class);
            fragment.getArticleAdapter().highlightComment(comment.seq);
        }
    }

    @Override
    public void success(int articleId, CommentInputData commentInputData, boolean isAnonymous) {
        ArticleViewFragment.Companion.getClass();
        ArticleViewFragment articleViewFragment = this.fragment;
        // Comments are reloaded for the given articleId before the form is hidden.
        articleViewFragment.getViewModel2().loadComments(articleId);
        articleViewFragment.getCommentWriteForm().hide();
    }
}
