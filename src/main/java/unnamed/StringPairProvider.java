/*
 * Provider whose get builds a new StringPair3 on every call.
 */
package unnamed;

public final class StringPairProvider implements ObjectProvider {

	public static StringPairProvider create() {
		// Returns the single shared holder instance rather than a new one.
		return StringPairProviderHolder.INSTANCE;
	}

	@Override
	public final Object get() {
		return new StringPair3();
	}
}
