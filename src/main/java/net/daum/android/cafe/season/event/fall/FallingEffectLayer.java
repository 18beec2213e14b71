package net.daum.android.cafe.season.event.fall;

import java.util.List;

import net.daum.android.cafe.season.event.fall.particle.Particle;

/**
 * Surface the animator draws particles on and reads its size from.
 */
public interface FallingEffectLayer {
	/**
	 * getDisplayWidth
	 *
	 * FallingEffect가 그려지는 뷰의 실제 width를 가져옴.
	 *
	 */
	int getDisplayWidth();

	/**
	 * getDisplayHeight
	 *
	 * FallingEffect가 그려지는 뷰의 실제 height를 가져옴.
	 *
	 */
	int getDisplayHeight();

	/**
	 * Called from the animator thread with the live particle list.
	 */
	void present(List<Particle> particleList);

	void onPause();

	void onResume();

}
