/*
 * A Runnable that forwards a stored position and length to the host's listener, read when it runs;
 * if the host has no listener then, nothing happens.
 */
package unnamed;

public final class DeferredNotifier implements Runnable {
	public final VisibilityHost owner;
	public final int position;
	public final int length;

	public DeferredNotifier(VisibilityHost owner, int position, int length) {
		this.position = position;
		this.length = length;
		this.owner = owner;
	}

	@Override
	public final void run() {
		VisibilityHost host = this.owner;
		VisibilityListener listener = host.listener;
		if (listener != null) {
			listener.notifyRange(this.position, this.length);
		}

	}
}
