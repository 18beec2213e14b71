/*
 * Each get fetches a Config from the first provider, which must be a ConfigProvider, then Metadata
 * from the second, and returns both as a ResultPair.
 */
package unnamed;

public final class PairedSupplier implements ObjectProvider {
	public final CompositeResponse firstProvider;
	public final CompositeResponse secondProvider;

	public PairedSupplier(final CompositeResponse firstProvider, final CompositeResponse secondProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	public static PairedSupplier of(final CompositeResponse firstProvider, final CompositeResponse secondProvider) {
		return new PairedSupplier(firstProvider, secondProvider);
	}

	@Override
	public final Object get() {
		final Config config = ((ConfigProvider) this.firstProvider).get();
		final Metadata metadata = (Metadata) this.secondProvider.get();
		return new ResultPair(config, metadata);
	}
}
