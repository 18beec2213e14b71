/*
 * Animation that moves the layout's progress indicator from fromOffsetTop toward
 * spinnerStartOffset as the interpolated time f runs from 0 to 1.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.kakao.emoticon.ui.widget.EmoticonPullToRefreshLayout;

public final class PullRefreshAnimation extends Animation {
    public final EmoticonPullToRefreshLayout layout;

    public PullRefreshAnimation(EmoticonPullToRefreshLayout emoticonPullToRefreshLayout) {
        this.layout = emoticonPullToRefreshLayout;
    }

    @Override
    public void applyTransformation(float f, Transformation transformation) {
        int i = EmoticonPullToRefreshLayout.DIRECTION_NONE;
        EmoticonPullToRefreshLayout emoticonPullToRefreshLayout = this.layout;
        // offsetTargetAndProgress takes a delta, so the target top is computed and the current top
        // subtracted. Example: fromOffsetTop 100, spinnerStartOffset 20 and f 0.5 give a target of
        // 60; with the bar's top at 80, the call passes -20.
        emoticonPullToRefreshLayout.offsetTargetAndProgress((emoticonPullToRefreshLayout.fromOffsetTop + ((int) (((float) (emoticonPullToRefreshLayout.spinnerStartOffset - emoticonPullToRefreshLayout.fromOffsetTop)) * f))) - emoticonPullToRefreshLayout.progressBar.getTop());
    }
}
