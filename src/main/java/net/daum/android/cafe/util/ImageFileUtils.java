package net.daum.android.cafe.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Image files on the device: the URI the image loader displays them from, their size and type, and
 * saving bitmaps into them.
 */
public final class ImageFileUtils {
    private static final String FILE_SCHEME = "file://";

    private ImageFileUtils() {
    }

    /**
     * A path with a scheme (http, content, file, ...) is kept; a plain file path gets "file://", the
     * form the image loader reads local files from. Null and "" are returned as they are.
     */
    public static String getDisplayableImageUri(String path) {
        if (path == null || path.isEmpty() || path.contains("://")) {
            return path;
        }
        return FILE_SCHEME + path;
    }

    /**
     * {width, height} of the image file as it is shown (swapped when its EXIF orientation turns it
     * by 90 or 270 degrees), or null when the file cannot be decoded.
     */
    public static int[] getSize(String path) {
        BitmapFactory.Options options = decodeBounds(path);
        if (options == null || options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int rotation = getExifRotation(toFilePath(path));
        if (rotation == 90 || rotation == 270) {
            return new int[]{options.outHeight, options.outWidth};
        }
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * The MIME type the image's content declares (e.g. "image/jpeg"), or null when it cannot be
     * decoded.
     */
    public static String getMimeTypeOfImage(String path) {
        BitmapFactory.Options options = decodeBounds(path);
        return options == null ? null : options.outMimeType;
    }

    /**
     * By the content for a local file, otherwise (a URL, an unreadable file) by the file name's
     * extension.
     */
    public static boolean isGifFile(String path) {
        return hasType(path, "gif");
    }

    public static boolean isGifOrWebpFile(String path) {
        return hasType(path, "gif") || hasType(path, "webp");
    }

    /** Saves bitmap as a JPEG of quality 100 (PNG when the file name ends in .png). */
    public static boolean saveBitmap(File file, Bitmap bitmap) {
        return saveBitmap(file, bitmap, 100);
    }

    /** Saves bitmap as a JPEG of the given quality (PNG when the file name ends in .png). */
    public static boolean saveBitmap(File file, Bitmap bitmap, int quality) {
        if (file == null || bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        Bitmap.CompressFormat format = file.getName().toLowerCase(Locale.US).endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean hasType(String path, String subtype) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        String mimeType = getMimeTypeOfImage(path);
        if (mimeType != null) {
            return ("image/" + subtype).equalsIgnoreCase(mimeType);
        }
        return subtype.equalsIgnoreCase(FileUtils.getFileExtension(FileUtils.getFileNameFromURL(path)));
    }

    private static String toFilePath(String path) {
        if (path != null && path.startsWith(FILE_SCHEME)) {
            return path.substring(FILE_SCHEME.length());
        }
        return path;
    }

    private static BitmapFactory.Options decodeBounds(String path) {
        String filePath = toFilePath(path);
        if (filePath == null || filePath.isEmpty() || filePath.contains("://") || !new File(filePath).isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return options;
    }

    private static int getExifRotation(String filePath) {
        try {
            switch (new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
