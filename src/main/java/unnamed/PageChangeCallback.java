/*
 * Forwards both page selection and scroll state changes to
 * owner.updateFragmentMaxLifecycle(false), ignoring the position and state values passed in.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
   public final FragmentVisibilityUpdater owner;

   public PageChangeCallback(FragmentVisibilityUpdater owner) {
      this.owner = owner;
   }

   @Override
   public void onPageScrollStateChanged(int state) {
      this.owner.updateFragmentMaxLifecycle(false);
   }

   @Override
   public void onPageSelected(int position) {
      this.owner.updateFragmentMaxLifecycle(false);
   }
}
