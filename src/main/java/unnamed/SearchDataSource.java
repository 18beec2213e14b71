package unnamed;

import net.daum.android.cafe.model.search.SearchArticleEntity;

/**
 * Each query reports through exactly one of the two callbacks, onSuccess or onFailed.
 */
public interface SearchDataSource {
	public void getArticlesFromCafe(SearchArticleEntity entity, Consumer4 onSuccess, Consumer4 onFailed);
	public void getArticlesFromBoard(SearchArticleEntity entity, Consumer4 onSuccess, Consumer4 onFailed);
	public void getAdvertisement(String keyword, Consumer4 onSuccess, Consumer4 onFailed);
	public void getArticlesFromComment(SearchArticleEntity entity, Consumer4 onSuccess, Consumer4 onFailed);
	public void getArticlesFromMemoBoard(SearchArticleEntity entity, Consumer4 onSuccess, Consumer4 onFailed);
	public void getCommentsFromMemoBoard(SearchArticleEntity entity, Consumer4 onSuccess, Consumer4 onFailed);
}
