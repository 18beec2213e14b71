/*
 * Contract an implementing view fulfils: start a header search with a board state and keyword,
 * build an article with a callback, reset default parameters, and request an inner search.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.activity.cafe.search.SelectedBoardState;
import net.daum.android.cafe.model.Article;

public interface FullArticleView {
    void startSearchFromHeader(SelectedBoardState selectedBoardState, String keyword);

    void makeFullArticle(Article article, Consumer<Object> consumer);

    void initDefaultParams();

    void requestInnerSearch();
}
