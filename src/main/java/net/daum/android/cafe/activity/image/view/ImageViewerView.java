/*
 * Drives the image viewer screen: a swipeable pager of full images, a horizontal thumbnail strip,
 * a zoom button layout and a navigation bar title showing the position out of the total. The
 * current index lives in the activity. Swipes and thumbnail clicks both update it, and each page
 * change retitles, recentres the strip after a delay, decides whether the zoom buttons show and
 * hands GIF playback to the new page. Single taps from the pages toggle the strip, zoom layout and
 * navigation bar together. Enable and disable callbacks let a page stop the pager from
 * intercepting touches. Setup runs once the views are bound, in the order title, pager,
 * thumbnails.
 */
package net.daum.android.cafe.activity.image.view;

import android.os.Handler;
import android.os.Looper;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.RootContext;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.image.ImageViewerActivity;
import net.daum.android.cafe.activity.image.adapter.ImageGalleryPagerAdapter;
import net.daum.android.cafe.activity.image.adapter.ThumbnailListAdapter;
import net.daum.android.cafe.model.image.ImageItem;
import net.daum.android.cafe.util.GifFileLoader;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.widget.PhotoImageView;
import net.daum.android.cafe.widget.list.HorizontalListView;
import net.daum.android.cafe.widget.photoviewer.PhotoViewPager;
import net.daum.android.cafe.widget.photoviewer.WebPhotoView;

@EBean
public class ImageViewerView implements PhotoViewPager.PhotoViewPagerListener {

    @Bean
    ThumbnailListAdapter thumbnailAdapter;
    @ViewById(R.id.activity_image_viewer_pager)
    PhotoViewPager photoViewPager;

    @ViewById(R.id.activity_image_viewer_gallery_thumbnail)
    HorizontalListView thumbnail;
    @ViewById(R.id.activity_image_viewer_gallery_thumbnail_background)
    View thumbnailBackground;
    @ViewById(R.id.activity_image_viewer_layout_zoom)
    RelativeLayout zoomLayout;
    @RootContext
    ImageViewerActivity activity;
    @Bean
    ImageGalleryPagerAdapter imageGalleryPagerAdapter;
    @Bean
    ImageViewerViewNavigationBar imageViewerViewNavigationBar;
    /**
     * Delay in milliseconds used by every postDelayed here, for recentring the strip and for
     * starting GIFs.
     */
    private static final int VIEW_PAGER_MIN_SWITCH_TIME = 300;


    /**
     * Image view of the page last selected by a swipe or found by a zoom click, and the target of
     * the zoom buttons; null until one of those sets it.
     */
    private PhotoImageView selectedPhotoImageView;

    @AfterViews
    void doAfterViews() {
        init();
    }

    private void init() {
        title();
        initImageViewPager();
        initThumbnail();
    }

    private void title() {
        // Passes the zero-based index; the navigation bar converts it to one-based.
        imageViewerViewNavigationBar.title(activity.getCurIndex(), activity.getImageItems().size());
    }

