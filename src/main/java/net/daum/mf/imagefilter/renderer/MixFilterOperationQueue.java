/*
 * Runs image filtering operations one at a time on a single pool thread and holds the waiting ones
 * in a priority queue ordered by ImageFilteringOperation.getPriority, lowest first. Guaranteed
 * operations get increasing priorities taken from the queue size. Each new unguaranteed operation
 * drops any unguaranteed one still waiting, so only the latest of them waits.
 */
package net.daum.mf.imagefilter.renderer;

import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MixFilterOperationQueue extends ThreadPoolExecutor {

	private static MixFilterOperationQueue instance = new MixFilterOperationQueue();

	public static MixFilterOperationQueue getInstance() {
		return instance;
	}

	public MixFilterOperationQueue() {
		super(1, 1, 60 * 60, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>(2, new PriorityComparator()));
	}

	private static class PriorityComparator<T extends ImageFilteringOperation> implements Comparator<T> {
		@Override
		public int compare(T op1, T op2) {
			int p1 = op1.getPriority();
			int p2 = op2.getPriority();
			// Compares instead of subtracting, because p1 - p2 overflows when one side is
			// 0x80000000.
			return p1 < p2 ? -1 : (p1 == p2 ? 0 : 1);
		}
	}

	private void removeUnguaranteedFilteringIfNeeded(ImageFilteringOperation operation) {
		if (operation.getPriority() == ImageFilteringOperation.PriorityUnguaranteed) {
			// Iterates over a snapshot so that removals don't disturb the loop. The <= test
			// matches only a priority equal to MIN_VALUE.
			Object[] items = getQueue().toArray();
			for (Object item : items) {
				if (item instanceof ImageFilteringOperation) {
					ImageFilteringOperation one = (ImageFilteringOperation)item;
					if (one.getPriority() <= ImageFilteringOperation.PriorityUnguaranteed) {
						remove(one);
					}
				}
			}
			purge();
		}
	}

	public void cancelAllOperations() {
		Object[] items = getQueue().toArray();
		for (Object item : items) {
			if (item instanceof ImageFilteringOperation) {
				remove((ImageFilteringOperation)item);
			}
		}
		purge();
	}

	public void addOperation(ImageFilteringOperation operation) {
		if (operation.getPriority() != ImageFilteringOperation.PriorityUnguaranteed) {
			// Example: with two operations waiting, the next guaranteed one gets priority 2 and
			// sorts after any lower priority.
			int nextPriority = this.getQueue().size();
			operation.setPriority(nextPriority);
		}
		execute(operation);
	}

	@Override
	public void execute(Runnable command) {
		if (command instanceof ImageFilteringOperation) {
			removeUnguaranteedFilteringIfNeeded((ImageFilteringOperation)command);
		}
		super.execute(command);
	}
}
