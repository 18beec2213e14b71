/*
 * Click listener whose handler only reads a static constant, so a click changes no state.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.cafe.menu.view.CafeMenuLayout;

public final class MenuClickListener implements View.OnClickListener {
    // Click is intentionally ignored.
    @Override
    public final void onClick(View view) {
        int stable = CafeMenuLayout.$stable;
    }
}
