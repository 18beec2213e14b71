/*
 * Click listener that asks the comment view holder's action listener to fold the keyboard.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.comment.adapter.CommentViewHolder;

public final class FoldKeyboardClickListener2 implements View.OnClickListener {

	/**
	 * Holder whose actionListener receives the fold request.
	 */
	public final CommentViewHolder owner;

	public FoldKeyboardClickListener2(CommentViewHolder commentViewHolder) {
		this.owner = commentViewHolder;
	}

	@Override
	public final void onClick(View view) {
		owner.actionListener.foldKeyboard();
	}
}
