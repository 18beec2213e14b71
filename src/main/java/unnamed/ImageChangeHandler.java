/*
 * Action variant whose invoke takes four untyped arguments and returns an untyped value.
 */
package unnamed;

public interface ImageChangeHandler extends Action {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
