/*
 * A shared PrefetchHandle instance whose cancel and markAsUrgent methods both do nothing.
 */
package unnamed;

public final class NoOpCancellable implements PrefetchHandle {
	public static final NoOpCancellable INSTANCE;

	@Override
	public void cancel() {
	}

	@Override
	public void markAsUrgent() {
	}

	static {
		NoOpCancellable instance = new NoOpCancellable();
		INSTANCE = instance;
	}
}
