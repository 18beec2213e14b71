/*
 * An animation that moves a pull-to-refresh layout's progress indicator toward a target position
 * chosen by the layout's current direction.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.kakao.emoticon.ui.widget.EmoticonPullToRefreshLayout;

public final class PullToRefreshAnimation extends Animation {
    public final EmoticonPullToRefreshLayout layout;

    public PullToRefreshAnimation(EmoticonPullToRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        int i = this.layout.currentDirection;
        int circleHeight;

        // Direction 1 targets circleDiameter minus the absolute start offset, and direction 2
        // targets the start offset minus circleDiameter. Any other direction leaves the layout
        // untouched.
        if (i == 1) {
            circleHeight = (int)(this.layout.circleDiameter - Math.abs(this.layout.spinnerStartOffset));
        } else if (i != 2) {
            return;
        } else {
            circleHeight = this.layout.spinnerStartOffset - (int)this.layout.circleDiameter;
        }

        // Converts the interpolated position into a shift from the bar's current top. For example,
        // going from 0 toward 100 at time 0.5 with the top at 30 shifts by 20.
        this.layout.offsetTargetAndProgress(this.layout.fromOffsetTop + ((int)(((circleHeight - this.layout.fromOffsetTop) * interpolatedTime))) - this.layout.progressBar.getTop());
    }
}
