/*
 * Fades two elements of the target together as an animation runs.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ScrollAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final androidx.recyclerview.widget.v view;

  public ScrollAlphaUpdater(androidx.recyclerview.widget.v target) {
    this.view = target;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    // The animated Float is scaled to 0 to 255, and the cast truncates, so 0.5 gives 127.
    int alpha = (int)(((Float)valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
    androidx.recyclerview.widget.v target = this.view;
    target.r.setAlpha(alpha);
    target.s.setAlpha(alpha);
    // Redraws the third element so the new alpha shows.
    target.H.invalidate();
  }

}
