package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.kakao.emoticon.ui.widget.EmoticonPullToRefreshLayout;

/**
 * Moves the layout's progress circle from where the animation started (fromOffsetTop) back to its
 * hidden start position (spinnerStartOffset).
 */
public final class ToStartAnimation extends Animation {
    public final EmoticonPullToRefreshLayout layout;

    public ToStartAnimation(EmoticonPullToRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        int from = this.layout.fromOffsetTop;
        int targetTop = from + (int) ((this.layout.spinnerStartOffset - from) * interpolatedTime);
        this.layout.offsetTargetAndProgress(targetTop - this.layout.progressBar.getTop());
    }
}
