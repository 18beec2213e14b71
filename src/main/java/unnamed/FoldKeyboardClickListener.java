/*
 * Click handler for a comment view holder: a click on any view it is attached to asks the holder's
 * action listener to fold the keyboard.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.comment.adapter.BaseCommentViewHolder.HighlightViewHolder.CommentViewHolder;

public final class FoldKeyboardClickListener implements View.OnClickListener {
    public final CommentViewHolder holder;

    public FoldKeyboardClickListener(CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.actionListener.foldKeyboard();
    }
}
