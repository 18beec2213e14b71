/*
 * A singleton callback that casts its argument to Stoppable and calls onStop; any other type
 * throws ClassCastException.
 */
package unnamed;

public final class StopCallback implements Callback7 {
    public static final StopCallback INSTANCE = new StopCallback();

    @Override
    public final void accept(Object obj) {
        ((Stoppable) obj).onStop();
    }
}
