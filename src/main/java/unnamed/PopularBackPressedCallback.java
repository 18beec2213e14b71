/*
 * Starts disabled, so back presses pass through until it is enabled; while enabled, back sends
 * ClosePopularDrawer to the fragment's view model instead of the default back action.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import net.daum.android.cafe.activity.popular.view.PopularMainFragment;

public final class PopularBackPressedCallback extends OnBackPressedCallback {

    public final PopularMainFragment fragment;

    public PopularBackPressedCallback(PopularMainFragment fragment) {
        super(false);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.getViewModel().event(ClosePopularDrawer.INSTANCE);
    }
}
