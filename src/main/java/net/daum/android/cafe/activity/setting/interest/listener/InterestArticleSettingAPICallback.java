/*
 * Receives the outcome of each manager request: the cafe list for the picker, the first and
 * following pages of interest articles, a deletion result, and failures that carry an error layout
 * type.
 */
package net.daum.android.cafe.activity.setting.interest.listener;

import java.util.List;

import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.interest.InterestArticleList;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public interface InterestArticleSettingAPICallback {

    void onGetCafeList(final List<Cafe> cafeList);

    void onGetInterestArticleList(InterestArticleList interestArticleList);

    void onGetMoreInterestArticleList(InterestArticleList interestArticleList);

    void onDeleteInterestArticle(InterestArticleResult interestArticleResult);

    void onFailed(ErrorLayoutType errorLayoutType);
}
