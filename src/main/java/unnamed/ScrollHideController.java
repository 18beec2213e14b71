/*
 * Shows and hides an image view in response to scroll offsets. onScroll adds each offset change to
 * scrollAccumulator. A negative total beyond scrollSlop slides the view in, a positive total above
 * maxScrollOffset fades it out, and reaching item 0 hides it. showView and hideView each cancel
 * the pending runnable and any running animation before starting their own. The isShowing and
 * isHiding flags guard the scroll logic while an animation runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.os.Handler;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import net.daum.android.cafe.util.UIUtil;

public class ScrollHideController {
    public static final int SHOW_DURATION = 200;
    public ImageView imageView;
    public final View.OnClickListener clickListener;
    public boolean autoHideDisabled;
    /**
     * The handler is created with the no-argument constructor, so it posts to the looper of the
     * thread that builds the controller.
     */
    public final Handler handler = new Handler();
    public final int hiddenTranslation;
    public final TimeInterpolator interpolator;
    public final int maxScrollOffset;
    public final int scrollSlop;
    public int scrollAccumulator;
    public boolean isHiding;
    public boolean isShowing;
    public Runnable runnable;

    public ScrollHideController(ImageView imageView, View.OnClickListener clickListener) {
        isHiding = false;
        isShowing = false;
        scrollAccumulator = 0;
        this.imageView = null;
        this.runnable = new ActionRunnable(this, 24);
        this.imageView = imageView;
        this.clickListener = clickListener;
        // Clicks on the image go to the caller's listener.
        imageView.setOnClickListener(clickListener);
        imageView.setVisibility(View.GONE);
        scrollSlop = UIUtil.dp2px(10);   // 10.dp
        // This is the hide threshold, a tenth of the content height; for example, 200 px when that
        // height is 2000 px.
        maxScrollOffset = UIUtil.getContentsHeight() / 10;
        hiddenTranslation = UIUtil.dp2px(48);
        interpolator = new DecelerateInterpolator();
        // The view was just made GONE, so this fade only sets isHiding and ends with the view GONE
        // again.
        hideView();
    }

    public final void showView() {
        if (this.runnable != null) {
            this.handler.removeCallbacks(this.runnable);
        }
        final View view = this.imageView;
        view.animate().cancel();
        isShowing = true;
        ViewPropertyAnimator viewPropertyAnimatorPropertyVar = view.animate().alpha(1f).translationY(0f).setInterpolator(interpolator).setDuration(SHOW_DURATION);
        viewPropertyAnimatorPropertyVar.setListener(new BannerAnimationListener(this));
        viewPropertyAnimatorPropertyVar.start();
    }

    public void hideView() {
        if (this.runnable != null) {
            handler.removeCallbacks(this.runnable);
        }
        final View view = this.imageView;
        view.animate().cancel();
        isHiding = true;
        ViewPropertyAnimator animatorPropertyAnimator = view.animate().alpha(0f).setInterpolator(interpolator).setDuration(400L);
        animatorPropertyAnimator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Faded out: the view leaves the layout until the next show.
                isHiding = false;
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isHiding = false;
            }
        });
        animatorPropertyAnimator.start();
    }

    public void noUseAutoHide() {
        autoHideDisabled = true;
    }

    public void onScroll(int firstVisibleItem, int lastScrollY) {
        int scrollDelta = firstVisibleItem - lastScrollY;
        this.scrollAccumulator += scrollDelta;
        if (firstVisibleItem == 0) {
            this.scrollAccumulator = 0;
            hideView();
            return;
        }
        final View view = imageView;
        // A direction change while idle discards the running total. For example, after -30 a delta
        // of +5 leaves -25 with a positive delta, so the total resets to 0 and nothing else
        // happens in this call.
        if (((scrollDelta > 0 && this.scrollAccumulator < 0) || (scrollDelta < 0 && this.scrollAccumulator > 0)) && !isHiding && !isShowing) {
            this.scrollAccumulator = 0;
            view.animate().cancel();
            return;
        }
        // Take scrollSlop as 20 px: deltas of -8, -8 and -8 reach -24, which passes the slop. If
        // the view is already visible, the 4000 ms runnable delay just restarts; otherwise the
        // view is shown.
        if (scrollDelta != 0 && this.scrollAccumulator < -scrollSlop && !isShowing) {
            if (view.getVisibility() == View.VISIBLE) {
                if (this.runnable != null) {
                    this.handler.removeCallbacks(this.runnable);
                }
                this.handler.postDelayed(this.runnable, 4000L);
                return;
            }

            // The view starts hiddenTranslation below its place, so showView's animation to
            // translation 0 slides it up.
            view.setTranslationY(hiddenTranslation);
            showView();
            return;
        }

        if (this.scrollAccumulator > maxScrollOffset && view.getVisibility() == View.VISIBLE && !isHiding) {
            hideView();
        }

    }

    public void showViewWhenNotVisible() {
        if (imageView.getVisibility() == View.VISIBLE) {
            return;
        }

        showView();
    }
}
