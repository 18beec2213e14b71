/*
 * Two-argument callback type: invoke takes two objects and returns one result, on top of the
 * Action contract.
 */
package unnamed;

public interface Function22 extends Action {
    Object invoke(Object obj, Object obj2);
}
