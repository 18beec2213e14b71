/*
 * Animates a fade by moving an alpha value in a straight line from a start level to an end level,
 * and sets each frame's value on the refresh layout's alphaTarget.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class AlphaFadeAnimation extends Animation {
    public final int endAlpha;
    public final int startAlpha;
    public final SwipeRefreshLayout target;

    public AlphaFadeAnimation(SwipeRefreshLayout refreshView, int startAlpha, int endAlpha) {
        this.target = refreshView;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // The cast truncates toward zero, so start 0 and end 255 at time 0.5 give 127.5, which is
        // stored as 127.
        int alpha = (int)((float)this.startAlpha + (float)(this.endAlpha - this.startAlpha) * interpolatedTime);
        target.alphaTarget.setAlpha(alpha);
    }
}
