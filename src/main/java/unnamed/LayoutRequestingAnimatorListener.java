/*
 * When a view animation ends, clears the owner's animator reference and asks the owner's view to
 * lay out again.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import android.view.View;

public final class LayoutRequestingAnimatorListener
    extends ViewPropertyAnimatorListenerAdapter {

  public final AnimationOwner owner;

  public LayoutRequestingAnimatorListener(AnimationOwner owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationEnd(View view) {
    owner.animator = null;
    owner.view.requestLayout();
  }
}
