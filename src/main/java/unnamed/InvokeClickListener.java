/*
 * Adapts a no-argument function to a view click listener: each click calls it once, whatever view
 * was clicked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;

public final class InvokeClickListener implements View.OnClickListener {
   public final Function0 action;

   public InvokeClickListener(Function0 action) {
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      this.action.invoke();
   }
}
