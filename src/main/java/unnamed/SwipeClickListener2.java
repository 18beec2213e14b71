/*
 * Toggles a favorite folder row's swipe layout on click: a closed layout opens and notifies the
 * holder's listener with this folder, and any other state closes it.
 */
package unnamed;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;

import net.daum.android.cafe.model.FavoriteFolder;

public final class SwipeClickListener2 implements View.OnClickListener {
    public final FavoriteFolderViewHolder holder;
    public final FavoriteFolder folder;

    public SwipeClickListener2(FavoriteFolderViewHolder favoriteFolderViewHolder, FavoriteFolder favoriteFolder) {
        this.holder = favoriteFolderViewHolder;
        this.folder = favoriteFolder;
    }

    @Override
    public final void onClick(View view) {
        FavoriteFolderViewHolder viewHolder = this.holder;
        // Any status other than Close leads to close().
        if (viewHolder.getSwipeLayout().getOpenStatus() == SwipeLayout.Status.Close) {
            viewHolder.getSwipeLayout().open();
            MyBoardDataSource myBoardDataSource = viewHolder.getListener();
            // The listener is optional; without one the layout still opens but nothing is
            // notified.
            if (myBoardDataSource != null) {
                myBoardDataSource.onOpenSwipeLayout(this.folder);
                return;
            }
            return;
        }
        viewHolder.getSwipeLayout().close();
    }
}
