/*
 * Builds a new RefreshingCache on each get() call. It combines a session, a Clock, a TaskExecutor,
 * a TimerSource and the refresh interval read from ConfigFlags.refreshIntervalMillis.
 */
package unnamed;

public final class RefreshingCacheSupplier implements ObjectProvider
{

	public final CompositeResponse sessionProvider;

	public final CompositeResponse configProvider;

	public final CompositeResponse timerProvider;

	public RefreshingCacheSupplier(CompositeResponse sessionProvider, CompositeResponse configProvider, CompositeResponse timerProvider)
	{
		this.sessionProvider = sessionProvider;
		this.configProvider = configProvider;
		this.timerProvider = timerProvider;
	}

	public static RefreshingCacheSupplier create(CompositeResponse sessionProvider, CompositeResponse configProvider, CompositeResponse unusedProvider, CompositeResponse timerProvider)
	{
		return new RefreshingCacheSupplier(sessionProvider, configProvider, timerProvider);
	}

	@Override
	public final Object get()
	{
		// Providers are read in this order on every call, and nothing is cached between calls.
		// sessionProvider must be a ContextBoundFactory2 and the flag value a Long, or the casts
		// throw ClassCastException.
		Session session = ((ContextBoundFactory2) sessionProvider).get();
		Clock clock = (Clock) configProvider.get();
		TaskExecutor executor = ExecutorProvider.provideExecutor();
		TimerSource timer = (TimerSource) timerProvider.get();
		return new RefreshingCache(session, (Long) ConfigFlags.refreshIntervalMillis.get(), clock, executor, timer);
	}

}
