/*
 * Static helpers for saveable state. They provide a static composition-local key with a default
 * from SwitchingFactory, and a factory that wraps a map of restored values and a callback in a
 * map-backed registry. They also provide a whitespace check and a copy of a map into a mutable
 * scatter table.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public abstract class SaveableStateRegistryKt {
    public static final CompositionLocalKey LocalSaveableStateRegistry = CompositionLocals.staticCompositionLocalOf(new SwitchingFactory(2));

    public static final StateRegistry SaveableStateRegistry(Map<String, ? extends List<? extends Object>> map, Function1 callback) {
        return new MapBackedStateRegistry(map, callback);
    }

    /**
     * Returns true for an empty sequence because the loop never runs; "  \t" gives true, and " a"
     * gives false at index 1.
     */
    public static final boolean _access$fastIsBlank(CharSequence sequence) {
        int length = sequence.length();
        for (int i = 0; i < length; i++) {
            if (!kotlin.text.CharsKt.isWhitespace(sequence.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static final MutableScatterTable _access$toMutableScatterMap(Map map) {
        // The table is created with the source map's size before putAll copies every entry.
        MutableScatterTable table = new MutableScatterTable(map.size());
        table.putAll(map);
        return table;
    }

    public static final CompositionLocalKey getLocalSaveableStateRegistry() {
        return LocalSaveableStateRegistry;
    }
}
