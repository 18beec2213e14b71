/*
 * One-shot layout listener that starts the splash screen's exit handling once the view has been
 * laid out while attached to a window.
 */
package unnamed;

import android.view.View;

public final class SplashScreenLayoutListener implements View.OnLayoutChangeListener {
    public final SplashScreenHelper.SplashScreenViewProvider viewProvider;
    public final ExitAnimationListener exitListener;

    public SplashScreenLayoutListener(SplashScreenHelper.SplashScreenViewProvider splashScreenViewProvider, ExitAnimationListener exitAnimationListener) {
        viewProvider = splashScreenViewProvider;
        exitListener = exitAnimationListener;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Layout passes before attachment are ignored, and the listener stays registered for a
        // later pass.
        if (!view.isAttachedToWindow()) {
            return;
        }
        // Removed on the first attached layout, so later layouts never trigger the exit again.
        view.removeOnLayoutChangeListener(this);
        // Runs the exit listener right away only when the wait predicate no longer asks to keep
        // the splash shown.
        if (!viewProvider.getSplashScreenWaitPredicate().shouldKeepOnScreen()) {
            viewProvider.dispatchOnExitAnimation(exitListener);
        } else {
            // Keep the listener until the splash screen may be dismissed
            viewProvider.pendingExitListener = exitListener;
        }
    }
}
