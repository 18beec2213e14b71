/*
 * Shows device photos in a full-screen pager so the user can view them and mark them as selected.
 * After construction, afterSetContentView must be called once the activity's layout is in place.
 * It finds the views and the "PreviewPhotoFragment" fragment, loads the photo list, sets up the
 * navigation bar and builds the pager, in that order. Each page change refreshes the title and the
 * select button, and restarts GIF playback for the visible page after a short delay. Selection
 * uses the inherited selectedPhotoMap, pickDevicePhoto and removeDevicePhoto, with a size limit
 * and a count limit, and in single mode a new pick replaces the old one. In preview-only mode the
 * select button is hidden and cancel removes the fragment.
 */
package net.daum.android.cafe.activity.photo.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.photo.PreviewPhotoFragment;
import net.daum.android.cafe.activity.photo.adapter.PreviewPhotoAdapter;
import net.daum.android.cafe.model.DeviceAlbum;
import net.daum.android.cafe.model.DevicePhoto;
import net.daum.android.cafe.util.GifFileLoader;
import net.daum.android.cafe.util.ImageFileUtils;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.widget.PhotoImageView;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.photoviewer.PhotoViewPager;
import net.daum.android.cafe.widget.photoviewer.WebPhotoView;

public class PreviewPhotoView extends SelectablePhotoView implements PhotoViewPager.PhotoViewPagerListener {


    /**
     * Delay in milliseconds between selecting a page and starting its GIF, so the swipe can settle
     * first.
     */
    private static final int VIEW_PAGER_MIN_SWITCH_TIME = 300;

    CafeLayout cafeLayout;
    PhotoViewPager viewPager;

    private PreviewPhotoAdapter adapter;
    private List<DevicePhoto> previewPhotoList;
    Activity activity;
    PreviewPhotoFragment rootFragment;
    /**
     * Bound to the main looper, so the delayed GIF start runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Context context;

    private TextView navigationBarSelectButton;

    /**
     * Set when the fragment gives no album, only a plain list; the photos can then be viewed but
     * not selected.
     */
    private boolean isOnlyPreview = false;

    /**
     * Instances come from getInstance. When the context is not an Activity, init leaves activity
     * null and afterSetContentView does nothing.
     */
    protected PreviewPhotoView(Context context) {
        this.context = context;
        init();
    }

    public void afterSetContentView() {
        // Needed because findViewById below casts the context to Activity.
        if (!(this.context instanceof Activity)) {
            return;
        }
        cafeLayout = (CafeLayout) findViewById(R.id.fragment_preview_photo_cafe_layout);
        viewPager = (PhotoViewPager) findViewById(R.id.fragment_preview_photo_viewpager);
        // The fragment supplies the photos, the start index and the single-mode flag used below.
        rootFragment = (PreviewPhotoFragment) findSupportFragmentByTag("PreviewPhotoFragment");
        doAfterViews();
    }

    /**
     * Casts without a check, so it is only valid after the Activity check in afterSetContentView.
     */
    public View findViewById(int id) {
        return ((Activity) context).findViewById(id);
    }

    private Fragment findSupportFragmentByTag(String tag) {
        if (!(context instanceof FragmentActivity)) {
            return null;
        }
        return ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(tag);
    }

