/*
 * Callback that casts its result to ConsumedValue and does nothing else; a value of another type
 * throws ClassCastException.
 */
package unnamed;

public final class NoOpConsumer5 implements ResultCallback10 {
    @Override
    public final void onResult(Object obj) {
        ConsumedValue value = (ConsumedValue) obj;
    }
}
