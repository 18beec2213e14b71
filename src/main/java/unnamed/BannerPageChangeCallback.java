/*
 * Stops the banner's automatic sliding while the pager is dragged or settling, and schedules it
 * again once scrolling returns to idle.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class BannerPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final AutoSlideBanner carousel;

    public BannerPageChangeCallback(AutoSlideBanner carousel) {
        this.carousel = carousel;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            carousel.scheduleAutoSlide();
        } else {
            AutoSlideBanner._access$stopAutoSlide(carousel);
        }
    }
}