    private void init() {

        if(context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    /**
     * The order matters. initData fills previewPhotoList and isOnlyPreview, and initNavigationBar
     * sets navigationBarSelectButton. initView reads all of these when it sets the first page's
     * title and button.
     */
    void doAfterViews() {
        initData();
        initNavigationBar();
        initView();
    }

    private void initData() {
        // An album takes precedence; the separate preview list is used only when there is no
        // album.
        DeviceAlbum previewPhotoAlbum = rootFragment.getPreviewPhotoAlbum();
        if (previewPhotoAlbum != null) {
            this.previewPhotoList = previewPhotoAlbum.getPhotos();
        } else {
            this.previewPhotoList = rootFragment.getPreviewPhotoList();
            isOnlyPreview = true;
        }

        // Selection state is refreshed only in selection mode, never for a plain preview list.
        if (previewPhotoList != null && !isOnlyPreview) {
            refreshSelectedPhoto(previewPhotoList);
        }

    }


    private void initNavigationBar() {
        initNavigationBarButton();
        // One listener handles both buttons and tells them apart by view id.
        cafeLayout.setOnClickNavigationBarButtonListener((View view) -> {
            switch (view.getId()) {
                case R.id.navigation_button_cancel:
                    // In preview-only mode the fragment closes itself; otherwise cancel behaves
                    // like the back key.
                    if (isOnlyPreview) {
                        rootFragment.remove();
                    } else {
                        activity.onBackPressed();
                    }
                    break;
                case R.id.navigation_button_select:
                    toggleNavigationBarSelectButton();
                    break;
            }
        });
    }

    private void initNavigationBarButton() {
        navigationBarSelectButton = (TextView) cafeLayout.getNavigationBar().findViewById(R.id.navigation_button_select);
        navigationBarSelectButton.setTextColor(activity.getResources().getColor(R.color.text_full_transparent_white));
        navigationBarSelectButton.setBackgroundResource(R.drawable.navigationbar_btn_black);
        navigationBarSelectButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    private void initView() {
        if (previewPhotoList == null) {
            // With no list the pager gets no adapter, and no title or button state is set.
            return;
        }
        adapter = new PreviewPhotoAdapter(activity, previewPhotoList, this);
        viewPager.setPageMargin(UIUtil.convertDipToPx(activity, 10));
        viewPager.setAdapter(adapter);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int index) {

            }

            @Override
            public void onPageScrolled(int index, float pos, int pos2) {

            }

            @Override
            public void onPageSelected(int index) {
                setNavigationBarInfo();
                DevicePhoto devicePhoto = adapter.getItem(index);
                setGifStartableUrl(devicePhoto);
                // Pages are looked up by their position tag. The view can be null if that page is
                // not built yet, and then GIF handling is skipped.
                WebPhotoView webPhotoView = (WebPhotoView) viewPager.findViewWithTag(index);
                if (webPhotoView != null) {

                    // Pauses the other GIF threads so that only the visible page can animate.
                    GifFileLoader.getInstance().pauseOtherGifAnimationThread(webPhotoView.getGifImageViewHashCode());

                    PhotoImageView photoImageView = webPhotoView.getPhotoImageView();
                    if (photoImageView != null) {
                        photoImageView.fitImgCenter();
                    }
                    // The GIF starts VIEW_PAGER_MIN_SWITCH_TIME ms after selection. The view is
                    // captured here, so the runnable acts on the page found at selection time.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            webPhotoView.startGifImageIfPossible();
                        }
                    }, VIEW_PAGER_MIN_SWITCH_TIME);
                }
            }
        });

        // When the pager already shows item 0, selecting it again reports no page change. Index 0
        // therefore gets its title and GIF URL set by hand; other indexes get them from
        // onPageSelected.
        int index = rootFragment.getIndex();
        viewPager.setCurrentItem(index);

        if (index == 0) {
            setNavigationBarInfo();
            setGifStartableUrl(adapter.getItem(0));
        }


    }

    private void setNavigationBarInfo() {
        // Preview-only mode shows a fixed title and hides the select button.
        if (isOnlyPreview) {
            cafeLayout.setNavigationBarTitle(activity.getString(R.string.WriteFragment_attach_photo_action_preview));
            navigationBarSelectButton.setVisibility(View.GONE);
        } else {
            setNavigationTitle(viewPager.getCurrentItem());
            setNavigationBarSelectButton();
        }
    }

    private void setNavigationTitle(int index) {
        String title = "";
        if (adapter != null) {
            // Example: index 2 with 5 photos gives "3 / 5". Without an adapter the title is blank.
            title = (index + 1) + " / " + adapter.getCount();
        }
        cafeLayout.setNavigationBarTitle(title);
    }

    /**
     * There are three states: selected in single mode shows a plain check, selected in multi mode
     * shows a check with the photo's index as text, and unselected shows the off icon.
     */
    private void setNavigationBarSelectButton() {
        DevicePhoto devicePhoto = getCurrentDevicePhoto();
        if (devicePhoto != null) {
            if(devicePhoto.isSelected()) {
                if(rootFragment.isSingleMode()) {
                    setNavigationBarSelectButton("", R.drawable.ico_64_check_on);
                } else {
                    setNavigationBarSelectButton(String.valueOf(devicePhoto.getIndex()), R.drawable.ico_64_check_on_r);
                }
            } else {
                setNavigationBarSelectButton("", R.drawable.ico_64_check_off);
            }
        }
    }

    private void toggleNavigationBarSelectButton() {
        DevicePhoto devicePhoto = getCurrentDevicePhoto();
        if (devicePhoto != null) {
            // The flag is flipped first. The branches below flip it back if a limit rejects the
            // choice.
            devicePhoto.setSelected(!devicePhoto.isSelected());

            if (devicePhoto.isSelected()) {
                // A file larger than 10485760 bytes is rejected and a toast is shown.
                if (devicePhoto.getFileSize() > 10485760L) {
                    devicePhoto.setSelected(false);
                    ToastUtil.showToast(activity, R.string.SelectPhotoView_toast_limit_size);
                } else if (rootFragment.isSingleMode() && selectedPhotoMap.size() + 1 > 1) {
                    DevicePhoto lastDevicePhotoAlbum = getLastDevicePhotoAlbum();
                    lastDevicePhotoAlbum.setSelected(false);
                    removeDevicePhoto(lastDevicePhotoAlbum);

                    selectDevicePhoto(devicePhoto);
                } else if (selectedPhotoMap.size() + 1 > 50) {
                    devicePhoto.setSelected(false);
                    ToastUtil.showToast(activity, R.string.Common_button_image_attach_limit);
                } else {
                    selectDevicePhoto(devicePhoto);
                }
            } else {
                // Deselection removes the photo from the shared map and shows the off icon.
                removeDevicePhoto(devicePhoto);
                setNavigationBarSelectButton("", R.drawable.ico_64_check_off);
            }
        }
    }

    private void selectDevicePhoto(DevicePhoto devicePhoto) {
        // The photo is registered first, so getIndex below is read after the pick.
        pickDevicePhoto(devicePhoto);
        if(rootFragment.isSingleMode()) {
            setNavigationBarSelectButton("", R.drawable.ico_64_check_on);
        } else {
            setNavigationBarSelectButton(String.valueOf(devicePhoto.getIndex()), R.drawable.ico_64_check_on_r);
        }
    }

    private DevicePhoto getCurrentDevicePhoto() {
        int currentItem = viewPager.getCurrentItem();
        // Assumes previewPhotoList is in the same order as the pager's pages.
        return previewPhotoList.get(currentItem);
    }

    private void setNavigationBarSelectButton(String number, int resId) {
        navigationBarSelectButton.setText(number);
        navigationBarSelectButton.setBackgroundResource(resId);
    }

    private void setGifStartableUrl(DevicePhoto devicePhoto) {
        // The loader receives the displayable URI of the current photo if it is a GIF, or null
        // otherwise.
        if (devicePhoto.isGif()) {
            GifFileLoader.getInstance().setStartableUrl(getImagePath(devicePhoto));
        } else {
            GifFileLoader.getInstance().setStartableUrl(null);
        }
    }

    private String getImagePath(DevicePhoto item) {
        // A null item gives an empty path.
        String imagePath = "";
        if (item != null) {
            imagePath = ImageFileUtils.getDisplayableImageUri(item.getPath());
        }
        return imagePath;
    }

    @Override
    public void onDoubleTap(boolean isFitZoomed) {

    }

    @Override
    public void onSingleTap() {

    }

    @Override
    public void onDragStart() {

    }

    @Override
    public void onDragEnd() {

    }

    @Override
    public void onEnable() {
        // Gives the pager touch interception back, so swipes change pages again.
        if (viewPager != null) {
            viewPager.requestDisallowInterceptTouchEvent(false);
        }
    }

    @Override
    public void onDisable() {
        if (viewPager != null) {
            // Stops the pager and its parents from intercepting touches, so the photo view gets
            // them all.
            viewPager.requestDisallowInterceptTouchEvent(true);
        }
    }

    public static PreviewPhotoView getInstance(Context context) {
        return new PreviewPhotoView(context);
    }

}
