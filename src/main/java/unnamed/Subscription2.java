/*
 * A demand-driven subscription: the subscriber asks for n more items or cancels.
 */
package unnamed;

public interface Subscription2 {
    void request(long n);
    void cancel();
}
