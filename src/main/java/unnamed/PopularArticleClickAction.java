/*
 * Zero-argument callback that forwards a stored article to a stored one-argument click handler and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.v5.presentation.model.home.HomeAllCafePopularArticle;

public final class PopularArticleClickAction implements Function0 {
    public final int kind;
    public final Function1 onItemClick;
    public final HomeAllCafePopularArticle article;

    public PopularArticleClickAction(Function1 onItemClick, HomeAllCafePopularArticle article, int kind) {
        this.kind = kind;
        this.onItemClick = onItemClick;
        this.article = article;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so any kind value, 0 or otherwise, results in one
        // onItemClick call with the article.
        switch (this.kind) {
            case 0:
                {
                    this.onItemClick.invoke(this.article);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.onItemClick.invoke(this.article);
                    return Unit.INSTANCE;
                }
        }
    }
}
