/*
 * Binds an article row: when the item view is an ArticleItemView, it gets the search condition
 * first and then the article and click listener. Other view types are left untouched.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.model.Article;

public final class ArticleViewHolder2 extends BaseViewHolder {
    public static final int $stable = 8;

    public ArticleViewHolder2(View view) {
        super(view);
        view.getClass();
    }

    @Override // unnamed.BaseViewHolder
    public void bind(Article article, String str, boolean z, View.OnClickListener onClickListener) {
        // Null arguments fail here with a NullPointerException before anything is bound.
        article.getClass();
        str.getClass();
        onClickListener.getClass();
        View view = this.itemView;
        ArticleItemView articleItemView = view instanceof ArticleItemView ? (ArticleItemView) view : null;
        if (articleItemView != null) {
            articleItemView.setSearchCondition(str);
            articleItemView.bind(article, onClickListener);
        }
    }
}
