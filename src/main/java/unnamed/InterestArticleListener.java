/*
 * Callback set for interest-article screens. It receives results for loading a first or further
 * page of the list, deleting an entry and loading the cafe list, plus a failure that carries an
 * error layout type.
 */
package unnamed;

import java.util.List;

import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.interest.InterestArticleList;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public interface InterestArticleListener
{
    void onDeleteInterestArticle(final InterestArticleResult result);
    
    void onFailed(final ErrorLayoutType errorLayoutType);
    
    void onGetCafeList(final List<Cafe> cafes);
    
    void onGetInterestArticleList(final InterestArticleList interestArticleList);
    
    void onGetMoreInterestArticleList(final InterestArticleList interestArticleList);
}
