/*
 * Inflates the background image and the falling-effect layer from their view stubs in the
 * constructor, then forwards lifecycle calls to the layer. Each public method except show() does
 * nothing until that inflation has finished. hide() only sets the layer gone, while show() makes
 * it visible again and restarts its animation.
 */
package net.daum.android.cafe.season.event.fall;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import net.daum.android.cafe.R;

public class FallingEffectController {
	private ImageView fallingEffectBgView;
	private FallingEffectView fallingEffectView;
	private boolean initialized = false;
	/**
	 * Set to true in the constructor and never changed, so onResume always makes the background
	 * image visible.
	 */
	private boolean isDefaultBackground;

	public FallingEffectController(View contentView) {
		init(contentView);
		this.isDefaultBackground = true;
	}

	/**
	 * The flag makes inflation happen once, since a ViewStub can be inflated only one time; a
	 * repeat call returns false.
	 */
	private synchronized boolean init(View contentView) {
		if (initialized) {
			return false;
		}
		ViewStub fallingEffectBgStub = (ViewStub) contentView
				.findViewById(R.id.falling_effect_background_image_stub);
		fallingEffectBgStub.inflate();
		ViewStub fallingEffectWrap = (ViewStub) contentView
				.findViewById(R.id.falling_effect_layer_stub);
		fallingEffectWrap.inflate();

		fallingEffectBgView = (ImageView) contentView
				.findViewById(R.id.falling_effect_background_image);
		fallingEffectView = (FallingEffectView) contentView
				.findViewById(R.id.falling_effect_layer);
		initialized = true;
		return true;
	}

	public void onResume() {
		if (!initialized) {
			return;
		}
		// The background is applied before the layer resumes, so the image is in place when the
		// animation restarts.
		boolean defaultBackground = isDefaultBackground();
		applyFallingBackground(defaultBackground);
		fallingEffectView.onResume();
	}

	public void hide() {
		if (!initialized) {
			return;
		}
		fallingEffectView.setVisibility(View.GONE);
	}

	public void onPause() {
		if (!initialized) {
			return;
		}
		fallingEffectView.onPause();
	}

	/**
	 * Resumes only when the layer was gone, so calling show() on a visible layer does not restart
	 * its timer.
	 */
	public void show() {
		if (this.fallingEffectView.getVisibility() == View.GONE) {
			this.fallingEffectView.setVisibility(View.VISIBLE);
			this.fallingEffectView.onResume();
		}
	}

	private boolean isDefaultBackground() {
		return isDefaultBackground;
	}

	private void applyFallingBackground(boolean defaultBackground) {
		if (defaultBackground) {
			this.fallingEffectBgView.setVisibility(View.VISIBLE);
		} else {
			this.fallingEffectBgView.setVisibility(View.INVISIBLE);
		}
	}
}
