package unnamed;

/**
 * Mutable parse scratch state tied to one extension registry. The constructor rejects a null
 * registry, and the other fields start at zero or null.
 */
public final class ParseState2 {
    public final ExtensionRegistryHandle extensionRegistry;
    public int recursionDepth;
    public int int1;
    public long long1;
    public Object object1;

    public ParseState2(ExtensionRegistryHandle extensionRegistry) {
        extensionRegistry.getClass();
        this.extensionRegistry = extensionRegistry;
    }
}
