/*
 * Holds one shared ObjectProviderFactory2, created once when the class initializes.
 */
package unnamed;

public abstract class DefaultInstanceHolder2
{
    public static final ObjectProviderFactory2 DEFAULT;
    
    static {
        DEFAULT = new ObjectProviderFactory2();
    }
}
