/*
 * Takes a throwable and a context, both untyped, and returns an untyped result.
 */
package unnamed;

public interface RetryPolicy {
  Object shouldRetry(Object throwable, Object context);
}
