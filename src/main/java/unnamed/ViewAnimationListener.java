/*
 * Animation listener for the host's menu view. On start it makes the view visible and requests
 * insets on its parent when that parent is a View. On end it restores full opacity and unhooks
 * itself by clearing the host's animator.
 */
package unnamed;

import android.view.View;

public final class ViewAnimationListener extends ViewAnimatorListenerBase {
    public final MenuPresenterDelegate host;

    public ViewAnimationListener(MenuPresenterDelegate menuPresenterDelegate) {
        this.host = menuPresenterDelegate;
    }

    @Override
    public void onAnimationEnd(View view) {
        MenuPresenterDelegate menuPresenterDelegate = this.host;
        menuPresenterDelegate.menuView.setAlpha(1.0f);
        menuPresenterDelegate.animator.setListener(null);
        menuPresenterDelegate.animator = null;
    }

    @Override
    public void onAnimationStart(View view) {
        MenuPresenterDelegate menuPresenterDelegate = this.host;
        // The value 0 is View.VISIBLE.
        menuPresenterDelegate.menuView.setVisibility(0);
        if (menuPresenterDelegate.menuView.getParent() instanceof View) {
            WindowInsetsHelper.requestApplyInsets((View) menuPresenterDelegate.menuView.getParent());
        }
    }
}
