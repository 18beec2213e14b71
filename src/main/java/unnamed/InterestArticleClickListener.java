/*
 * Click handler that forwards each click to the owning item view's listener, passing that view's
 * article. The clicked View argument is ignored.
 */
package unnamed;

import android.view.View;

public final class InterestArticleClickListener implements View.OnClickListener {
    public final InterestArticleItemView owner;

    public InterestArticleClickListener(InterestArticleItemView interestArticleItemView) {
        this.owner = interestArticleItemView;
    }

    @Override
    public void onClick(View view) {
        this.owner.listener.onRequestGoInterestArticle(this.owner.article);
    }
}
