/*
 * Accepts three arguments and ignores all of them.
 */
package unnamed;

public final class NoOpConsumer8 implements TripleConsumer {
    @Override
    public final void accept(ConsumerContext consumerContext, Object object, Object object2) {}
}
