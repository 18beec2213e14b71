package unnamed;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
   // Only reads the stability flag; the click has no other effect.
   @Override
   public final void onClick(View view) {
      int stable = ClickHandlerHolder.$stable;
   }
}
