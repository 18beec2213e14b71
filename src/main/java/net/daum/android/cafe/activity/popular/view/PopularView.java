/*
 * Declares what the popular-articles presenter can ask of its screen. This covers header and date
 * titles, week and month pickers, and change notifications for one inner list index or for all
 * lists. It also covers opening articles, URLs and share popups, error and guide layouts, tab bar
 * visibility and pager movement. Queries for the current and centre pages and for the recommend
 * list round it out.
 */
package net.daum.android.cafe.activity.popular.view;

import android.content.Context;
import android.view.View;

import java.util.List;

import net.daum.android.cafe.activity.popular.model.PopularCategory;
import net.daum.android.cafe.activity.popular.model.PopularContent;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public interface PopularView {

    void hideDateTitle();
    void setHeaderBg(String bgImgUrl);
    void openCategorySelectWeekDialog(String[] weekArray, List<PopularCategory> weeklyCategoryList);
    void openCategorySelectMonthDialog(String[] monthArray, List<PopularCategory> monthlyCategoryList);
    void setHeaderTitleImage(PopularCategory category);
    void setDateTitle(String startDate, String endDate);

    void notifyDataSetChanged(int index);
    void notifyDataSetChanged();
    /**
     * The index picks the inner list, and start and count give the rows that changed; the remove
     * variant below takes only a start.
     */
    void notifyDataSetRangeChanged(int index, int start, int count);
    void notifyDataSetRangeRemove(int index, int start);

    void openArticleView(PopularCategory popularCategory, PopularContent content);

    void startCardAnimation();
    void checkIntent();

    boolean hasContext();
    Context getViewContext();

    void hideErrorLayout();
    void setTypeTitle(String title);
    void showErrorLayout(ErrorLayoutType errorLayoutType, View.OnClickListener listener);
    void setNaviDrawer();

    void movePageTo(int page);

    void hideTabbar();
    void showTabbar();

    int getCenterPage();
    int getCurrentPage();
    boolean isShowingRecommendList();
    void goUrl(String url);
    void scrollTo(int dx, int dy);
    void showSharePopup(PopularCategory category);
    void showToast(String message);
    void showGuideLayout();
    void recommendListScrollTo(int position);
    void showRecommendList();
}
