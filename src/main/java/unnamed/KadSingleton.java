/*
 * Single shared instance of a Handle2 implementation that has no fields or methods of its own.
 */
package unnamed;

public final class KadSingleton implements Handle2 {

    public static final KadSingleton INSTANCE = new KadSingleton();
}
