/*
 * Forwards clicks to the MemoBoardHeader's onClickButtonNotice, but only for the view whose ID is
 * the memo board notice button. Clicks on any other view are ignored.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;

public final class NoticeButtonClickListener implements View.OnClickListener {
    public final MemoBoardHeader owner;

    public NoticeButtonClickListener(MemoBoardHeader headerView) {
        this.owner = headerView;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.view_memo_board_header_button_notice) {
            this.owner.onClickButtonNotice(view);
        }
    }
}
