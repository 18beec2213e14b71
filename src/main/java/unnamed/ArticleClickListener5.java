/*
 * Callback for a tap on an article or on its comments, each passing the article and its position.
 */
package unnamed;

import net.daum.android.cafe.model.profile.Article;

public interface ArticleClickListener5 {
    void onClick(Article article, int position);

    void onClickComment(Article article, int position);
}
