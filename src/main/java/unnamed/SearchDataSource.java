/*
 * Declares the search requests: articles by cafe, board, comment or memo board, memo-board
 * comments, and an advertisement by keyword. Each takes a success and a failure callback instead
 * of returning a value; both are typed Object, so receivers must cast what they get.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.model.search.SearchArticleEntity;

public interface SearchDataSource {
	public void getArticlesFromCafe(SearchArticleEntity entity, Consumer<Object> onSuccess, Consumer<Object> onFailed);
	public void getArticlesFromBoard(SearchArticleEntity entity, Consumer<Object> onSuccess, Consumer<Object> onFailed);
	public void getAdvertisement(String keyword, Consumer<Object> onSuccess, Consumer<Object> onFailed);
	public void getArticlesFromComment(SearchArticleEntity entity, Consumer<Object> onSuccess, Consumer<Object> onFailed);
	public void getArticlesFromMemoBoard(SearchArticleEntity entity, Consumer<Object> onSuccess, Consumer<Object> onFailed);
	public void getCommentsFromMemoBoard(SearchArticleEntity entity, Consumer<Object> onSuccess, Consumer<Object> onFailed);
}
