/*
 * Restates the inherited callback that receives an AppBarLayout together with its current offset.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public interface AppBarOffsetListener2 extends AppBarOffsetListener {
    @Override
    void onOffsetChanged(AppBarLayout appBarLayout, int offset);
}
