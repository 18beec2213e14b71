/*
 * Builds a fresh ResultProvider3 on each get from the page of the wrapped provider, which must
 * also be a PageProvider.
 */
package unnamed;

public final class ResultProvider3Factory implements ObjectProvider {
    public final CompositeResponse provider;

    public ResultProvider3Factory(CompositeResponse provider) {
        this.provider = provider;
    }

	@Override
	public ResultProvider3 get() {
		// Casts the provider itself, not a value it returns, so any provider passed in that is not
		// a PageProvider makes get throw ClassCastException.
		PageProvider pageProvider = (PageProvider)provider;
        
        return new ResultProvider3(pageProvider.getPage());
	}
	
	public static ResultProvider3Factory create(CompositeResponse provider) {
        return new ResultProvider3Factory(provider);
    }
}
