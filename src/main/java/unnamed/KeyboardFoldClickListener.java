/*
 * On any click, asks the owning comments view's view model to fold the keyboard; which view was
 * clicked is ignored.
 */
package unnamed;

import android.view.View;

public final class KeyboardFoldClickListener implements View.OnClickListener {
    public final ArticleCommentsView owner;

    public KeyboardFoldClickListener(ArticleCommentsView articleCommentsView) {
        this.owner = articleCommentsView;
    }

    @Override
    public final void onClick(View view) {
        this.owner.viewModel.foldKeyboard();
    }
}
