/*
 * Stateless singleton Consumer that calls finish() on each FinishTarget it receives.
 */
package unnamed;

public final class FinishConsumer implements Consumer {
    public static final FinishConsumer INSTANCE = new FinishConsumer();

    @Override
    public final void accept(Object obj) {
        ((FinishTarget) obj).finish();
    }
}
