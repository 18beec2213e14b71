/*
 * View-side contract for the shortcut pager. It covers paging, background images, the AppHome held
 * by the pager's adapter and its item size calculator, and hiding the pager.
 */
package net.daum.android.cafe.activity.homemain.view;

import android.widget.ImageView;

import net.daum.android.cafe.model.homeedit.ItemSizeCalculator;
import net.daum.android.cafe.activity.homeedit.view.DrawableWrapper;
import net.daum.android.cafe.model.apphome.AppHome;

public interface CafeShortcutView {
    void setStartPage(int page);

    void setpage(int page);

    int getCurrentPage();

    void setInitBackground(DrawableWrapper drawableWrapper);

    AppHome getAppHomeFromAdapter();

    boolean isViewPagerEnable();

    void updateView(AppHome appHome);

    ItemSizeCalculator getItemSizeCalculator();

    void invalidateBackgroundImage();

    ImageView getAfterBgView();

    void setHide(boolean isHide);
}
