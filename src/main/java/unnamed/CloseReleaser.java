/*
 * Shared consumer that casts its argument to AdContainer and calls release on it.
 */
package unnamed;

public final class CloseReleaser implements Consumer3 {
    public static final CloseReleaser INSTANCE = new CloseReleaser();

    @Override
    public final void accept(Object obj) {
        ((AdContainer) obj).release();
    }
}
