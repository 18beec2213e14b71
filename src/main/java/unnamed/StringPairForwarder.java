/*
 * Listener that passes each key-value pair straight to the owner's target, reading owner.target at
 * every call.
 */
package unnamed;

public final class StringPairForwarder implements PairListener {
    public final PairHolder owner;

    public StringPairForwarder(PairHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void forward(String key, String value) {
        owner.target.forward(key, value);
    }
}
