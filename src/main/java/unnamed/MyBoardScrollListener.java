package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Allows pull-to-refresh of the board list only while its first row is fully visible, so scrolling
 * up mid-list does not start a reload.
 */
public final class MyBoardScrollListener extends RecyclerView.OnScrollListener {
    public final MyBoardView view;

    public MyBoardScrollListener(MyBoardView view) {
        this.view = view;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        view.binding.myBoardLayoutRefreshList.setEnabled(view.layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
    }
}
