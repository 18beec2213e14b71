/*
 * Declares no members, so it takes whatever ScrollBehavior provides by default.
 */
package unnamed;

public final class DefaultScrollBehaviorProvider implements ScrollBehavior {
}
