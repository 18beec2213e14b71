/*
 * Wraps a map from Class keys to values so a value can be fetched by its type. from first passes
 * the map through LoadFailure.toImmutableMap, while the constructors store the map as given; EMPTY
 * wraps an empty map. Equality and hashing delegate to the wrapped map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class Tags {
    public static final Companion Companion = new Companion(null);
    public static final Tags EMPTY = new Tags(kotlin.collections.MapsKt.emptyMap());
    public final Map<Class<?>, Object> tags;

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }

        public final Tags from(Map<Class<?>, ?> tags) {
            Map immutableMap = LoadFailure.toImmutableMap(tags);
            return new Tags(immutableMap, null);
        }
    }

    public Tags(Map map, ConstructorMarker marker) {
        this(map);
    }

    /**
     * Keeps the caller's map reference, so later changes made through that reference are visible
     * here.
     */
    public Tags(Map tags) {
        this.tags = tags;
    }

    public static final Tags from(Map<Class<?>, ?> tags) {
        return Companion.from(tags);
    }

    /**
     * Looks up the exact class as key, so a value stored under a subclass is not found by its
     * supertype; returns null when absent, and Class.cast throws ClassCastException on a
     * mismatched value.
     */
    public final <T> T tag(Class<? extends T> type) {
        return type.cast(tags.get(type));
    }

    public final <T> T tag() {
        Intrinsics.reifiedOperationMarker(4, "T");
        return (T) tag(Object.class);
    }

    public final Map<Class<?>, Object> asMap() {
        // Returns the held map itself, not a copy.
        return tags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        return (obj instanceof Tags) && Intrinsics.areEqual(tags, ((Tags) obj).tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return "Tags(tags=" + tags + ')';
    }
}
