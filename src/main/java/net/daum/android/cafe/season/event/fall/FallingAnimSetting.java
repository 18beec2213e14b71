/*
 * Holds the constants, the single random generator and the scheduler shared by the
 * falling-particle animator and every particle it creates.
 */
package net.daum.android.cafe.season.event.fall;

import android.os.Process;

import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class FallingAnimSetting {
	/**
	 * Particles pick their alpha from MinAlpha up to, but not including, MaxAlpha.
	 */
	public static final int MinAlpha = 153;
	public static final int MaxAlpha = 229;
	public static final int RadiusMinRatio = 4;
	public static final int RadiusRandomAddtionalRatio = 3;
	public static final float FPS = 30;
	public static final float G = 9.80665f;
	public static Random random = new Random();
	/**
	 * Three background-priority threads shared by every animator, each of which schedules itself
	 * here at a 33 ms fixed rate.
	 */
	public static ScheduledExecutorService service = Executors
			.newScheduledThreadPool(3, new ThreadFactory("fall_anim",
					Process.THREAD_PRIORITY_BACKGROUND));
}
