/*
 * Combines a background image, grid, trash area, a pager of cafe item pages and a page selector
 * into one edit surface. It routes its own touch stream into DragLayoutPresenterImpl, which is
 * given this layout as its view. The view callbacks fan the same coordinates out to the trash
 * view, the current page's item view and the page selector, and move a floating drag image under
 * the finger. initLayout must run after inflation and before anything else. setItemSizeCalculator
 * and setBackgroundImageManager must be called before pages are loaded or changed. A page change
 * retargets the trash, moves the selector, posts a page event on the Bus and swaps the background.
 */
package net.daum.android.cafe.activity.homeedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.MotionEventCompat;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.homeedit.bgmanager.BackgroundImageManager;
import net.daum.android.cafe.activity.homeedit.presenter.DragLayoutPresenterImpl;
import net.daum.android.cafe.activity.homeedit.view.itemview.PopupDragItemView;
import net.daum.android.cafe.activity.homemain.view.AppHomeImageUtil;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.activity.homeedit.eventbus.AppHomePage;
import net.daum.android.cafe.activity.homeedit.eventbus.HomePageViewEvent;
import net.daum.android.cafe.model.apphome.AppHome;
import net.daum.android.cafe.model.apphome.AppHomePanel;
import net.daum.android.cafe.model.homeedit.DragEventCalculatorImpl;
import net.daum.android.cafe.activity.homeedit.model.DragItem;
import net.daum.android.cafe.model.homeedit.ItemSizeCalculator;
import net.daum.android.cafe.model.homeedit.TouchPosition;

import unnamed.NavigationBarVisibilityController;

public class DragLayout extends RelativeLayout implements DragLayoutView {

    public static final int initialPage = 0;

    /**
     * Created in initLayout; it is null until then.
     */
    public DragLayoutPresenterImpl dragEventHandler;

    /**
     * Set by the hosting fragment. It is hidden when a drag starts and shown again when one ends.
     */
    public NavigationBarVisibilityController navigationBarController;
    public HomeCafeItemAdapter pagerAdapter;
    public BackgroundImageManager backgroundImageManager;
    public ItemSizeCalculator itemSizeCalculator;

    public ImageView backgroundImageView;
    public HomeEditGridView gridView;
    public TrashView trashView;
    public StoppableViewPager viewPager;
    public HomePageSelectView pageSelectView;
    public PopupDragItemView dragImageView;

    public final LongPressListener longPressListener = new LongPressListener(this);
    public final ItemViewListener itemViewListener = new ItemViewListener(this);
    public final ClickListener clickListener = new ClickListener(this);
    public final PageChangeListener pageChangeListener = new PageChangeListener(this);
    public final TouchListener touchListener = new TouchListener(this);

