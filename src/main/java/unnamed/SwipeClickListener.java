/*
 * Toggles the holder's swipe layout on click. A closed layout opens, and the holder's listener,
 * cast to SwipeOpenListener, receives the user. Any other state just closes the layout, with no
 * callback.
 */
package unnamed;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;

import net.daum.android.cafe.model.FollowingUser;

public final class SwipeClickListener implements View.OnClickListener {
    public final FollowingUser user;
    public final SwipeViewHolder viewHolder;

    public SwipeClickListener(SwipeViewHolder viewHolder, FollowingUser user) {
        this.viewHolder = viewHolder;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        if (this.viewHolder.swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
            this.viewHolder.swipeLayout.open();
            ((SwipeOpenListener) this.viewHolder.listener).onOpenSwipeLayout(this.user);
            return;
        }
        this.viewHolder.swipeLayout.close();
    }
}
