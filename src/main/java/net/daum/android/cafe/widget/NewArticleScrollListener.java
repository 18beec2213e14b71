/*
 * Switches a NewArticleButton between shown and hidden from RecyclerView scroll callbacks.
 * onScrollStateChanged stores the latest state in scrollState, and onScrolled reads it so that
 * only movement made during a drag changes the button.
 */
package net.daum.android.cafe.widget;

import androidx.recyclerview.widget.RecyclerView;

public final class NewArticleScrollListener extends RecyclerView.OnScrollListener {
    public final NewArticleButton button;
    public int scrollState;

    public NewArticleScrollListener(NewArticleButton button) {
        this.button = button;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Kept so onScrolled can ignore movement while the list settles after a fling or sits
        // idle; RecyclerView's dragging state has the value 1.
        this.scrollState = newState;
    }

    // While the user drags, scrolling up shows the button and scrolling down hides it.
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (this.scrollState == 1) {
            // A dy of zero counts as upward, so a drag with no vertical movement shows the button.
            NewArticleButton.State state = dy <= 0 ? NewArticleButton.State.SHOW : NewArticleButton.State.HIDE;
            NewArticleButton newArticleButton = this.button;
            newArticleButton.setShowState(state);
        }
    }
}