    /**
     * The last URL passed to setBackgroundImageUrl. The fragment sends it along with add-item
     * requests.
     */
    public String backgroundImageUrl;
    public boolean swipeEnabled = true;
    /**
     * True only between startDragPosition and stopDragPosition, so the navigation bar is re-shown
     * only after a drag that actually started.
     */
    public boolean dragging;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public DragLayout(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    /**
     * Looks up children that must already be inflated, then attaches listeners.
     */
    public void initLayout() {
        dragEventHandler = new DragLayoutPresenterImpl(this, new DragEventCalculatorImpl());
        backgroundImageView = (ImageView) findViewById(R.id.fragment_home_edit_background);
        gridView = (HomeEditGridView) findViewById(R.id.fragment_home_edit_grid);
        trashView = (TrashView) findViewById(R.id.fragment_home_edit_trash);
        viewPager = (StoppableViewPager) findViewById(R.id.fragment_home_edit_viewpager);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setOnTouchListener(touchListener);
        pageSelectView = (HomePageSelectView) findViewById(R.id.fragment_home_edit_pageview);
        // The runnable is posted, so it runs after the page selector's current layout pass rather
        // than immediately.
        pageSelectView.post(new LayoutReadyRunnable(this));
        dragImageView = new PopupDragItemView(getContext());
        dragImageView.setVisibility(View.GONE);
        // Added last, so the floating drag image is drawn above the other children.
        addView(dragImageView);
        // View-level haptics are off, but isValidViewPress passes FLAG_IGNORE_VIEW_SETTING, so the
        // long-press buzz still fires on a valid pick-up.
        setHapticFeedbackEnabled(false);
        setOnLongClickListener(longPressListener);
        setOnClickListener(clickListener);
        // The page selector becomes the trash's page listener. onPageChanged registers the current
        // item view the same way.
        trashView.setPageOnTrashListener(pageSelectView);
    }

    @Override
    public void enableSwipeViewPager(boolean enable) {
        viewPager.setEnablePager(enable);
    }

    public View getPageView() {
        return pageSelectView;
    }

    public void setTopPadding(int topPadding) {
        // The top padding, which the fragment sets to the status bar height, sizes the trash
        // layout.
        trashView.setSizeTrashLayout(topPadding);
    }

    public int getCurrentPage() {
        return viewPager.getCurrentItem();
    }

    @Override
    public boolean validViewPop(TouchPosition touchPosition) {
        // A null position returns false without touching the pager.
        if (touchPosition == null)
            return false;
        // Swiping is disabled before the hit test and re-enabled on ACTION_UP or ACTION_CANCEL.
        // The page selector is checked only when the current page has no drag item at that point,
        // because || short-circuits.
        viewPager.setEnablePager(false);
        return isValidViewPress(getCurrentCafeItemView(), touchPosition) || isValidViewPress(pageSelectView, touchPosition);
    }

    @Override
    public void startDragPosition(TouchPosition touchPosition) {
        // Centers the drag image on the finger, tells all three drag targets where the drag began,
        // and hides the navigation bar.
        setCircleDragImageViewPosition(touchPosition);
        trashView.startDrag(touchPosition.getX(), touchPosition.getY());
        getCurrentCafeItemView().startDrag(touchPosition.getX(), touchPosition.getY());
        pageSelectView.startDrag(touchPosition.getX(), touchPosition.getY());
        navigationBarController.hideNavigationBar();
        dragging = true;
    }

    @Override
    public void stopDragPosition(TouchPosition touchPosition) {
        trashView.stopDrag(touchPosition.getX(), touchPosition.getY());
        getCurrentCafeItemView().stopDrag(touchPosition.getX(), touchPosition.getY());
        pageSelectView.stopDrag(touchPosition.getX(), touchPosition.getY());
        // The navigation bar returns only if startDragPosition ran. A stop without a start leaves
        // it alone.
        if (dragging)
            navigationBarController.showNavigationBar();
        dragging = false;
    }

    @Override
    public void moveChildView(TouchPosition touchPosition) {
        setCircleDragImageViewPosition(touchPosition);
        trashView.itemDrag(touchPosition.getX(), touchPosition.getY());
        getCurrentCafeItemView().itemDrag(touchPosition.getX(), touchPosition.getY());
        pageSelectView.itemDrag(touchPosition.getX(), touchPosition.getY());
    }

    @Override
    public void validChildViewClick(TouchPosition touchPosition) {
        // Returns when no page view carries the current tag, so neither target receives the click.
        if (getCurrentCafeItemView() == null)
            return;
        getCurrentCafeItemView().itemClick(touchPosition.getX(), touchPosition.getY());
        pageSelectView.itemClick(touchPosition.getX(), touchPosition.getY());
    }

    @Override
    public void setItemPressState(float x, float y) {
        // The current page view may be missing, but the page selector is always updated.
        if (getCurrentCafeItemView() != null) {
            getCurrentCafeItemView().setItemPressState(x, y);
        }
        pageSelectView.setItemPressState(x, y);
    }

    @Override
    public void unpressItem() {
        if (getCurrentCafeItemView() != null)
            getCurrentCafeItemView().setItemUnpress();
        pageSelectView.setItemUnpress();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action also reaches super.onTouchEvent, so the long-click and click listeners set
        // in initLayout still fire.
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                dragEventHandler.initPosition(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                dragEventHandler.itemDrag(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragEventHandler.unpressItem();
                viewPager.setEnablePager(true);
                // A touch shorter than the tap timeout is handled as a plain tap, without a drop
                if (event.getEventTime() - event.getDownTime() < ViewConfiguration.getTapTimeout()) {
                    return super.onTouchEvent(event);
                }
                // A press held past the tap timeout ends with a drop at the release point.
                dragEventHandler.itemDrop(event.getX(), event.getY());
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void selectPage(int pageNumber) {
        viewPager.setCurrentItem(pageNumber);
    }

    private HomeCafeItemView getCurrentCafeItemView() {
        // Each page is found by a tag made of a prefix and the page index; page 2 is
        // "HOME_CAFE_ITEM_VIEW2". findViewWithTag returns null when no attached view has that tag.
        return (HomeCafeItemView) viewPager.findViewWithTag("HOME_CAFE_ITEM_VIEW" + viewPager.getCurrentItem());
    }

    public boolean isValidViewPress(DragListener viewGroup, TouchPosition touchPosition) {
        // Asks the container for a drag item under the point. On a hit, it vibrates and hands the
        // floating drag image to that item through updateChildView.
        DragItem dragItem = viewGroup.getValidDragItem(touchPosition.getX(), touchPosition.getY());
        if (dragItem != null) {
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
            dragItem.updateChildView(dragImageView);
            return true;
        }
        return false;
    }

    /**
     * Order matters. The trash is retargeted to the new page's item view, the selector moves, a
     * select-page event with false is posted on the Bus, and the background comes from the manager
     * for that page's panel.
     */
    public static void onPageChanged(DragLayout self, int position) {
        self.trashView.setCafeItemOnTrashListener(self.getCurrentCafeItemView());
        self.pageSelectView.pageChange(position);
        Bus.get().post(HomePageViewEvent.createSelectPageEvent(position, false));
        AppHomePanel appHomePanel = self.pagerAdapter.getAppHomePanel(position);
        final String backgroundImageUrl = self.backgroundImageManager.getCurrentBackground(appHomePanel);
        self.setBackgroundImageUrl(backgroundImageUrl);
    }

    private void setCircleDragImageViewPosition(TouchPosition touchPosition) {
        // Offsets by half the size so the touch point is the image center. For example, x 300 and
        // width 120 give translationX 240.
        dragImageView.setTranslationX(touchPosition.getX() - (dragImageView.getWidth() * 0.5f));
        dragImageView.setTranslationY(touchPosition.getY() - (dragImageView.getHeight() * 0.5f));
    }

    @Override
    public void showDragView(boolean show) {
        dragImageView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setItemSizeCalculator(ItemSizeCalculator itemSizeCalculator) {
        this.itemSizeCalculator = itemSizeCalculator;
        gridView.setItemSizeCalculator(itemSizeCalculator);
        // A new adapter is made on each call, which replaces any pages the pager showed before. It
        // must precede updateViewpager.
        pagerAdapter = new HomeCafeItemAdapter(this.itemSizeCalculator, itemViewListener);
        viewPager.setAdapter(pagerAdapter);
    }

    public void setBackgroundImageUrl(String url) {
        // The image is displayed first, then the URL is stored for getBackgroundImageUrl.
        AppHomeImageUtil.displayBgLocalImage(url, backgroundImageView, null);
        backgroundImageUrl = url;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public float getBackgroundImageViewRatio() {
        // Height divided by width. For example, 1600 by 900 gives about 1.78. It is used as the
        // crop ratio for new backgrounds.
        return (float) backgroundImageView.getHeight() / backgroundImageView.getWidth();
    }

    public void updateViewpager(AppHome appHome, int currentPageNumber) {
        // currentPageNumber must be a valid index into the panel list. The background for that
        // panel is shown before the adapter gets the data and the pager moves to it.
        final AppHomePanel appHomePanel = appHome.getAppHomePanels().get(currentPageNumber);
        final String backgroundImageUrl = backgroundImageManager.getCurrentBackground(appHomePanel);
        setBackgroundImageUrl(backgroundImageUrl);
        pagerAdapter.updateData(appHome, currentPageNumber);
        viewPager.setCurrentItem(currentPageNumber);
    }

    public void setNavigationBarController(NavigationBarVisibilityController navigationBarController) {
        this.navigationBarController = navigationBarController;
    }

    public void updatePageView(List<AppHomePage> items) {
        pageSelectView.updateView(items);
    }

    public void setBackgroundImageManager(BackgroundImageManager backgroundImageManager) {
        // The same instance the fragment gives the presenter's interactor, so both sides read the
        // same background state.
        this.backgroundImageManager = backgroundImageManager;
    }
}
