/*
 * Wraps an ImageView so that one externally set listener hears the view's own animation start and
 * end callbacks. A colour resource or int repaints a ShapeDrawable background in place instead of
 * replacing it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;

public final class AnimationListenerImageView extends ImageView {

	public void setBackgroundColorRes(int i) {
		setBackgroundColor(ContextCompat.getColor(getContext(), i));
	}

	@Override
	public final void onMeasure(int i, int i2) {
		super.onMeasure(i, i2);
	}

	@Override
	public void setBackgroundColor(int i) {
		// Only shape backgrounds are recoloured; other backgrounds stay untouched.
		if (!(getBackground() instanceof ShapeDrawable)) {
			return;
		}
		((ShapeDrawable) getBackground()).getPaint().setColor(i);
	}

	/**
	 * The field is copied to a local first, so the null check and the call see the same listener
	 * even if the field is reassigned in between.
	 */
	@Override
	public void onAnimationStart() {
		super.onAnimationStart();
		Animation.AnimationListener animationListener = this.animationListener;
		if (animationListener != null) {
			animationListener.onAnimationStart(getAnimation());
		}
	}

	public void setAnimationListener(Animation.AnimationListener animationListener) {
		this.animationListener = animationListener;
	}

	@Override
	public void onAnimationEnd() {
		super.onAnimationEnd();
		Animation.AnimationListener animationListener = this.animationListener;
		if (animationListener != null) {
			animationListener.onAnimationEnd(getAnimation());
		}
	}

	public AnimationListenerImageView(Context context) {
		super(context);
	}

	/**
	 * Null by default; while it is null, the animation callbacks only run the ImageView behaviour.
	 */
	public Animation.AnimationListener animationListener;
}
