package unnamed;

import android.view.View;

/**
 * The subscribe area of a FavoriteMenu: forwards the tap to the menu's actions.
 */
public final class SubscribeClickListener implements View.OnClickListener {
    public final SubscribeActions actions;

    public SubscribeClickListener(SubscribeActions actions) {
        this.actions = actions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        actions.onSubscribeClick();
    }
}
