/*
 * Yields a Size through the given continuation; the call itself returns an untyped Object.
 */
package unnamed;

public interface SizeProvider {
    Object size(ResultContinuation<? super Size> continuation);
}
