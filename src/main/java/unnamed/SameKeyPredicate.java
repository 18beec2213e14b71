/*
 * Predicate that accepts a KeyedItemWrapper whose key equals the stored key; any other object,
 * null included, is rejected.
 */
package unnamed;

public final class SameKeyPredicate implements Predicate3 {
    public final EventHandler2 key;

    public SameKeyPredicate(EventHandler2 key) {
        this.key = key;
    }

    @Override
    public final boolean apply(Object obj) {
        final boolean shouldCheck = obj instanceof KeyedItemWrapper;
        if (shouldCheck) {
            KeyedItemWrapper keyedItem = (KeyedItemWrapper) obj;
            // equals is called on the wrapper's key, so a null key there throws
            // NullPointerException.
            return keyedItem.key.equals(this.key);
        }

        return false;
    }
}
