/*
 * Result consumer that casts its input to DispatchTarget and does nothing else.
 */
package unnamed;

public final class NoOpConsumer9 implements Consumer4 {
    @Override
    public final void onResult(Object obj) {
        DispatchTarget dispatchTarget = (DispatchTarget) obj;
    }
}
