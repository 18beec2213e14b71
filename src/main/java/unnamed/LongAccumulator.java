/*
 * The contract for a long counter: add a delta, add one, and read the current total.
 */
package unnamed;

public interface LongAccumulator {
    void add(long delta);

    void increment();
    
    long sum();
}
