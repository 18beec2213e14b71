/*
 * Thread factory that names each new thread from a fixed prefix and a running number.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory implements ThreadFactory {
	public final String threadNamePrefix;

	/**
	 * Starts at 1 and is incremented atomically, so concurrent newThread calls get distinct
	 * numbers. With prefix "net", the first two threads are named "AdWorker(net) #1" and
	 * "AdWorker(net) #2".
	 */
	public final AtomicInteger threadCounter;

	public AdWorkerThreadFactory(String threadNamePrefix) {
		this.threadNamePrefix = threadNamePrefix;
		this.threadCounter = new AtomicInteger(1);
	}

	@Override
	public final Thread newThread(Runnable r) {
		int threadNumber = this.threadCounter.getAndIncrement();
		String prefix = this.threadNamePrefix;
		Thread thread = new Thread(r, "AdWorker(" + prefix + ") #" + threadNumber);
		return thread;
	}

}
