/*
 * Click listener that ignores which view was clicked and calls foldKeyboard on the view model of
 * its ArticleCommentsView host.
 */
package unnamed;

import android.view.View;

public final class FoldKeyboardClickListener3 implements View.OnClickListener {
   public final ArticleCommentsView host;

   public FoldKeyboardClickListener3(ArticleCommentsView host) {
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      this.host.viewModel.foldKeyboard();
   }
}
