/*
 * User actions from the list rows and the header: open or delete an article, fetch cafes for the
 * picker, and load the page after a pivot id.
 */
package net.daum.android.cafe.activity.setting.interest.listener;

import net.daum.android.cafe.model.interest.InterestArticle;

public interface InterestArticleSettingActionListener {
    void onRequestGoInterestArticle(InterestArticle interestArticle);

    void onRequestDeleteInterestArticle(InterestArticle interestArticle);

    void onRequestGetCafeList();

    void onRequestLoadMoreInterestArticle(long pivotId);
}
