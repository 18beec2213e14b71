/*
 * Reacts to an animation on the image held by a ScrollHideController. At start the image is moved
 * to the controller's hidden offset and made visible; at end or cancel the controller's isShowing
 * flag is cleared. After a normal end, unless auto-hide is disabled, the controller's runnable is
 * scheduled on its handler to run 4 seconds later.
 */
package unnamed;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

public final class BannerAnimationListener implements Animator.AnimatorListener {
    public final ScrollHideController banner;

    public BannerAnimationListener(ScrollHideController scrollHideController) {
        this.banner = scrollHideController;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        ImageView imageView = banner.imageView;
        imageView.setTranslationY(banner.hiddenTranslation);
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        banner.isShowing = false;
        if (banner.autoHideDisabled) return;
        Handler handler = banner.handler;
        Runnable runnable = banner.runnable;
        // Removing any pending copy first lets repeated animations restart the 4000 ms timer
        // instead of stacking several scheduled runs.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        handler.postDelayed(banner.runnable, 4000L);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        banner.isShowing = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
