/*
 * Image source backed by a single Uri, exposed through getUri and shown as text by toString.
 */
package unnamed;

import android.net.Uri;

public final class UriImageProvider implements ImageSource {
    public static final int $stable = 8;

    public final Uri uri;

    public UriImageProvider(final Uri uri) {
        this.uri = uri;
    }

    public final Uri getUri() {
        return uri;
    }

    @Override
    public String toString() {
        // The Uri is printed between single quotes, and a null Uri prints as null.
        return "UriImageProvider(uri='" + uri + "')";
    }
}
