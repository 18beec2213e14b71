/*
 * Navigation destination listener whose behavior is chosen by the type passed with its host. Type
 * 0 treats the host as a CafeActivity and adjusts window insets and menu padding. Type 1 treats it
 * as a HomeMainActivity and syncs the selected main tab. Any other value treats it as a
 * PopularFragment and shows or hides its tab bar. The host must match the type, or the cast throws
 * ClassCastException.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.os.Bundle;

import androidx.core.view.ViewCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.homemain.HomeMainActivity;
import net.daum.android.cafe.activity.popular.view.PopularFragment;
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab;
import net.daum.android.cafe.util.UIUtil;

public final class DestinationChangeListener implements NavController.OnDestinationChangedListener {
   public final int type;
   public final Object host;

   public DestinationChangeListener(Object host, int type) {
      this.type = type;
      this.host = host;
   }

   @Override
   public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
      int i = type;
      Object obj = host;
      switch (i) {
         case 0:
            CafeActivity cafeActivity = (CafeActivity) obj;
            CafeActivity.Companion companion$1 = CafeActivity.Companion;
            // The getClass calls make a null controller or destination fail at once with
            // NullPointerException.
            navController.getClass();
            navDestination.getClass();
            boolean isCafeHome = navDestination.getId() == R.id.cafeHomeFragment;
            // Status bar padding applies only on the cafe home destination; elsewhere the padding
            // is 0 and the insets listener receives false.
            int statusBarHeight = isCafeHome ? UIUtil.getStatusBarHeight() : 0;
            ViewCompat.setOnApplyWindowInsetsListener(cafeActivity.findViewById(android.R.id.content), new InsetsListener(isCafeHome, 0));
            cafeActivity.getViewController().setMenuLayoutPaddingTop(statusBarHeight);
            return;
         case 1:
            HomeMainActivity homeMainActivity = (HomeMainActivity) obj;
            HomeMainActivity.Companion companion = HomeMainActivity.Companion;
            navController.getClass();
            navDestination.getClass();
            MainTab findByNavId = MainTab.Companion.findByNavId(navDestination.getId());
            // A destination with no matching main tab leaves the current tab selection unchanged.
            if (findByNavId != null) {
               homeMainActivity.getMainTabBarController().setTabSelected(findByNavId);
               return;
            }
            return;
         default:
            PopularFragment popularFragment = (PopularFragment) obj;
            navController.getClass();
            navDestination.getClass();
            // The tab bar is visible only while the popular main fragment is the destination.
            popularFragment.getMainTabBarController().setTabBarVisible(navDestination.getId() == R.id.popularMainFragment);
            return;
      }
   }
}
