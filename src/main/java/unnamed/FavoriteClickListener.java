package unnamed;

import android.view.View;

/**
 * The favorite area of a FavoriteMenu: forwards the tap to the menu's actions.
 */
public final class FavoriteClickListener implements View.OnClickListener {
   public final SubscribeActions actions;

   public FavoriteClickListener(SubscribeActions actions) {
      this.actions = actions;
   }

   @Override
   public final void onClick(View it) {
      actions.onFavoriteClick();
   }
}
