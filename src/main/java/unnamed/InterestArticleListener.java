package unnamed;

import java.util.List;

import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.interest.InterestArticleList;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public interface InterestArticleListener
{
    void onDeleteInterestArticle(final InterestArticleResult p0);
    
    void onFailed(final ErrorLayoutType p0);
    
    void onGetCafeList(final List<Cafe> p0);
    
    void onGetInterestArticleList(final InterestArticleList p0);
    
    void onGetMoreInterestArticleList(final InterestArticleList p0);
}
