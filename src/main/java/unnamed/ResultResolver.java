/*
 * Single-method contract producing a BoxParser from a context and request.
 */
package unnamed;

public interface ResultResolver {
    BoxParser resolve(Context2 context, Request request);
}
