/*
 * Adapts the MenuCallbacks interface to a FragmentManager by forwarding each of the four menu
 * callbacks (create, prepare, item selected, closed) to a fragment manager method with the same
 * arguments.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

public final class MenuCallbackAdapter2 implements MenuCallbacks {
    public final FragmentManager fragmentManager;

    public MenuCallbackAdapter2(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        fragmentManager.l(menu, menuInflater);
    }

    @Override
    public void onMenuClosed(Menu menu) {
        fragmentManager.r(menu);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        // The boolean is passed back unchanged, so whether the item counts as handled is decided
        // entirely by the fragment manager.
        return fragmentManager.q(menuItem);
    }

    @Override
    public void onPrepareMenu(Menu menu) {
        fragmentManager.u(menu);
    }
}
