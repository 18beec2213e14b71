package net.daum.android.cafe.activity.articleview.article.common.menu.comment;

import android.content.Context;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.article.common.view.CommentEventListener;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ClipBoardUtil_;
import net.daum.android.cafe.util.ToastUtil;

public class CopyCommentExecutor extends CommentMenuExecutor {

	@Override
	public void doAction(Context context, Comment comment, CommentEventListener commentEventListener) {
		int messageResID;

		String content = comment.getContent();

		// An empty body is never put on the clipboard; the user is told so with a separate message
		// instead.
		if (CafeStringUtil.isEmpty(content)) {
			messageResID = R.string.comment_copy_message_empty;
		} else {
			ClipBoardUtil_.getInstance_(context).copy(content);
			messageResID = R.string.comment_copy_message;
		}

		// Exactly one toast is shown on either path, with the message chosen above.
		ToastUtil.showToast(context, messageResID);
	}
}
