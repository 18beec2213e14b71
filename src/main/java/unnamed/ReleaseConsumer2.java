/*
 * A shared callback that releases the object it receives. Any object that is not Releasable fails
 * the cast.
 */
package unnamed;

public final class ReleaseConsumer2 implements Callback7 {

    public static final ReleaseConsumer2 INSTANCE = new ReleaseConsumer2();

    @Override
    public final void accept(Object object) {
        ((Releasable) object).release();
    }
}
