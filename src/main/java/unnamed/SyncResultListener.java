/*
 * Coordinates with other code through the monitor of an AdLoaderWrapper: acquire only takes and
 * drops it, and onResult, while holding it, stores the controller's reporter in the holder and
 * then starts the controller.
 */
package unnamed;

public final class SyncResultListener implements ResultCallback5 {
	public final AdLoaderWrapper holder;

	public SyncResultListener(AdLoaderWrapper holder) {
		this.holder = holder;
	}

	@Override
	public final void acquire() {
		// only takes and releases the holder's lock
		synchronized (this.holder) {
			return;
		}
	}

	@Override
	public final void onResult(Object result) {
		// result must be a BaseAdController, or this cast throws ClassCastException.
		BaseAdController controller = (BaseAdController) result;
		AdLoaderWrapper holder = this.holder;
		synchronized (holder) {
			holder.reporter = controller.getReporter();
			// start runs while the holder's monitor is held, so other code that locks the holder
			// waits until it returns.
			controller.start();
			return;
		}
	}
}
