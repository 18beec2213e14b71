/*
 * Zero-argument Kotlin function that forwards a click to a listener, using the index fixed at
 * construction to choose which view of the holder's binding is passed as the clicked view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.View;

public final class ClickInvoker implements Function0 {
    public final int index;
    public final ItemClickListener clickListener;
    public final ArticleItemView3 holder;

    public ClickInvoker(ItemClickListener itemClickListener, ArticleItemView3 articleItemView3, int i) {
        this.index = i;
        this.clickListener = itemClickListener;
        this.holder = articleItemView3;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        ArticleItemView3 articleItemView3 = this.holder;
        View.OnClickListener onClickListener = this.clickListener;
        // Index 0 reports the comment-count view as clicked; any other index reports the article
        // view itself, and both paths return Unit.
        switch (i) {
            case 0:
                onClickListener.onClick(articleItemView3.binding.itemImageGridArticleCommentCount);
                return Unit.INSTANCE;
            default:
                onClickListener.onClick(articleItemView3.binding.itemImageGridArticle);
                return Unit.INSTANCE;
        }
    }
}
