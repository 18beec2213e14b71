/*
 * Insertion-ordered map from semantics property keys to values. get fails through Diagnostics for
 * a missing key. getOrElseNullable falls back to a supplied function, and getOrNull uses a
 * SwitchingFactory as that fallback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;

public final class TypedKeyStore implements PropertyReceiver {
    public static final int $stable = 8;
    public final LinkedHashMap map = new LinkedHashMap();

    public final <T> T get(SemanticsPropertyKey semanticsPropertyKey) {
        Object obj = this.map.get(semanticsPropertyKey);
        // A key stored with a null value is treated as missing too, because the map lookup cannot
        // tell the two apart.
        if (obj == null) {
            Diagnostics.fail(semanticsPropertyKey, "Key not present: ");
            return null;
        }
        // Unchecked cast; a wrong T fails only where the caller uses the value.
        return (T) obj;
    }

    public final <T> T getOrElseNullable(SemanticsPropertyKey semanticsPropertyKey, Function0 function0) {
        Object obj = this.map.get(semanticsPropertyKey);
        // The fallback is invoked only when the lookup gives null.
        return obj == null ? (T) function0.invoke() : (T) obj;
    }

    public final <T> T getOrNull(SemanticsPropertyKey semanticsPropertyKey) {
        return getOrElseNullable(semanticsPropertyKey, new SwitchingFactory(21));
    }

    @Override
    public <T> void set(SemanticsPropertyKey key, T value) {
        this.map.put(key, value);
    }
}
