/*
 * Callbacks for a GIF load: start, still-image download, GIF bytes read, failure by image URI, and
 * finish.
 */
package net.daum.android.cafe.widget.photoviewer;

import android.graphics.Bitmap;

public interface GifLoadListener {

    void start();

    void downloadSuccess(String imageUri, Bitmap loadedImage);

    void fileLoadSuccess(byte[] gifBytes);

    void failed(String imageUri);

    void fileLoadFinish();

}
