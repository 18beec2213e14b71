/*
 * Ties the banner's automatic sliding to the pager's scroll state, so sliding pauses while the
 * user drags.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class AutoSlidePageCallback extends ViewPager2.OnPageChangeCallback {

  public final CafeHomeView slider;

  public AutoSlidePageCallback(CafeHomeView cafeHomeView) {
    this.slider = cafeHomeView;
  }

  @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
  public void onPageScrollStateChanged(int i) {
    CafeHomeView cafeHomeView = this.slider;
    // State 0 is ViewPager2's idle state; any dragging or settling state stops the timer instead.
    if (i == 0) {
      cafeHomeView.scheduleBannerSlide();
    } else {
      cafeHomeView.stopAutoSlide();
    }
  }
}
