/*
 * Registry that maps a containing type's default instance plus a field number to a LiteExtension.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {
    /**
     * EMPTY is built on Collections.emptyMap, so calling add on it throws
     * UnsupportedOperationException.
     */
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(0);
    public final Map extensions;

    /**
     * The int argument is ignored; it only selects this constructor, which uses the immutable
     * empty map.
     */
    public ExtensionRegistry(int i) {
        this.extensions = Collections.emptyMap();
    }

    public ExtensionRegistry() {
        this.extensions = new HashMap();
    }

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }

    public static ExtensionRegistry newInstance() {
        return new ExtensionRegistry();
    }

    public final void add(LiteExtension extension) {
        // Registering a second extension with the same containing type and number replaces the
        // first.
        this.extensions.put(new ExtensionKey(extension.getContainingTypeDefaultInstance(), extension.getNumber()), extension);
    }

    public <ContainingType extends Message2> LiteExtension findLiteExtensionByNumber(ContainingType containingTypeDefaultInstance, int fieldNumber) {
        // Returns null when no extension was added for this pair.
        return (LiteExtension) this.extensions.get(new ExtensionKey(containingTypeDefaultInstance, fieldNumber));
    }
}
