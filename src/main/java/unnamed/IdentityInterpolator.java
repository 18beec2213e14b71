/*
 * Interpolator that returns its input unchanged, giving linear timing, with one shared instance.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class IdentityInterpolator implements Interpolator {
	public static final IdentityInterpolator INSTANCE = new IdentityInterpolator();

	@Override
	public final float getInterpolation(float input) {
		return input;
	}
}
