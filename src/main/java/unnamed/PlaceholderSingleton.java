/*
 * Holds the one shared instance, created once in the static initializer with a null constructor
 * marker.
 */
package unnamed;

public final class PlaceholderSingleton extends PlaceholderBase {
    
    public static final int $stable = 0;
    
    public static final PlaceholderSingleton INSTANCE;
    
    public PlaceholderSingleton(ConstructorMarker marker) {
        super(marker);
    }
    
    static {
        INSTANCE = new PlaceholderSingleton(null);
    }
}
