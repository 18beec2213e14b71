/*
 * Callback for a tap on an article or its comment, with its list position.
 */
package unnamed;

import net.daum.android.cafe.model.profile.Article;

public interface ArticleClickListener6 {
    void onClick(Article article, int position);

    void onClickComment(Article article, int position);
}
