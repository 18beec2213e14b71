/*
 * Click listener that asks the owning ArticleCommentsView's view model to fold the keyboard,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

public final class KeyboardFoldClickListener2 implements View.OnClickListener {
    public final ArticleCommentsView owner;

    public KeyboardFoldClickListener2(ArticleCommentsView articleCommentsView) {
        this.owner = articleCommentsView;
    }

    @Override
    public final void onClick(View view) {
        this.owner.viewModel.foldKeyboard();
    }
}
