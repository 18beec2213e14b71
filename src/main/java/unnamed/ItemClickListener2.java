/*
 * Forwards a click on a notice article view to that view's article listener, passing the clicked
 * view and the article.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {

    public final NoticeArticleView holder;

    public ItemClickListener2(NoticeArticleView noticeArticleView) {
        this.holder = noticeArticleView;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so a listener set after construction still applies.
        NoticeArticleView noticeArticleView = this.holder;
        OnArticleClickListener articleClickListener = noticeArticleView.articleClickListener;
        // With no listener set, the click does nothing.
        if (articleClickListener != null) {
            articleClickListener.onClick(view, noticeArticleView.article);
        }
    }
}
