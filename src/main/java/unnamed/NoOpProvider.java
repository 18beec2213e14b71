/*
 * Implements Provider without adding any members or behavior of its own.
 */
package unnamed;

public final class NoOpProvider implements Provider {
}
