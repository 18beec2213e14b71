package unnamed;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A Subscriber implementation that can consume events from another thread on an 1-element
 * queue.
 */
public final class LatestNotificationSubscriber extends DisposableSubscriberBase {
	public final ArrayBlockingQueue queue = new ArrayBlockingQueue(1);
	public final AtomicInteger wip = new AtomicInteger();
	
	@Override
	public void onNext(Object t) {
		onNext((StreamNotification)t);
	}
	
	@Override public void onComplete() {
		// nothing to do in terms of notification
	}
	
	@Override public void onError(final Throwable e) {
		GlobalErrorHandler.onError(e);
	}
	
	public void onNext(StreamNotification notification) {
		// A value is stored only when takeNext has armed wip. Terminal notifications are always
		// stored. getAndSet disarms wip, so at most one value is accepted per take.
		if (wip.getAndSet(0) == 1 || !notification.isOnNext()) {
			for (;;) {
				if (queue.offer(notification)) {
					return;
				}
				// The queue holds one element. The stored item is evicted to make room, but a
				// terminal notification is kept over a newer one.
				StreamNotification previous = (StreamNotification)queue.poll();
				// if previous is onError or onComplete, use previous
				if (previous != null && !previous.isOnNext()) {
					notification = previous;
				}
			}
		}
	}
	
	/**
	 * Return the latest value and re-arms the state of this class.
	 * @return the latest value
	 * @throws InterruptedException if the caller thread is interrupted
	 * while waiting for the next value
	 */
	public StreamNotification takeNext() throws InterruptedException {
		wip.set(1);
		// Checked before blocking so that a thread forbidden from blocking fails instead of
		// waiting.
		BlockingChecks.verifyNonBlocking();
		return (StreamNotification)queue.take();
	}
}