    private void initImageViewPager() {

        // This object becomes every page's listener, so page taps and touch enable/disable calls
        // land in onSingleTap, onEnable and onDisable.
        imageGalleryPagerAdapter.initialize(activity.getImageItems(), this);
        // A 10 dp gap between pages, converted to pixels for the device.
        photoViewPager.setPageMargin(UIUtil.convertDipToPx(activity, 10));
        photoViewPager.setAdapter(imageGalleryPagerAdapter);
        photoViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // Stored first so that title and the delayed strip refresh read the new page.
                activity.setCurIndex(position);
                title();
                // The final position is captured, so the strip centres on this page even if the
                // index changes again before the delay ends.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        thumbnail.scrollTo(getThumbnailCenterX(position));
                        thumbnailAdapter.notifyDataSetChanged();
                    }
                }, VIEW_PAGER_MIN_SWITCH_TIME);

                ImageItem imageItem = activity.getImageItem(position);
                setZoomLayoutAndGifStartableUrl(imageItem);

                // Found by the position tag the pager adapter sets; if the pager has not built the
                // view, the zoom target and GIF steps are skipped.
                final WebPhotoView webPhotoView = (WebPhotoView) photoViewPager.findViewWithTag(position);
                if (webPhotoView != null) {
                    GifFileLoader.getInstance().pauseOtherGifAnimationThread(webPhotoView.getGifImageViewHashCode());

                    selectedPhotoImageView = webPhotoView.getPhotoImageView();
                    // Recentres the image each time its page becomes current.
                    selectedPhotoImageView.fitImgCenter();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Deferred by the same delay as the strip refresh, after the startable
                            // URL was set for this item.
                            webPhotoView.startGifImageIfPossible();
                        }
                    }, VIEW_PAGER_MIN_SWITCH_TIME);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Opens on the index the activity already holds; the listener above is attached first, so
        // any non-zero index goes through onPageSelected.
        int position = activity.getCurIndex();
        photoViewPager.setCurrentItem(position);

        // setCurrentItem(0) does not trigger onPageSelected, so apply the first page here
        ImageItem imageItem = activity.getImageItem(position);
        if (position == 0) {
            setZoomLayoutAndGifStartableUrl(imageItem);
        }
    }

    /**
     * GIF items hide the zoom buttons and register their original URL with GifFileLoader as the
     * startable one. Other items clear that URL and show the zoom buttons only while the menu is
     * shown, so a hidden menu stays hidden.
     */
    private void setZoomLayoutAndGifStartableUrl(ImageItem imageItem) {
        if (imageItem.isGifImage()) {
            zoomLayout.setVisibility(View.GONE);
            GifFileLoader.getInstance().setStartableUrl(imageItem.getOriUrl());
        } else {
            if (isMenuShowed()) {
                zoomLayout.setVisibility(View.VISIBLE);
            }
            GifFileLoader.getInstance().setStartableUrl(null);
        }
    }

    /**
     * An out-of-range position, or any exception from the lookup, yields false, and showMenu then
     * shows the zoom buttons.
     */
    private boolean isCurrentImageGif(int position) {
        boolean result = false;
        try {
            result = activity.getImageItems().get(position).isGifImage();
        } catch (Exception e) {
            // skip
        }
        return result;
    }

    private void toggleMenu() {
        if (isMenuShowed()) {
            hideMenu();
        } else {
            showMenu();
        }
    }

    /**
     * Thumbnail strip visibility is the single flag for the whole menu; hideMenu and showMenu
     * change it together with the other views.
     */
    private boolean isMenuShowed() {
        return thumbnail.getVisibility() == View.VISIBLE;
    }

    private void hideMenu() {
        imageViewerViewNavigationBar.hide();
        zoomLayout.setVisibility(View.GONE);
        thumbnail.setVisibility(View.GONE);
        thumbnailBackground.setVisibility(View.GONE);
    }

    private void showMenu() {
        imageViewerViewNavigationBar.show();
        //for hide button when showing gif image
        if (!isCurrentImageGif(activity.getCurIndex())) {
            zoomLayout.setVisibility(View.VISIBLE);
        }
        thumbnail.setVisibility(View.VISIBLE);
        thumbnailBackground.setVisibility(View.VISIBLE);
    }

    /**
     * If all thumbnails fit on screen, the strip is narrowed to exactly their width, taking
     * UIUtil.getPx(44) as each thumbnail's width. For example, if that returns 132 and there are 5
     * images, the total is 660, so on a 1080 px screen the strip becomes 660 px wide.
     */
    private void initThumbnail() {
        thumbnailAdapter.initialize(activity.getImageItems());
        int imageCount = UIUtil.getPx(44) * thumbnailAdapter.getCount();
        if (imageCount < UIUtil.getScreenWidth()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) thumbnail.getLayoutParams();
            params.width = imageCount;
            thumbnail.setLayoutParams(params);
        }
        thumbnail.setAdapter(thumbnailAdapter);
        thumbnail.scrollTo(getThumbnailCenterX(activity.getCurIndex()));
    }

    /**
     * Scroll offset that puts thumbnail curIndex in the middle of the device width: its left edge
     * minus half the leftover width. With 132 px thumbnails on a 1080 px screen, index 10 gives
     * 1320 - (1080 - 132) / 2 = 1320 - 474 = 846. The first few indexes give negative values.
     */
    private int getThumbnailCenterX(int curIndex) {
        int px = UIUtil.getPx(44);
        return curIndex * px - (UIUtil.getDeviceSize(activity).getWidth() - px) / 2;
    }

    @ItemClick(R.id.activity_image_viewer_gallery_thumbnail)
    void onThumbnailClick(int position) {
        selectGallery(position);
    }

    /**
     * Clicking the already-current thumbnail does nothing. Otherwise, changing the pager item also
     * fires onPageSelected, which retitles and sets the zoom and GIF state.
     */
    private void selectGallery(int position) {
        int prevIndex = activity.getCurIndex();
        if (prevIndex != position) {
            activity.setCurIndex(position);
            photoViewPager.setCurrentItem(position);
            thumbnailAdapter.notifyDataSetChanged();
        }
    }

    @Click(R.id.activity_image_viewer_button_zoomin)
    void onZoomInClick() {
        // Covers the case where no swipe has set a target yet, such as opening on page 0, which
        // never fires onPageSelected; the page is looked up by its position tag.
        if (selectedPhotoImageView == null) {
            WebPhotoView webPhotoView = (WebPhotoView) photoViewPager.findViewWithTag(photoViewPager.getCurrentItem());
            if (webPhotoView != null) {
                selectedPhotoImageView = webPhotoView.getPhotoImageView();
            }
        }
        if (selectedPhotoImageView != null) {
            selectedPhotoImageView.zoomIn();
        }
    }

    @Click(R.id.activity_image_viewer_button_zoomout)
    void onZoomOutClick() {
        // Same fallback lookup as onZoomInClick.
        if (selectedPhotoImageView == null) {
            WebPhotoView webPhotoView = (WebPhotoView) photoViewPager.findViewWithTag(photoViewPager.getCurrentItem());
            if (webPhotoView != null) {
                selectedPhotoImageView = webPhotoView.getPhotoImageView();
            }
        }
        if (selectedPhotoImageView != null) {
            selectedPhotoImageView.zoomOut();
        }
    }

    /**
     * Runs the thumbnail and GIF cancel steps in that order; the GIF step cancels all animation
     * threads through GifFileLoader.
     */
    public void cancelImageLoadJob() {
        cancelThumbnailPreLoader();
        cancelGifImageLoad();
    }

    private void cancelThumbnailPreLoader() {
    }

    private void cancelGifImageLoad() {
        GifFileLoader.getInstance().cancelAllGifAnimaitionThread();
    }

    @Override
    public void onSingleTap() {
        toggleMenu();
    }

    @Override
    public void onEnable() {
        // photoViewPager is null until the views are bound, so earlier callbacks are ignored.
        if (photoViewPager != null) {
            // false lets the pager intercept touches again so swipes change pages; onDisable
            // passes true so the page keeps the gesture.
            photoViewPager.requestDisallowInterceptTouchEvent(false);
        }

    }

    @Override
    public void onDisable() {
        if (photoViewPager != null) {
            photoViewPager.requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Bound to the main looper, so the delayed runnables can touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Recentres the strip on the current index and redraws the highlight, after the same delay as
     * a page change.
     */
    public void refresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                thumbnail.scrollTo(getThumbnailCenterX(activity.getCurIndex()));
                thumbnailAdapter.notifyDataSetChanged();
            }
        }, VIEW_PAGER_MIN_SWITCH_TIME);
    }
}
