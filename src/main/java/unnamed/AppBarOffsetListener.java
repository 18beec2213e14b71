/*
 * Callback receiving an AppBarLayout together with its new vertical offset.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public interface AppBarOffsetListener {
    void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
}
