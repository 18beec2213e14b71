/*
 * Predicate decorator over map entries: the wrapped predicate tests an entry built from the
 * original's value and then its key.
 */
package unnamed;

import java.util.Map;

public final class EntryValueKeyPredicate extends Object implements ObjectPredicate {
    public final ObjectPredicate predicate;

    public EntryValueKeyPredicate(ObjectPredicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean apply(Object entry) {
        // Raw cast, so any argument that is not a Map.Entry throws ClassCastException.
        return apply((Map.Entry) entry);
    }

    // tests the entry with key and value swapped
    public boolean apply(Map.Entry<Object, Object> entry) {
        return this.predicate.apply(com.google.common.collect.e2.immutableEntry(entry.getValue(), entry.getKey()));
    }
}
