/*
 * Generic single-method conversion from a value of type B into a T.
 */
package unnamed;

public interface BinderConverter<B, T> {
    T convert(B b);
}
