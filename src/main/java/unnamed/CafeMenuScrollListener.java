/*
 * On every scroll, marks the menu's profile layout selected while the list can still scroll up,
 * that is while it is not at the top, and clears the mark once the top is reached.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.activity.cafe.menu.view.CafeMenuLayout;

public final class CafeMenuScrollListener extends RecyclerView.OnScrollListener {
    public final CafeMenuLayout menuLayout;

    public CafeMenuScrollListener(CafeMenuLayout cafeMenuLayout) {
        this.menuLayout = cafeMenuLayout;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.menuLayout.binding.profileLayout.setSelected(recyclerView.canScrollVertically(-1));
    }
}
