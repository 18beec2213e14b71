/*
 * Process-wide registry, created as a DefaultRegistry at class load; volatile makes reassignments
 * visible across threads.
 */
package unnamed;

public abstract class GlobalHolder
{
    public static volatile DefaultRegistry registry;
    
    static {
        registry = new DefaultRegistry();
    }
    
    public static Registry getRegistry() {
        return registry;
    }
}
