/*
 * Click listener that, for any clicked view, synchronously pops the top back-stack entry of the
 * FragmentManager given to its constructor.
 */
package net.daum.android.cafe.activity.setting;

import androidx.fragment.app.FragmentManager;
import android.view.View;

public class DefaultNavigationPopListener implements View.OnClickListener {

    private final FragmentManager fragmentManager;

    public DefaultNavigationPopListener(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onClick(View view) {
        fragmentManager.popBackStackImmediate();
    }
}
