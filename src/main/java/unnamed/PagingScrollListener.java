/*
 * Scroll listener that asks the owner's view model for more items whenever a scroll event leaves
 * the final item visible.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final OpenChatListHolder owner;

    public PagingScrollListener(OpenChatListHolder owner, LinearLayoutManager layoutManager) {
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // This fires on every scroll callback while the last item shows, so the load can be
        // requested repeatedly. With zero items, last is -1, which equals the NO_POSITION result,
        // so a load is requested.
        int last = layoutManager.getItemCount() - 1;

        if (last == layoutManager.findLastVisibleItemPosition()) {
            owner.viewModel.loadLastestMoreList();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int dx) {
        // The second parameter is the new scroll state; nothing beyond the superclass call is
        // done.
        super.onScrollStateChanged(recyclerView, dx);
    }
}
