/*
 * A StateMarker with no fields, exposing one shared INSTANCE.
 */
package unnamed;

public final class StatelessSingleton implements StateMarker {
    public static final int $stable = 0;
    public static final StatelessSingleton INSTANCE = new StatelessSingleton();
}
