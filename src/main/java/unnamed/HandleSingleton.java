/*
 * Stateless HandleType exposed through one shared INSTANCE.
 */
package unnamed;

public final class HandleSingleton implements HandleType {
    public static final HandleSingleton INSTANCE = new HandleSingleton();
}
