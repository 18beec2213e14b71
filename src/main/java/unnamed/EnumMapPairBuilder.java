/*
 * Builds a two-way lookup: each put stores key→value in forwardMap and value→key in reverseMap.
 * build wraps both maps in unmodifiable views for an ImmutableEnumMap.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EnumMapPairBuilder {
    public final HashMap forwardMap;
    public final HashMap reverseMap;

    public EnumMapPairBuilder() {
        super();
        this.forwardMap = new HashMap<>();
        this.reverseMap = new HashMap<>();
    }

    public final EnumMapPairBuilder put(Enum enumKey, Object value) {
        HashMap forwardMap = this.forwardMap;
        forwardMap.put(enumKey, value);
        // Duplicates are not reconciled. Reusing a value for a second key makes the reverse entry
        // point at the later key. Re-putting a key with a new value leaves the old value still
        // mapped back to it.
        reverseMap.put(value, enumKey);
        return this;
    }

    public final ImmutableEnumMap build() {
        // unmodifiableMap returns a view, not a copy, so puts made on this builder after build
        // still appear in the built map.
        Map forward = Collections.unmodifiableMap(this.forwardMap);
        Map reverse = Collections.unmodifiableMap(reverseMap);
        ImmutableEnumMap enumMap = new ImmutableEnumMap(forward, reverse);
        return enumMap;
    }
}
