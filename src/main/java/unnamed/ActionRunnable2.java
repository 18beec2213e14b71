/*
 * Runs one of three calls on a d30 target, picked by the action code fixed at construction.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
	public final int action;

	public final void run() {
		switch(this.action) {
			case 0:
				this.target.q();
				return;
			case 1:
				com.naver.ads.internal.video.d30.h(this.target);
				return;
			// Any action code other than 0 or 1 falls through to p().
			default:
				this.target.p();
		}
	}
	public final com.naver.ads.internal.video.d30 target;
	public ActionRunnable2(com.naver.ads.internal.video.d30 target, int action) {
		this.action = action;
		this.target = target;
	}
}
