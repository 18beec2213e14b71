/*
 * Copies the comment's text to the clipboard and then shows a success toast; the toast is shown
 * every time the copy call returns normally.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.comment;

import android.content.Context;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CommentEventListener;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.util.ClipBoardUtil_;
import net.daum.android.cafe.util.ToastUtil;

public class CopyCommentExecutor extends CommentMenuExecutor {
    @Override
    public void doAction(Context context, Comment comment, CommentEventListener listener) {
        ClipBoardUtil_.getInstance_(context).copy(comment.getContent());
        ToastUtil.showToast(context, R.string.CopyCommentExecutor_toast_success);
    }
}
