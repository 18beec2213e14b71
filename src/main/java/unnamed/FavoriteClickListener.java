package unnamed;

import android.view.View;

import net.daum.android.cafe.favorite.FavoriteToggleType;

public final class FavoriteClickListener implements View.OnClickListener {
   public final SubscribeDialog dialog;

   public FavoriteClickListener(SubscribeDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      // The dialog is dismissed after the callback, and also when no onToggle is set.
      SubscribeDialog dialog = this.dialog;
      Function22 onToggle = dialog.onToggle;
      if (onToggle != null) {
         onToggle.invoke(dialog.target, FavoriteToggleType.Favorite);
      }

      dialog.dismiss();
   }
}
