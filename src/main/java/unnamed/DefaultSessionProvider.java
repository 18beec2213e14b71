/*
 * A SessionProvider subclass that adds nothing, so it behaves exactly like its parent.
 */
package unnamed;

public class DefaultSessionProvider extends SessionProvider {
}
