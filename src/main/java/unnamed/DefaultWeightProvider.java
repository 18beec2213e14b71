/*
 * Supplies a default by appending a WeightLink around the shared ZeroStateHolder to the given
 * chain, through a single shared instance.
 */
package unnamed;

public final class DefaultWeightProvider implements WeightDefaulter {
    public static final DefaultWeightProvider INSTANCE = new DefaultWeightProvider();

    @Override // unnamed.WeightDefaulter
    public WeightChain defaultWeight(WeightChain weight) {
        return weight.then(new WeightLink(ZeroStateHolder.INSTANCE));
    }
}
