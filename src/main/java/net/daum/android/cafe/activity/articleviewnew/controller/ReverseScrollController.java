/*
 * Shows and hides a scroll-to-top button based on scroll direction. onScroll adds each scroll
 * delta to a running sum and resets it when direction flips. Upward travel past 10dp slides the
 * button in, downward travel past a tenth of the content height fades it out, and reaching the top
 * always hides it. hideView and showView set flags that their animator listeners clear. After a
 * show, a 4-second hide is posted unless noUseAutoHide was called, and each show or hide first
 * removes any pending hide.
 */
package net.daum.android.cafe.activity.articleviewnew.controller;

import android.animation.Animator;
import android.os.Handler;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import net.daum.android.cafe.util.UIUtil;

public class ReverseScrollController {
    private boolean notAutoHide;
    private Interpolator interpolator;
    private int showOffset;
    private int hideOffset;
    private int upAnimDistance;
    private boolean isHidingAnim = false;
    private boolean isShowingAnim = false;
    private int mDySum = 0;
    private ImageView scrollTopButton = null;
    private static final int HIDE_DURATION = 400;
    public static final int SHOW_DURATION = 200;
    /**
     * Created with no argument, the Handler uses the constructing thread's Looper, so this class
     * must be built on such a thread.
     */
    private Handler delayHandeler = new Handler();
    private final View.OnClickListener onClickListener;


    public ReverseScrollController(ImageView scrollTopButton, final View.OnClickListener listener) {
        this.scrollTopButton = scrollTopButton;
        this.onClickListener = listener;
        init(scrollTopButton);
    }

    private void init(ImageView scrollTopButton) {
        // A tap hides the button before forwarding the click. With a null listener the tap does
        // nothing.
        scrollTopButton.setOnClickListener(v -> {
            if (onClickListener != null) {
                hideView();
                onClickListener.onClick(v);
            }
        });
        scrollTopButton.setVisibility(View.GONE);
        showOffset = UIUtil.dp2px(10);
        // Downward travel must exceed a tenth of the contents height before the visible button
        // hides.
        hideOffset = UIUtil.getContentsHeight() / 10;
        // The button starts a show this far below its resting place and slides up to translation
        // 0.
        upAnimDistance = UIUtil.dp2px(48);
        interpolator = new FastOutSlowInInterpolator();
        hideView();
    }

    public void noUseAutoHide() {
        notAutoHide = true;
    }

    public void onScroll(int t, int oldt) {
        // With oldt 500 and t 480, dy is -20 for an upward scroll, which pushes the sum toward the
        // show threshold.
        int dy = t - oldt;
        mDySum += dy;

        if (t == 0) {//최상단
            mDySum = 0;
            hideView();
        } else if (((dy > 0 && mDySum < 0) || (dy < 0 && mDySum > 0)) && !isHidingAnim && !isShowingAnim) {
            mDySum = 0;
            scrollTopButton.animate().cancel();
        } else if (dy != 0 && mDySum < -showOffset && !isShowingAnim) {
            // If the button is already visible, further upward scrolling only restarts the
            // 4-second hide timer.
            if (!isVisiable()) {
                scrollTopButton.setTranslationY(upAnimDistance);
                showView();
            } else {
                delayHide();
            }
        } else if (mDySum > hideOffset && isVisiable() && !isHidingAnim) {
            hideView();
        }
    }


    private boolean isVisiable() {
        return scrollTopButton.getVisibility() == View.VISIBLE;
    }

    public void hideView() {
        removeCallback();
        // Cancelling fires the previous listener's onAnimationCancel, which clears its flag before
        // the new animation sets its own.
        scrollTopButton.animate().cancel();
        isHidingAnim = true;
        ViewPropertyAnimator animator = scrollTopButton.animate()
                                                       .alpha(0)
                                                       .setInterpolator(interpolator)
                                                       .setDuration(HIDE_DURATION);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isHidingAnim = false;
                // GONE is set only when the fade completes. A cancelled hide leaves the button
                // visible at partial alpha.
                scrollTopButton.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isHidingAnim = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    private void showView() {
        removeCallback();
        scrollTopButton.animate().cancel();
        isShowingAnim = true;
        ViewPropertyAnimator animator = scrollTopButton.animate()
                                                       .alpha(1)
                                                       .translationY(0)
                                                       .setInterpolator(interpolator)
                                                       .setDuration(SHOW_DURATION);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The translation is reset at start so every show slides the full 48dp, even when
                // the caller did not offset the button.
                scrollTopButton.setTranslationY(upAnimDistance);
                scrollTopButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isShowingAnim = false;
                if (!notAutoHide) {
                    delayHide();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isShowingAnim = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }


    public void showViewWhenNotVisible() {
        if (!isVisiable()) {
            showView();
        }
    }

    /**
     * The same instance is posted and removed, which lets removeCallbacks find the pending hide.
     */
    public Runnable runnable = () -> {
        if (scrollTopButton != null) {
            hideView();
        }
    };

    private void delayHide() {
        removeCallback();
        // Any earlier pending hide is removed first, so only one hide runs, 4000 ms after the
        // latest call.
        delayHandeler.postDelayed(runnable, 4000);
    }

    private void removeCallback() {
        if (runnable != null) {
            delayHandeler.removeCallbacks(runnable);
        }
    }

}
