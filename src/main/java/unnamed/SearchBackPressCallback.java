/*
 * Handles back presses for a searchable selection screen. While the search layer is visible, a
 * back press clears any text, or hides the layer if the text is already empty, and hides the
 * keyboard in both cases. Otherwise it pops the parent fragment back stack, or closes the host
 * when that stack is empty.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;

public final class SearchBackPressCallback extends androidx.activity.OnBackPressedCallback {
   public final SearchViewHost host;

   public SearchBackPressCallback(SearchViewHost host) {
      // true registers the callback as enabled from the start.
      super(true);
      this.host = host;
   }

   @Override
   public void handleOnBackPressed() {
      SearchViewHost host = this.host;
      // 0 is View.VISIBLE; the 8 below is View.GONE.
      if (host.getBinding().selectSearchLayer.getVisibility() == 0) {
         if (!Intrinsics.areEqual(host.getBinding().fragmentSearchableSelectSearchField.getText().toString(), "")) {
            host.getBinding().fragmentSearchableSelectSearchField.setText("");
         } else {
            host.getBinding().selectSearchLayer.setVisibility(8);
         }

         KeyboardUtils3.hide(host.getBinding().fragmentSearchableSelectSearchField);
      } else {
         // The parent manager holds this screen's back stack.
         FragmentManager fragmentManager = host.getParentFragmentManager();
         fragmentManager.getClass();
         if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
         } else {
            host.close();
         }

      }
   }
}
