/*
 * Looks up the thumbnail rows of a media image. The image id is the URI's last path segment,
 * passed as a bound argument, and the cursor holds only the _data column of external thumbnail
 * rows of kind 1. The caller owns the returned cursor and must close it.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailUriQuery implements ThumbnailQuery {
   public final ContentResolver resolver;

   public ThumbnailUriQuery(ContentResolver resolver) {
      this.resolver = resolver;
   }

   @Override
   public Cursor query(Uri uri) {
      String[] selectionArgs = new String[]{uri.getLastPathSegment()};
      Uri thumbnailsUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
      return this.resolver.query(thumbnailsUri, PROJECTION, "kind = 1 AND image_id = ?", selectionArgs, (String)null);
   }

   public static final String[] PROJECTION = new String[]{"_data"};
}
