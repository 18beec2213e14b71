/*
 * Click listener bound to one board. On any click it passes that board to the adapter's
 * onBoardClick function, ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.model.hotply.BoardWithHotply;

public final class HotplyBoardClickListener implements View.OnClickListener {
    public final HotplyBoardAdapter callback;
    public final BoardWithHotply board;

    public HotplyBoardClickListener(HotplyBoardAdapter hotplyBoardAdapter, BoardWithHotply boardWithHotply) {
        this.callback = hotplyBoardAdapter;
        this.board = boardWithHotply;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onBoardClick.invoke(this.board);
    }
}
