/*
 * A static forwarder that passes the message to MapLookupErrors.keyOrValueNotFoundError and
 * returns its result.
 */
package unnamed;

public abstract class ErrorThrowers {

    public static final Void keyOrValueNotFoundError(String message) {
        return MapLookupErrors.keyOrValueNotFoundError(message);
    }
}
