/*
 * Adapts the static ValueCache.Entry store to the KeyValueStorage interface through a single
 * instance. Writes of strings and entries go straight to the store. Reads return only values that
 * are StoreEntry instances.
 */
package com.kakao.adfit.loader;

import com.kakao.adfit.network.KeyValueStorage;
import com.kakao.adfit.network.StoredValue;
import com.kakao.adfit.network.ValueCache;

public final class ValueStore implements KeyValueStorage {

    private ValueStore() {
    }

    @Override
    public void put(String key, StoredValue value) {
        // Casts the value to StoreEntry, so a StoredValue of any other type throws
        // ClassCastException.
        put(key, (StoreEntry) value);
    }

    @Override
    public void put(String key, String value) {
        ValueCache.Entry.store(key, value);
    }

    public void put(String key, StoreEntry value) {
        ValueCache.Entry.store(key, value);
    }

    @Override
    public StoreEntry get(String key) {
        ValueCache.Entry entry = ValueCache.Entry.find(key);
        // A missing key or an entry of another type both yield null.
        if (!(entry instanceof StoreEntry)) {
            entry = null;
        }
        return (StoreEntry) entry;
    }

    /**
     * The private constructor makes this the only instance.
     */
    public static final ValueStore INSTANCE = new ValueStore();
}
