/*
 * Writes a bitmap to a file in the given compression format and quality. It returns the result of
 * Bitmap.compress, and the stream is closed even when compressing throws.
 */
package com.kakao.fotolab.photoeditor.imagesaver.encode;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class BaseImageEncoder implements ImageEncoder {

    @Override
    public boolean encode(Bitmap bitmap, File file, Bitmap.CompressFormat compressFormat, int quality) throws FileNotFoundException {
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            return bitmap.compress(compressFormat, quality, os);
        } finally {
            // Runs in finally, so the file stream is closed on every path out of the try,
            // including an exception from compress.
            IoUtils.closeSilently(os);
        }
    }

}
