/*
 * Maps an animation fraction through a curve chosen by easingType: 0 to 2 are sine waves scaled by
 * powers of two, 3 is a piecewise parabola bounce, 4 and 5 build on Easings.EASE_OUT_BOUNCE, and
 * any other type returns the fraction unchanged.
 */
package unnamed;

public final class EasingFunction implements Easing {
	public final int easingType;
	
	public EasingFunction(int easingType) {
		this.easingType = easingType;
	}
	
	@Override
	public final float transform(float fraction) {
		switch (easingType) {
			case 0: {
				// Ends are pinned exactly because at 0 the formula alone is slightly off zero.
				if (fraction == 0.0F) {
					return 0.0F;
				}
				if (fraction == 1.0F) {
					return 1.0F;
				}
				float scaled = fraction * 10.0F;
				double amplitude = -(float) Math.pow(2.0, scaled - 10.0F);
				return (float) (Math.sin((scaled - 10.75F) * 2.0943951023931953) * amplitude);
			}
			case 1: {
				if (fraction == 0.0F) {
					return 0.0F;
				}
				if (fraction == 1.0F) {
					return 1.0F;
				}
				double amplitude = (float) Math.pow(2.0, -10.0F * fraction);
				return (float) (Math.sin((fraction * 10.0F - 0.75F) * 2.0943951023931953) * amplitude + 1.0);
			}
			case 2: {
				if (fraction == 0.0F) {
					return 0.0F;
				}
				if (fraction == 1.0F) {
					return 1.0F;
				}
				// Splits at 0.5: below, a growing wave halved; above, a decaying one halved and
				// raised by 1.
				if (0.0F <= fraction && fraction <= 0.5F) {
					float scaled = fraction * 20.0F;
					double amplitude = (float) Math.pow(2.0, scaled - 10.0F);
					return (float) (-(Math.sin((scaled - 11.125F) * 1.3962634015954636) * amplitude) / 2.0);
				}
				double amplitude = (float) Math.pow(2.0, -20.0F * fraction + 10.0F);
				return (float) (Math.sin((fraction * 20.0F - 11.125F) * 1.3962634015954636) * amplitude / 2.0) + 1.0F;
			}
			case 3: {
				// Parabolas of equal curvature stepping up to 0.75, 0.9375 and 0.984375. Example:
				// 0.2 gives 7.5625 times 0.04, about 0.3025.
				return (fraction < 0.36363637F
							? 7.5625F * fraction * fraction
							: (fraction < 0.72727275F
										? (7.5625F * (fraction - 0.54545456F)
																 * (fraction - 0.54545456F) + 0.75F)
										: (fraction < 0.90909094F
													? (7.5625F * (fraction - 0.8181818F)
																			 * (fraction
																							 - 0.8181818F)
														 + 0.9375F)
													: (7.5625F * (fraction - 0.95454544F)
																			 * (fraction
																							 - 0.95454544F)
														 + 0.984375F))));
			}
			case 4: {
				return (1.0F - Easings.EASE_OUT_BOUNCE.transform(1.0F - fraction));
			}
			case 5: {
				EasingFunction base = Easings.EASE_OUT_BOUNCE;
				// Example: 0.25 gives (1 - base(0.5)) / 2 and 0.75 gives (base(0.5) + 1) / 2.
				return (fraction < 0.5
							? (1.0F - base.transform(1.0F - fraction * 2.0F)) / 2.0F
							: (base.transform(fraction * 2.0F - 1.0F) + 1.0F)
										/ 2.0F);
			}
		}
		return fraction;
	}
}
