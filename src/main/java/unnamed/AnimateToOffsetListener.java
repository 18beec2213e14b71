package unnamed;

import android.view.animation.Animation;

import com.kakao.emoticon.ui.widget.EmoticonPullToRefreshLayout;

/**
 * Listener of the layout's return-to-start animation: passes each callback on to the given
 * listener (the layout's end-of-refresh listener), if there is one.
 */
public final class AnimateToOffsetListener implements Animation.AnimationListener {
    public final EmoticonPullToRefreshLayout layout;
    public final Animation.AnimationListener listener;

    public AnimateToOffsetListener(EmoticonPullToRefreshLayout layout, Animation.AnimationListener listener) {
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (this.listener != null) {
            this.listener.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (this.listener != null) {
            this.listener.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (this.listener != null) {
            this.listener.onAnimationRepeat(animation);
        }
    }
}
