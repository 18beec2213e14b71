/*
 * Single-method function interface that maps one untyped input object to an output object.
 */
package unnamed;

public interface Transformer {
    Object apply(Object input);
}
