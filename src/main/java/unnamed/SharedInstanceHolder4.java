/*
 * Holds one shared instance, created when the class loads. The class declares no other members.
 */
package unnamed;

public final class SharedInstanceHolder4 {
    public static final SharedInstanceHolder4 instance = new SharedInstanceHolder4();
}
