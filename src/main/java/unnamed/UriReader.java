/*
 * Contract for returning the bytes behind a given Uri.
 */
package unnamed;

import android.net.Uri;

public interface UriReader {
    byte[] readBytes(Uri uri);
}
