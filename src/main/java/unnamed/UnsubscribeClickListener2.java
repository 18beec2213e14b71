/*
 * Click handler for a board row that passes the board's grpid and fldid to the adapter's listener
 * as an unsubscribe request.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.model.HotplyBoard;

public final class UnsubscribeClickListener2 implements View.OnClickListener {
    public UnsubscribeClickListener2(HotplyBoardAdapter.ItemViewHolder itemViewHolder, HotplyBoard hotplyBoard) {
        parent = itemViewHolder;
        this.hotplyBoard = hotplyBoard;
    }

    @Override
    public final void onClick(View v) {
        // The listener is reached through the holder's enclosing adapter and is called without a
        // null check, so a missing listener throws on click.
        parent.this$0.listener.onUnsubscribePressed(hotplyBoard.getGrpid(), hotplyBoard.getFldid());
    }

    public final HotplyBoardAdapter.ItemViewHolder parent;
    public final HotplyBoard hotplyBoard;
}
