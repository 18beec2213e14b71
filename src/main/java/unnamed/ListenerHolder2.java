/*
 * Holds a listener with its type string and the executor that delivers notifications to it.
 * notifyListener wraps the notifier and this holder in a NotifyRunnable and hands it to the
 * executor. With the Looper constructor, that executor is a HandlerExecutor for the given looper.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class ListenerHolder2
{

	/**
	 * Volatile so that a clear() on one thread is seen by hasListener and getListenerKey on
	 * others; null means cleared.
	 */
	public volatile ScopeOwner listenerKey;

	public final Executor executor;

	public ListenerHolder2(Object listener, Executor executor, String type)
	{
		this.executor = Preconditions3.checkNotNull(executor, "Executor must not be null");
		this.listenerKey = new ScopeOwner(Preconditions3.checkNotNull(listener, "Listener must not be null"), Preconditions3.checkNotEmpty(type));
	}

	public ListenerHolder2(Object listener, Looper looper, String type)
	{
		this.executor = new HandlerExecutor(looper);
		this.listenerKey = new ScopeOwner(Preconditions3.checkNotNull(listener, "Listener must not be null"), Preconditions3.checkNotEmpty(type));
	}

	public void clear()
	{
		this.listenerKey = null;
	}

	public ScopeOwner getListenerKey()
	{
		return this.listenerKey;
	}

	public boolean hasListener()
	{
		return this.listenerKey != null;
	}

	public void notifyListener(Notifier notifier)
	{
		Preconditions3.checkNotNull(notifier, "Notifier must not be null");
		NotifyRunnable listenerTask = new NotifyRunnable(this, notifier);
		this.executor.execute(listenerTask);
	}

}
