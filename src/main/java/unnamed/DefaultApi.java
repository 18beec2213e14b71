/*
 * Singleton subclass of api built with a null ConstructorMarker and shared through INSTANCE.
 */
package unnamed;

public final class DefaultApi extends api {
    public static final int $stable = 0;
    public static final DefaultApi INSTANCE = new DefaultApi(null);

    public DefaultApi(ConstructorMarker marker) {
        super(marker);
    }
}
