/*
 * Operations the new-article notice fragment delegates: loading the list, resetting one board or
 * all notices, deleting items and tearing down pending requests.
 */
package net.daum.android.cafe.activity.notice;

import net.daum.android.cafe.model.mynotice.NoticeNewArticle;
import net.daum.android.cafe.model.mynotice.NoticeNewArticleItem;

public interface NoticeNewArticlePresenter {
    void loadData(boolean isReload);

    void onDestory();

    void removeData(NoticeNewArticleItem[] noticeNewArticleItems);

    void resetAllData();

    void resetNewArticleBbs(NoticeNewArticle noticeNewArticle);

}
