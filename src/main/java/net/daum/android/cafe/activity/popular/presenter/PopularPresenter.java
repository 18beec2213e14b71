/*
 * Declares what the popular-articles screen needs from its presenter. It loads one list by
 * category, dp and start offset, or every list at once. It reacts to item, share and page-title
 * clicks and to paging and tab bar show, hide and reselect events. It also tracks header and load
 * state and hands out the PopularRepository.
 */
package net.daum.android.cafe.activity.popular.presenter;

import net.daum.android.cafe.activity.popular.model.PopularCard;
import net.daum.android.cafe.activity.popular.model.PopularCategory;
import net.daum.android.cafe.activity.popular.model.PopularContent;
import net.daum.android.cafe.activity.popular.repostory.PopularRepository;
import net.daum.android.cafe.activity.popular.service.LoadState;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.widget.cafelayout.TabbarReselectEvent;

public interface PopularPresenter {
    void loadList(String category, String dp, int start);
    /**
     * The swipe-to-refresh in PopularListPageFragment calls this with false.
     */
    void loadListAll(boolean resetShownList);
    void setHeaderOpen(boolean isHeaderOpen);
    boolean isHeaderOpen();
    void clickListInnerItem(PopularCategory popularCategory, PopularContent content);
    void clickListShare(PopularCategory category);
    void clickItem(PopularCategory category, PopularCard card);
    void addReadHistory(ArticleMeta articleMeta);
    void scrollToTop();
    void unsubscribe();
    boolean compareReloadState(LoadState loadState);
    void setListState(LoadState loaded);
    void movePage(int page);
    void clickPageTitle(int page);
    void reselectTab(TabbarReselectEvent e);
    void tabShow();
    void tabHide();
    void updateAppbar();

    PopularRepository getRepository();
}
