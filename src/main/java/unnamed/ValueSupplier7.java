/*
 * Delegating provider: get() and getParcelProxy() both call provider.getParcelProxy() each time,
 * so nothing is cached here.
 */
package unnamed;

public final class ValueSupplier7 implements ObjectProvider
{

	public final ParcelProxySource provider;

	public ValueSupplier7(ParcelProxySource provider)
	{
		this.provider = provider;
	}

	public static ValueSupplier7 create(ParcelProxySource provider)
	{
		return new ValueSupplier7(provider);
	}

	@Override
	public final Object get()
	{
		return provider.getParcelProxy();
	}

	public final ParcelProxy getParcelProxy()
	{
		return provider.getParcelProxy();
	}

}
