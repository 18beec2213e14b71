/*
 * Copies a comment's text to the clipboard and shows a toast telling whether anything was copied.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.comment;

import android.content.Context;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleviewnew.menu.CommentEventListener;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ClipBoardUtil_;
import net.daum.android.cafe.util.ToastUtil;

public class CopyCommentExecutor extends CommentMenuExecutor {

    @Override
    public void doAction(Context context, Comment comment, CommentEventListener commentEventListener) {
        String content = comment.getContent();
        int msgResId;
        // Empty content skips the clipboard, so the existing clip is kept, and a different toast
        // says there was nothing to copy.
        if (CafeStringUtil.isEmpty(content)) {
            msgResId =  R.string.comment_copy_message_empty;
        } else {
            ClipBoardUtil_.getInstance_(context).copy(content);
            msgResId =  R.string.comment_copy_message;
        }
        ToastUtil.showToast(context, msgResId);
    }
}
