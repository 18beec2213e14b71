/*
 * Callback that receives two untyped values and returns nothing.
 */
package unnamed;

public interface PairConsumer2 {
    void accept(Object firstValue, Object secondValue);
}
