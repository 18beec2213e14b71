/*
 * Runs tracking runnables one at a time on a dedicated thread, taking them from a priority queue
 * in which the smallest priority number comes first. init must run first; until then the add
 * methods drop events because the queue is null. addTrackEvent uses the current queue size as the
 * priority, while addFirstTrackEvent uses 0. destroyEventHandler sets the exit flag and queues an
 * empty runnable so that a blocked take() returns and the loop can end.
 */
package net.daum.mf.tiara;

import android.text.TextUtils;

import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class TiaraEventTrackHandler implements Runnable 
{
	
	/**
	 * The queue is unbounded; the 5 passed in init is only its initial capacity.
	 */
	private PriorityBlockingQueue<TiaraEventTrackRunnable>eventTrackingQueue;
	
	private Thread thread; 
	
	private AtomicBoolean exitFlag;
	
	public void init()
	{
		 exitFlag = new AtomicBoolean(false);
		 // CompareDescending orders by ascending priority value, so the head of the queue holds
		 // the smallest number.
		 eventTrackingQueue = new PriorityBlockingQueue<TiaraEventTrackRunnable>(5, new CompareDescending());
		 thread = new Thread(this, "tiara_event_tracking");
		 thread.start();
	}
	
	@Override
	public void run()
	{
		// The flag is checked only between items, so a runnable already running finishes first.
		while(!exitFlag.get())
		{
			try {
				TiaraEventTrackRunnable runnable = eventTrackingQueue.take();
				// Runnables with a null or empty request URL are taken off the queue without being
				// run. Exceptions are swallowed so that one failing event does not end the loop.
				if( runnable != null  && !TextUtils.isEmpty(runnable.getRequestUrl()) )
				{
					runnable.run();
				}
			}  catch (InterruptedException e) {
				   // do nothing . 
			} catch(IllegalStateException e){
				 // do nothing
			} catch(Exception e){
				 // do nothing
			}
		}
	}
	
	public void destroyEventHandler()
	{
		// The exit flag is set before the item is queued, so the loop sees it once take() returns.
		synchronized (this)
		{
			try {
				if(exitFlag != null)
				{
					exitFlag.set(true);
					// queue가 blocking 상태일 수 있으므로 queue에 object(의미없음)를 넣어 처리한다. 
					eventTrackingQueue.add(new TiaraEventTrackRunnable());
				}
			} catch(Exception e){
				 // do nothing
			}
		}
	}
	
	public void addTrackEvent(TiaraEventTrackRunnable runnable)
	{
		try {
			if( eventTrackingQueue != null )
			{
				// Because the size shrinks as the worker takes items, priorities can tie. For
				// example, A is added to an empty queue (priority 0), then B (priority 1); the
				// worker takes A, and C is then added with priority 1, tying with B. Ties have no
				// defined order.
				runnable.setPriority(eventTrackingQueue.size());
				eventTrackingQueue.add(runnable);
			}
		} catch(Exception e){
			// do nothing
		}
	}
	
	public void addFirstTrackEvent(TiaraEventTrackRunnable runnable)
	{
		try {
			if( eventTrackingQueue != null )
			{
				// A priority of 0 can tie with an ordinary event that was added to an empty queue.
				runnable.setPriority(0);
				eventTrackingQueue.add(runnable);
			}
		} catch(Exception e){
			// do nothing
		}
	}

	private static class CompareDescending implements Comparator<TiaraEventTrackRunnable> {
		@Override
		public int compare(TiaraEventTrackRunnable obj1,
				TiaraEventTrackRunnable obj2) {
			// Plain subtraction, which is enough for the small non-negative priorities assigned
			// above.
			return (obj1.getPriority() - obj2.getPriority());
		}
	}

}
