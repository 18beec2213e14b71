/*
 * Checks each page as it attaches to the window and rejects any page that does not fill the
 * ViewPager2 in both directions.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MatchParentListener implements ChildViewStateListener {
    @Override
    public void onChildViewAttachedToWindow(View child) {
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        // Both width and height must be -1 (MATCH_PARENT). A page matching in only one direction
        // still reaches the error call.
        if (lp.width == -1 && lp.height == -1) return;
        ModeDispatcher.throwIllegalState("Pages must fill the whole ViewPager2 (use match_parent)");
    }

    @Override
    public void onChildViewDetachedFromWindow(View child) {
        // NO-OP
    }
}
