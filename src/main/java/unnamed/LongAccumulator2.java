/*
 * Contract for accumulating long values through add and increment, with sum reading the total.
 */
package unnamed;

public interface LongAccumulator2 {
    void add(long x);

    void increment();

    long sum();
}
