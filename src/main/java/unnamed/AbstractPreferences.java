/*
 * Models a preference store with typed keys. Keys compare by name alone, and a key can be paired
 * with a value. Subclasses supply the map view, the lookup and the containment test. Both
 * conversion methods copy the current asMap() contents into a new MutablePreferences and differ
 * only in the boolean they pass.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class AbstractPreferences {

    public abstract Map<Key2, Object> asMap();

    public abstract <T> boolean contains(Key2 key);

    /**
     * Immutable pair of a key and a value, produced by Key2.to; the value may be null.
     */
    public static final class KeyValue {

        public final Key2 key;

        public final Object value;

        public KeyValue(Key2 key, Object obj) {
            // Throws NullPointerException for a null key before any field is set.
            key.getClass();
            this.key = key;
            this.value = obj;
        }

        public final Key2 getKey$datastore_preferences_core() {
            return this.key;
        }

        public final Object getValue$datastore_preferences_core() {
            return this.value;
        }
    }

    public static final class Key2 {

        public final String name;

        public Key2(String str) {
            str.getClass();
            this.name = str;
        }

        /**
         * Two keys are equal when their names are equal, so new Key2("a") matches any other
         * Key2("a"), which agrees with hashCode.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof Key2) {
                return Intrinsics.areEqual(this.name, ((Key2) obj).name);
            }
            return false;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }

        public final KeyValue to(Object value) {
            return new KeyValue(this, value);
        }

        @Override
        public String toString() {
            return this.name;
        }
    }

    // fun toMutablePreferences(): MutablePreferences
    public final MutablePreferences toMutablePreferences() {
        return new MutablePreferences(MapsKt.toMutableMap(asMap()), false);
    }

    public final AbstractPreferences toPreferences() {
        return new MutablePreferences(MapsKt.toMutableMap(asMap()), true);
    }

    public abstract <T> T get(Key2 key);
}
