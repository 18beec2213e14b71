/*
 * Copies a comment's text to the clipboard and confirms with a short toast; doAction ignores the
 * fragment and the event listener.
 */
package net.daum.android.cafe.activity.article.menu.comment;

import android.content.Context;
import android.widget.Toast;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.ArticleFragment;
import net.daum.android.cafe.activity.comment.listener.OnArticleEventListener;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.util.ClipBoardUtil;

@EBean
public class CopyCommentExecutor extends CommentMenuItemExecutor {

    /**
     * Both fields are filled by the subclass's init_ at construction: context from the
     * construction context, and clipBoardUtil built from that same context.
     */
    @RootContext
    Context context;
    @Bean
    ClipBoardUtil clipBoardUtil;

    private void copyComment(Comment comment) {
        clipBoardUtil.copy(comment.getContent());
        // The success toast is shown once copy returns, with no check of any result.
        Toast.makeText(context, R.string.CopyCommentExecutor_toast_success,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void doAction(ArticleFragment fragment, Comment comment,
            OnArticleEventListener articleEventListener) {
        copyComment(comment);
    }

}
