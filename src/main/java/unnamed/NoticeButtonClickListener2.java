/*
 * Click listener that passes each click, with the clicked view, to the header view's notice-button
 * handler.
 */
package unnamed;

import android.view.View;

public final class NoticeButtonClickListener2 implements View.OnClickListener {
    public final GeneralBoardHeaderView headerView;

    public NoticeButtonClickListener2(GeneralBoardHeaderView mutationName) {
        this.headerView = mutationName;
    }

    @Override
    public final void onClick(View view) {
        int i = GeneralBoardHeaderView.$stable;
        this.headerView.onClickButtonNotice(view);
    }
}
