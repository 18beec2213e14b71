/*
 * Handles clicks on a memo article row. When the row's content can't be read, it shows a toast
 * saying the memo is hidden and stops.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.R;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.ToastUtil;

public final class ArticleMemoClickListener implements View.OnClickListener {
    public final MemoArticleView memoView;

    public ArticleMemoClickListener(MemoArticleView memoArticleView) {
        this.memoView = memoArticleView;
    }

    @Override
    public final void onClick(View view) {
        MemoArticleView memoArticleView = this.memoView;
        if (!memoArticleView.canReadContent) {
            ToastUtil.showToast(memoArticleView.getContext(), R.string.ArticleListFragment_memo_toast_hidden);
            return;
        }
        Article article = memoArticleView.getCurrentArticle();
        // When no article is bound, the click is dropped silently instead of reaching the item
        // callbacks.
        if (article != null) {
            memoArticleView.getItemCallbacks().onClick(view, article);
        }
    }
}
