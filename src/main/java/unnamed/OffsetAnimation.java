/*
 * An animation that moves a pull-to-refresh layout's circle view from its from position toward the
 * spinner end offset, shrinking the arrow scale from 1 to 0 as it goes.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class OffsetAnimation extends Animation {
    public final PullToRefreshLayout layout;

    public OffsetAnimation(PullToRefreshLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        PullToRefreshLayout pullToRefreshLayout = this.layout;
        // Without a custom start the absolute original top is subtracted, so an end of 64 with an
        // original top of -40 gives 24.
        int startingTop = !pullToRefreshLayout.usingCustomStart ? pullToRefreshLayout.spinnerOffsetEnd - Math.abs(pullToRefreshLayout.originalOffsetTop) : pullToRefreshLayout.spinnerOffsetEnd;
        PullToRefreshLayout pullToRefreshLayout2 = this.layout;
        int targetTop = pullToRefreshLayout2.from + ((int) ((startingTop - pullToRefreshLayout2.from) * interpolatedTime));
        // The target top becomes a change from the circle's current top, and that change is passed
        // to setTargetOffsetTopAndBottom.
        int offset = targetTop - this.layout.circleView.getTop();
        this.layout.setTargetOffsetTopAndBottom(offset);
        this.layout.progress.setArrowScale(1.0f - interpolatedTime);
    }
}
