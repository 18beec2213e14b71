/*
 * Declares one method that maps a context argument and an object to a result.
 */
package unnamed;

public interface AsyncTransform {
    com.google.common.util.concurrent.r apply(com.google.common.util.concurrent.q context, Object obj);
}
