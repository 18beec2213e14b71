/*
 * Holds a required extension registry, a recursion depth counter and three general slots for an
 * int, a long and an object.
 */
package unnamed;

public final class ParseState {
    public final ExtensionLookup extensionRegistry;
    public int int1;
    public long long1;
    public Object object1;
    public int recursionDepth;

    public ParseState(ExtensionLookup extensionRegistry) {
        extensionRegistry.getClass();
        this.extensionRegistry = extensionRegistry;
    }
}
