/*
 * Shows the home screen's shortcut panels in a ViewPager and keeps the full-screen background
 * image in step with the selected panel. On each page change the page listener moves the indicator
 * while scrolling, and after a page is selected it swaps the background for that panel and stores
 * the page in startPage. updateView reuses startPage as the page to restore when new AppHome data
 * arrives. Background images go through AppHomeImageUtil, and every load hands back to
 * gifDrawableListener so an animated background replays a fixed number of loops.
 */
package net.daum.android.cafe.activity.homemain.view;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.homeedit.bgmanager.BackgroundImageManager;
import net.daum.android.cafe.model.homeedit.ItemSizeCalculator;
import net.daum.android.cafe.activity.homeedit.view.DrawableWrapper;
import net.daum.android.cafe.activity.homeedit.view.StoppableViewPager;
import net.daum.android.cafe.model.apphome.AppHome;
import net.daum.android.cafe.model.apphome.AppHomePanel;
import net.daum.android.cafe.util.UIUtil;
import java.util.function.Consumer;

public class CafeShortcutViewImpl implements CafeShortcutView {

    private final ImageView beforeBgView;
    private final StoppableViewPager viewPager;
    private final CafeShortcutAdapter adapter;
    private final HomePageIndicator homePageIndicator;
    private ImageView afterBgView;
    /**
     * Page to restore on the next updateView; kept current by onPageSelected and setStartPage, and
     * reset to 0 when it is past the last panel.
     */
    private int startPage = 0;
    private BackgroundImageManager backgroundImageManager;
    private final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            homePageIndicator.setIndicatorPosition(position, positionOffset);
        }

        @Override
        public void onPageSelected(final int position) {
            // Background is swapped first and startPage is written after, so the stored page
            // always matches the last background requested.
            updateBackgroundView(adapter.getCurrentAppHomePanel(position));
            startPage = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public CafeShortcutViewImpl(final View view, BackgroundImageManager backgroundImageManager) {
        beforeBgView = (ImageView) view.findViewById(R.id.fragment_home_image_before);
        afterBgView = (ImageView) view.findViewById(R.id.fragment_home_image_after);
        adapter = new CafeShortcutAdapter();
        viewPager = (StoppableViewPager) view.findViewById(R.id.fragment_home_viewpager);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(onPageChangeListener);
        homePageIndicator = (HomePageIndicator) view.findViewById(R.id.fragment_home_indicator_pager);
        this.backgroundImageManager = backgroundImageManager;
    }

    @Override
    public void updateView(final AppHome appHome) {
        // The adapter decides whether this AppHome changes anything; when it does not, page,
        // indicator and background are left as they are.
        if (adapter.skipUpdate(appHome)) {
            return;
        }
        // Clamps a page that no longer exists, e.g. startPage 4 with 3 panels falls back to page
        // 0.
        if (startPage >= appHome.getAppHomePanels().size()) {
            startPage = 0;
        }
        homePageIndicator.setLayoutWidth(appHome.getAppHomePanels().size());
        // Data goes into the adapter before setCurrentItem so the pager can move to a page that
        // the new data contains.
        adapter.updateData(appHome);
        viewPager.setCurrentItem(startPage);
        // The first background of a data load is drawn straight into afterBgView without the
        // before view used on page swipes.
        displayBackgroundView(adapter.getCurrentAppHomePanel(startPage));
    }

    @Override
    public void setHide(boolean hide) {
        viewPager.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
        if (hide) {
            // While the pager is hidden, the asset background path replaces the panel-specific
            // image.
            AppHomeImageUtil.displayBgLocalImage(backgroundImageManager.getAssetBgPath(), afterBgView, gifDrawableListener);
        }
    }

    private void displayBackgroundView(AppHomePanel appHomePanel) {
        AppHomeImageUtil.displayBgLocalImage(backgroundImageManager.getCurrentBackground(appHomePanel), afterBgView, gifDrawableListener);
    }

    private void updateBackgroundView(final AppHomePanel nextAppHomePanel) {
        // Unlike displayBackgroundView this also passes beforeBgView, so the helper gets both
        // image views for the page-to-page change.
        AppHomeImageUtil.displayBgLocalImage(backgroundImageManager.getCurrentBackground(nextAppHomePanel), afterBgView, beforeBgView, gifDrawableListener);
    }

    @Override
    public int getCurrentPage() {
        return viewPager.getCurrentItem();
    }

    @Override
    public ImageView getAfterBgView() {
        return afterBgView;
    }

    @Override
    public ItemSizeCalculator getItemSizeCalculator() {
        ItemSizeCalculator itemSizeCalculator = adapter.getItemSizeCalculator();
        if (itemSizeCalculator == null) {
            return null;
        }
        // Horizontal offset is 7dp; vertical offset is the pager's measured height minus the
        // layout height and 118dp, e.g. 1500px measured, 1000px layout, 236px for 118dp at density
        // 2 gives 264px. Before the pager is measured its height is 0, so the vertical offset
        // comes out negative.
        itemSizeCalculator.setOffset(UIUtil.dp2px(7), viewPager.getMeasuredHeight() - (itemSizeCalculator.getLayoutHeight() + UIUtil.dp2px(118)));
        return itemSizeCalculator;
    }

    @Override
    public boolean isViewPagerEnable() {
        return viewPager.isEnablePager();
    }

    @Override
    public void setInitBackground(DrawableWrapper drawableWrapper) {
        if (drawableWrapper != null) {
            afterBgView.setImageDrawable(drawableWrapper.getDrawable());
        }
    }

    @Override
    public void setStartPage(int pageNo) {
        this.startPage = pageNo;
    }

    @Override
    public AppHome getAppHomeFromAdapter() {
        return adapter.getAppHome();
    }

    @Override
    public void invalidateBackgroundImage() {
        updateBackgroundView(adapter.getCurrentAppHomePanel(getCurrentPage()));
    }

    @Override
    public void setpage(int idx) {
        viewPager.setCurrentItem(idx);
    }

    /**
     * Callback for each background load; only GifDrawable results are acted on.
     */
    private final Consumer<Drawable> gifDrawableListener = (loaded) -> {
        if (loaded instanceof GifDrawable) {
            GifDrawable drawable = (GifDrawable) loaded;
            // Posted to the view's message queue so the stop, loop count and restart happen on the
            // UI thread after the load returns.
            afterBgView.post(() -> {
                drawable.stop();
                drawable.setLoopCount(10);
                drawable.start();
            });
        }
    };
}
