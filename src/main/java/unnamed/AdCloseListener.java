/*
 * A stateless callback that casts its argument to AdContainer and closes it.
 */
package unnamed;

public final class AdCloseListener implements Callback7 {
    public static final AdCloseListener INSTANCE = new AdCloseListener();

    @Override
    public final void accept(Object obj) {
        ((AdContainer) obj).close();
    }
}
