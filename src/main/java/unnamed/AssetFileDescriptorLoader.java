/*
 * Opens and closes AssetFileDescriptor data for a content Uri for the UriDataFetcher base class.
 * It takes a MediaStore-specific open path when the fetcher was built with the MediaStore flag and
 * both the Uri and the platform support it, and otherwise uses the resolver held by the base
 * class.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorLoader extends UriDataFetcher {
    public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri, boolean mediaStoreUri) {
        super(contentResolver, uri, mediaStoreUri);
    }

    public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    /**
     * Expects the object that openData returned; any other type fails the cast with
     * ClassCastException.
     */
    @Override
    public final void closeData(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }

    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final Object openData(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        AssetFileDescriptor assetFileDescriptor;
        boolean mediaStoreUri = mediaStore;
        ContentResolver contentResolver1 = this.contentResolver;
        // All three conditions must hold for the MediaStore path; otherwise the Uri is opened
        // read-only through the resolver.
        if (mediaStoreUri && MediaStoreUtils.isMediaStoreUri(uri) && MediaStoreUtils.isMediaStoreOpenFileApisAvailable()) {
            assetFileDescriptor = MediaStoreUtils.openAssetFileDescriptor(uri, contentResolver1);
        } else {
            assetFileDescriptor = contentResolver1.openAssetFileDescriptor(uri, "r");
        }

        // A null descriptor from either path becomes a FileNotFoundException naming the Uri, so
        // callers never receive null.
        if (assetFileDescriptor != null) {
            return assetFileDescriptor;
        }
        throw new FileNotFoundException(HashUtils.concatUri(uri, "FileDescriptor is null for: "));
    }
}
