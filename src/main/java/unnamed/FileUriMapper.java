/*
 * Maps between URIs and files in both directions.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

public interface FileUriMapper {
    File getFileForUri(Uri uri);

    Uri getUriForFile(File file);
}
