/*
 * Event listener with no members of its own, shared through one static instance.
 */
package unnamed;

public final class DefaultListener implements EventListener {
    public static final DefaultListener INSTANCE = new DefaultListener();
}
