/*
 * Drives a falling-particle effect on the shared scheduler. Each tick measures the time since the
 * previous tick and spawns at most one new particle. It then advances every particle by that many
 * milliseconds and hands the whole list to the view to draw. resume() must be called to start
 * ticking and pause() stops it. The first scheduling waits two seconds, and the first tick clears
 * the particle list.
 */
package net.daum.android.cafe.season.event.fall;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.android.cafe.season.event.fall.particle.Particle;
import net.daum.android.cafe.season.event.fall.particle.ParticleResHelper;

/**
 * Falling 이펙트 그려주는 객체.
 */
public class FallingAnimator implements Runnable {
	private final FallingEffectView fallingEffectLayer;
	private ScheduledFuture<?> timer;
	private final ParticleResHelper paticleResHelper;
	private final AtomicBoolean initialized = new AtomicBoolean(false);
	private long lastUpdateTimeMillis = 0L;
	/**
	 * Copy-on-write, so the list handed to present() can be iterated while a later tick appends a
	 * particle without a ConcurrentModificationException.
	 */
	private List<Particle> particleList = new CopyOnWriteArrayList<Particle>();
	private int maxCount;
	private long lastBornTimeMillis = 0L;
	private long nextBornTime = 0L;
	private long nowTimeMillis;

	public FallingAnimator(FallingEffectView fallingEffectLayer,
			ParticleResHelper paticleHelpler, int maxCount) {
		this.fallingEffectLayer = fallingEffectLayer;
		this.paticleResHelper = paticleHelpler;
		this.maxCount = maxCount;
	}

	/**
	 * The first tick runs init() under the lock on initialized; resume() reads the same flag to
	 * choose its start delay.
	 */
	@Override
	public void run() {
		synchronized (initialized) {
			if (!initialized.get()) {
				init();
			}
		}
		nowTimeMillis = System.currentTimeMillis();

		// Zero means no tick has run since resume(), so the first frame advances particles by 0 ms
		// rather than by the whole paused interval.
		if (lastUpdateTimeMillis == 0L) {
			lastUpdateTimeMillis = nowTimeMillis;
		}
		long diffTimeMillis = nowTimeMillis - lastUpdateTimeMillis;
		// Clamped to 0 if the wall clock moved backwards, so particles are never stepped with a
		// negative time.
		update(diffTimeMillis >= 0 ? diffTimeMillis : 0);
		lastUpdateTimeMillis = nowTimeMillis;
		fallingEffectLayer.present(particleList);
	}

	private void update(long diffTimeMillis) {
		int width = fallingEffectLayer.getDisplayWidth();
		int height = fallingEffectLayer.getDisplayHeight();
		if (needMoreParticle()) {
			addParticle(width, height);
		}
		updateParticle(diffTimeMillis);
	}

	/**
	 * Spawns only below maxCount and, after the first birth, only once the random gap from
	 * addParticle has passed; e.g. a 800 ms gap drawn at t=1000 allows the next birth after
	 * t=1800.
	 */
	private boolean needMoreParticle() {
		return particleList.size() < maxCount
				&& (lastBornTimeMillis == 0L || (nowTimeMillis - lastBornTimeMillis > nextBornTime));
	}

	private void updateParticle(long frameSkip) {
		for (Particle particle : particleList) {
			particle.update(frameSkip);
		}
	}

	private ParticleResHelper getPaticleResHelper() {
		return paticleResHelper;
	}

	private void addParticle(int width, int height) {
		Particle particle = getPaticleResHelper().getNewParticle();
		// The current list size becomes the particle's index, so particles get 0, 1, 2… in birth
		// order; they stay in the list and reset themselves instead of being removed.
		int indx = particleList.size();
		particle.init(width, height, getPaticleResHelper(), indx);
		particleList.add(particle);
		nextBornTime = FallingAnimSetting.random.nextInt(1500);
		lastBornTimeMillis = nowTimeMillis;
	}

	private void init() {
		synchronized (initialized) {
			particleList.clear();
			initialized.set(true);
		}
	}

	/**
	 * Cancels any running timer before rescheduling so repeated resumes leave one ticking task;
	 * the first start waits 2000 ms, later ones start at once, ticking every 33 ms.
	 */
	public void resume() {
		lastUpdateTimeMillis = 0L;
		if (timer != null) {
			timer.cancel(Boolean.TRUE);
		}
		synchronized (initialized) {
			if (initialized.get()) {
				timer = FallingAnimSetting.service.scheduleAtFixedRate(this, 0L,
						33, TimeUnit.MILLISECONDS);
			} else {
				timer = FallingAnimSetting.service.scheduleAtFixedRate(this, 2000L,
						33, TimeUnit.MILLISECONDS);
			}
		}

	}

	/**
	 * Interrupts a tick in progress if needed and drops the future so the next resume() builds a
	 * fresh schedule; particles keep their positions.
	 */
	public void pause() {
		if (timer != null) {
			timer.cancel(true);
			timer = null;
		}
	}
}
