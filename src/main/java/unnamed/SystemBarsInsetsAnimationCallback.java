/*
 * Relays system-bar inset animations to the listeners in viewContainer.callbacks. onStart records,
 * per animation, a bit mask of the edges whose lower and upper bounds differ. onProgress turns the
 * running recorded animations into per-edge fractions and hands them, with the current bar insets,
 * to every listener. onPrepare and onEnd bracket this with start and end calls, and onEnd drops
 * the animation's mask. Animations without a system-bar type are ignored throughout, and listeners
 * are called from last to first.
 */
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import android.graphics.RectF;

import java.util.HashMap;
import java.util.List;

public final class SystemBarsInsetsAnimationCallback extends WindowInsetsAnimation2.InsetsAnimationCallback {

	public final HashMap typeMasks;
	public final ViewContainer viewContainer;

	public SystemBarsInsetsAnimationCallback(ViewContainer viewContainer) {
		super(0);
		this.typeMasks = new HashMap();
		this.viewContainer = viewContainer;
	}

	@Override
	public void onEnd(WindowInsetsAnimation2 animation) {
		List callbacks = this.viewContainer.callbacks;
		if ((animation.getTypeMask() & WindowInsetsCompat.Type.systemBars()) != 0) {
			typeMasks.remove(animation);
			for (int i = callbacks.size() - 1; i >= 0; i--) {
				((InsetsAnimationListener) callbacks.get(i)).onAnimationEnd();
			}
		}
	}

	@Override
	public void onPrepare(WindowInsetsAnimation2 animation) {
		List callbacks = this.viewContainer.callbacks;
		if ((animation.getTypeMask() & WindowInsetsCompat.Type.systemBars()) != 0) {
			for (int i = callbacks.size() - 1; i >= 0; i--) {
				((InsetsAnimationListener) callbacks.get(i)).onAnimationStart();
			}
		}
	}

	@Override
	public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimation2> runningAnimations) {
		List callbacks = this.viewContainer.callbacks;
		// Edges that no tracked animation moves stay at 1.0; for example, one animation with mask
		// 8 and alpha 0.4 yields bottom 0.4, the other edges 1.0, and systemBarTypeMask 8.
		RectF boundsFraction = new RectF(1.0F, 1.0F, 1.0F, 1.0F);
		int systemBarTypeMask = 0;
		// Because the loop walks backwards, when two animations share an edge the one earlier in
		// the list writes last and wins.
		for (int i = runningAnimations.size() - 1; i >= 0; i--) {
			WindowInsetsAnimation2 animation = runningAnimations.get(i);
			Integer animationTypeMask = (Integer) typeMasks.get(animation);
			if (animationTypeMask != null) {
				int maskValue = animationTypeMask;
				float alpha = animation.getAlpha();
				if ((maskValue & 1) != 0) {
					boundsFraction.left = alpha;
				}
				if ((maskValue & 2) != 0) {
					boundsFraction.top = alpha;
				}
				if ((maskValue & 4) != 0) {
					boundsFraction.right = alpha;
				}
				if ((maskValue & 8) != 0) {
					boundsFraction.bottom = alpha;
				}
				systemBarTypeMask |= maskValue;
			}
		}
		// Reported bounds take the smaller of the system-bar and tappable-element insets on each
		// edge.
		Insets bounds = Insets.min(insets.getInsets(WindowInsetsCompat.Type.systemBars()), insets.getInsets(WindowInsetsCompat.Type.tappableElement()));
		for (int i = callbacks.size() - 1; i >= 0; i--) {
			((InsetsAnimationListener) callbacks.get(i)).onAnimationProgress(systemBarTypeMask, bounds, boundsFraction);
		}
		return insets;
	}

	@Override
	public WindowInsetsAnimation2.Bounds onStart(WindowInsetsAnimation2 animation, WindowInsetsAnimation2.Bounds bounds) {
		if ((animation.getTypeMask() & WindowInsetsCompat.Type.systemBars()) != 0) {
			Insets upperBound = bounds.getUpperBound();
			Insets lowerBound = bounds.getLowerBound();
			int mask = 0;
			// Bits are 1 left, 2 top, 4 right and 8 bottom; a bar whose bottom bound goes from 0
			// to 48 px gives mask 8.
			if (upperBound.left != lowerBound.left) {
				mask |= 1;
			}
			if (upperBound.top != lowerBound.top) {
				mask |= 2;
			}
			if (upperBound.right != lowerBound.right) {
				mask |= 4;
			}
			if (upperBound.bottom != lowerBound.bottom) {
				mask |= 8;
			}
			typeMasks.put(animation, mask);
		}
		return bounds;
	}
}
