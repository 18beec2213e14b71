/*
 * Stateless Handle2 shared as one instance built at class load.
 */
package unnamed;

public final class StatelessHandle implements Handle2 {
    public static final StatelessHandle INSTANCE;

    static {
        INSTANCE = new StatelessHandle();
    }
}
