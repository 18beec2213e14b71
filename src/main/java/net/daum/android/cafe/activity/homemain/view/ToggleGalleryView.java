/*
 * Handles press-and-hold on the gallery tab button: while the finger is down the home chrome fades
 * away so only the background shows, and on release it all comes back. A touch listener drives the
 * toggle, and a page listener on the shared ViewPager blocks it while the pager is being dragged.
 * Each toggle fades the overlay views, disables the pager and the other buttons, hides or shows
 * the tab bar, and restarts an animated GIF background. changeEditMode uses the same AnimationUtil
 * to slide the header views aside for edit mode, and setHide enables or disables the gallery
 * button.
 */
package net.daum.android.cafe.activity.homemain.view;

import androidx.viewpager.widget.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.homeedit.view.StoppableViewPager;
import net.daum.android.cafe.util.animation.AnimationUtil;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;

public class ToggleGalleryView {
    private final ImageView tabGalleryButton;
    private final ImageView afterBgView;
    private final StoppableViewPager viewpager;
    private final View viewpageIndicator;
    private final View dimmLayer;
    private final View logoView;
    private final View tabEditButton;
    private final View searchView;
    private final NewCafeLayout cafeLayout;
    private final View tabBar;
    private final Runnable clickGalleryListener;
    private AnimationUtil animationUtil;
    private View noticeView;
    /**
     * False from the moment the pager starts a drag until it is idle again, so a gallery press
     * cannot start mid-swipe.
     */
    private boolean stateAllowTouchGallery = true;
    /**
     * True while a gallery press is in progress; it makes repeated DOWN or UP events no-ops so
     * each press toggles once in and once out.
     */
    private boolean lastTouchState = false;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // SCROLL_STATE_SETTLING changes nothing, so touches stay blocked until the pager comes
            // to rest.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                stateAllowTouchGallery = false;
            } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                stateAllowTouchGallery = true;
            }
        }
    };

    public ToggleGalleryView(final View view, final Runnable clickGalleryListener) {
        tabGalleryButton = (ImageView) view.findViewById(R.id.fragment_home_btn_tab_gallery);
        afterBgView = (ImageView) view.findViewById(R.id.fragment_home_image_after);

        viewpager = (StoppableViewPager) view.findViewById(R.id.fragment_home_viewpager);
        viewpager.addOnPageChangeListener(pageChangeListener);

        viewpageIndicator = view.findViewById(R.id.fragment_home_indicator_pager);
        dimmLayer = view.findViewById(R.id.fragment_home_image_dimm);
        logoView = view.findViewById(R.id.fragment_home_view_logo);
        tabEditButton = view.findViewById(R.id.fragment_home_btn_tab_edit);
        searchView = view.findViewById(R.id.fragment_home_button_search);

        cafeLayout = (NewCafeLayout) view.findViewById(R.id.cafe_layout);
        tabBar = cafeLayout.getTabBar();

        // Both buttons start disabled; the gallery button becomes usable only after
        // setHide(false).
        tabEditButton.setEnabled(false);
        tabGalleryButton.setEnabled(false);
        tabGalleryButton.setOnTouchListener(galleryButtonPressListener);
        // Not clickable because press and release are handled entirely in
        // galleryButtonPressListener, not through click events.
        tabGalleryButton.setClickable(false);

        this.clickGalleryListener = clickGalleryListener;
        animationUtil = new AnimationUtil();
    }

    /**
     * The notice view is kept only when it may be clicked; with null, later fades and clickable
     * changes pass it by or receive null.
     */
    public void addToggleNoticeView(final View noticeView, boolean allowClick) {
        if (allowClick) {
            this.noticeView = noticeView;
        } else {
            this.noticeView = null;
        }
    }

    private View.OnTouchListener galleryButtonPressListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Multi-finger touches and touches during a pager drag are consumed without toggling
            // anything.
            if (event.getPointerCount() > 1 || stateAllowTouchGallery == false) {
                return true;
            }

            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Ignores a second DOWN while already showing the gallery.
                    if (lastTouchState == true) {
                        return true;
                    }
                    lastTouchState = true;
                    animateGifImage();
                    toggleGalleryMode(lastTouchState);
                    // The callback runs after the views have started switching to gallery mode.
                    clickGalleryListener.run();
                    return true;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // CANCEL is treated like UP so an interrupted press still restores the normal
                    // view, but only if a press had begun.
                    if (lastTouchState == false) {
                        return true;
                    }
                    lastTouchState = false;
                    toggleGalleryMode(lastTouchState);
                    return true;
            }
            // Other actions, such as MOVE, are not consumed.
            return false;
        }
    };

    /**
     * Restarts an animated background from the start with 10 loops, the same setting used when it
     * was first loaded.
     */
    private void animateGifImage() {
        if (afterBgView.getDrawable() instanceof GifDrawable) {
            GifDrawable gifDrawable = (GifDrawable) afterBgView.getDrawable();
            gifDrawable.stop();
            gifDrawable.setLoopCount(10);
            gifDrawable.start();
        }
    }

    /**
     * The same steps run for entering (true) and leaving (false) gallery mode, each step reading
     * the flag.
     */
    private void toggleGalleryMode(boolean isShow) {
        startAnimation(isShow);
        tabGalleryButton.setPressed(isShow);
        viewStateToggle(isShow);
        tabbarToggle(isShow);
        clearPressState(isShow);
    }

    /**
     * On leaving gallery mode the edit and search buttons lose any pressed state they picked up
     * while the gallery was held.
     */
    private void clearPressState(boolean isShow) {
        if (isShow) {
            return;
        }
        tabEditButton.setPressed(isShow);
        searchView.setPressed(isShow);
    }

    /**
     * Swiping and the other buttons are turned off while the gallery is shown and back on when it
     * ends.
     */
    private void viewStateToggle(boolean isShow) {
        viewpager.setEnablePager(!isShow);
        tabEditButton.setClickable(!isShow);
        searchView.setClickable(!isShow);
        if (noticeView != null) {
            noticeView.setClickable(!isShow);
        }
    }

    private void tabbarToggle(boolean isShow) {
        // Entering gallery mode slides the tab bar down and out; leaving brings it back up, both
        // over 400 ms.
        Animation animation = AnimationUtils.loadAnimation(cafeLayout.getContext(), isShow ? R.anim.fadeout_to_bottom : R.anim.fadein_from_bottom);

        animation.setDuration(400);
        if (isShow) {
            cafeLayout.hideTabBarSmooth(animation);
        } else {
            cafeLayout.showTabBarSmooth(animation);
        }
    }

    /**
     * Overlay views fade over 400 ms and keep their final state.
     */
    private void startAnimation(boolean isShow) {
        animationUtil.setCustomAnimationTime(400);
        animationUtil.fadeOutHold(dimmLayer, isShow);
        animationUtil.fadeOutHold(logoView, isShow);
        animationUtil.fadeOutHold(noticeView, isShow);

        animationUtil.fadeOutHold(tabEditButton, isShow);
        animationUtil.fadeOutHold(searchView, isShow);
        animationUtil.fadeOutHold(viewpageIndicator, isShow);

        // When coming back, the current page's child view is made visible before the pager fades
        // in, so the fade shows its content.
        if (isShow == false) {
            ((CafeShortcutAdapter) viewpager.getAdapter()).displayCurrentChildView(true);
        }
        animationUtil.fadeOutHold(viewpager, isShow, new AnimationFinishListener() {
            @Override
            public void afterAnimation() {
                // When entering the gallery, the current child is hidden only after the pager's
                // fade-out ends.
                if (isShow) {
                    ((CafeShortcutAdapter) viewpager.getAdapter()).displayCurrentChildView(false);
                }
            }
        });
    }

    /**
     * Only the tab bar animation is given finishListener, so it runs when that animation ends, not
     * the others.
     */
    public void changeEditMode(boolean showEditMode, AnimationFinishListener finishListener) {
        animationUtil.setCustomAnimationTime(400);
        animationUtil.fadeOutToLeft(logoView, showEditMode);
        animationUtil.fadeOutToLeft(noticeView, showEditMode);
        animationUtil.fadeOutHold(tabEditButton, showEditMode);
        animationUtil.fadeOutToRight(tabGalleryButton, showEditMode);
        animationUtil.fadeOutToRight(searchView, showEditMode);

        animationUtil.fadeOutHold(viewpageIndicator, showEditMode);
        animationUtil.fadeOutToBottom(tabBar, showEditMode, finishListener);
    }

    /**
     * Only the gallery button's enabled state changes here; its other views are left as they are.
     */
    public void setHide(boolean hide) {
        tabGalleryButton.setEnabled(!hide);
    }
}
