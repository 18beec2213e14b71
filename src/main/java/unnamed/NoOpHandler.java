/*
 * Shared ScrollHandler that declares no members, so all its behaviour comes from ScrollHandler
 * itself.
 */
package unnamed;

public final class NoOpHandler implements ScrollHandler {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
