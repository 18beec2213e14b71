/*
 * Provider that, on each get, resolves the CompositeResponse to an AdRequestState. It pairs that
 * state with the executor from ExecutorProvider in a new ContextualSource.
 */
package unnamed;

public final class ProviderFactory6 implements Provider2 {
	public final CompositeResponse source;

	public ProviderFactory6(CompositeResponse response) {
		this.source = response;
	}

	public static ProviderFactory6 create(CompositeResponse that, CompositeResponse unused) {
		return new ProviderFactory6(that);
	}

	@Override
	public final Object get() {
		CompositeResponse response = this.source;
		AdRequestState adRequestState = (AdRequestState) response.resolve();
		CloseableExecutorService closeableExecutorService = ExecutorProvider.executor();
		ContextualSource contextualSource = new ContextualSource(adRequestState, closeableExecutorService);
		return contextualSource;
	}

}
