/*
 * Callback that takes two values, returns nothing and is used only for its side effects.
 */
package unnamed;

public interface PairConsumer {
    void accept(Object t, Object u);
}
