/*
 * Lists the actions the home editing screen asks of its presenter: choosing or resetting a page
 * background, loading and changing pages and items, handling item clicks, and confirming, applying
 * or dropping edits before the screen closes.
 */
package net.daum.android.cafe.activity.homeedit.presenter;

import net.daum.android.cafe.activity.homeedit.eventbus.HomeCafeItemViewEvent;
import net.daum.android.cafe.activity.homeedit.eventbus.HomePageViewEvent;
import net.daum.android.cafe.model.apphome.AppHomeItem;

public interface HomeEditPresenter {
    void selectBackgroundImage();
    void changeDefaultBackgroundImage();
    void showBackgroundAlert();
    void updateBackgroundImage(String imagePath);
    void loadAppHomeData();
    void updatePage(HomePageViewEvent viewEvent);
    void updateItem(AppHomeItem item);
    void updateCurrentPage(int currentPage);
    void cafeItemClick(HomeCafeItemViewEvent event);
    void apply();
    void removeWithSave(boolean isApplyHomeData);
    void showCancelDialog();
    void showApplyDialog();
}
