/*
 * Single shared, stateless instance that implements the Marker6 interface.
 */
package unnamed;

public final class KadSingleton4 implements Marker6 {
    public static final KadSingleton4 INSTANCE = new KadSingleton4();
}
