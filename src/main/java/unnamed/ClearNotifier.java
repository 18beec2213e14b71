/*
 * A shared callback that casts whatever it receives to ClearTarget and clears it.
 */
package unnamed;

public final class ClearNotifier implements Callback7 {
    public static final ClearNotifier INSTANCE = new ClearNotifier();

    @Override
    public final void accept(Object obj) {
        ((ClearTarget) obj).clear();
    }
}
