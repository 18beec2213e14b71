package net.daum.android.cafe.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import unnamed.CafeAppInfo;

/**
 * File and path helpers of the app: names and extensions, sizes, the app's cache and private
 * folders, public download folders and copies between them. The app's folders are found under
 * the data directory by package name, as FontFileLocator finds the font folder.
 */
public final class FileUtils {
    /** Folder under the public storage folders that holds the app's downloads. */
    private static final String APP_DIRECTORY = "daumcafe";

    private FileUtils() {
    }

    public static boolean isExists(String path) {
        return path != null && path.length() > 0 && new File(path).exists();
    }

    /**
     * The length of the file at path, 0 when there is none.
     */
    public static long getFileSize(String path) {
        if (!isExists(path)) {
            return 0;
        }
        return new File(path).length();
    }

    /**
     * The text after the last dot of the last path segment, "" when there is none, e.g.
     * "a/b.c/photo.JPG" gives "JPG".
     */
    public static String getFileExtension(String name) {
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        if (dot == -1 || dot < name.lastIndexOf('/')) {
            return "";
        }
        return name.substring(dot + 1);
    }

    /**
     * The kind of file an extension names, as the attach list's icons are named
     * (editor_ico_attach_ plus the kind): the extension in lower case without a dot, e.g. "pdf"
     * for "PDF"; "" for none.
     */
    public static String getViewType(String extension) {
        if (extension == null) {
            return "";
        }
        String type = extension.trim().toLowerCase(Locale.US);
        return type.startsWith(".") ? type.substring(1) : type;
    }

    /**
     * The last path segment without its extension, e.g. "/a/photo.jpg" gives "photo".
     */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot == -1 ? name : name.substring(0, dot);
    }

    public static boolean isHttpScheme(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.toLowerCase(Locale.US);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    public static void closeSilently(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    private static File getAppDataDir() {
        return new File(Environment.getDataDirectory(), "data/" + CafeAppInfo.getPackageName());
    }

    /**
     * A file or folder name made from path: the same path always gives the same name, and the
     * name holds no path separator.
     */
    public static String createGeneratedName(String path) {
        return "gen_" + Integer.toHexString(String.valueOf(path).hashCode());
    }

    /**
     * The app's cache folder, made when it is missing.
     */
    public static File getCacheDataDir() {
        File dir = new File(getAppDataDir(), "cache");
        dir.mkdirs();
        return dir;
    }

    public static boolean isCacheDir(String path) {
        return path != null && path.startsWith(getCacheDataDir().getAbsolutePath() + File.separator);
    }

    /**
     * Copies the file at path into the app's private "files/attach" folder, which a cache clear
     * leaves alone, and returns the copy's path; the original path when the copy fails.
     */
    public static String copyToPrivatePath(String path) {
        File source = new File(path);
        File dir = new File(getAppDataDir(), "files/attach");
        dir.mkdirs();
        File target = new File(dir, source.getName());
        try (InputStream input = new FileInputStream(source)) {
            copy(input, target);
            return target.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }

    /**
     * A new empty ".jpg" file in the cache folder, null when it can't be made.
     */
    public static File createTempImageFile() {
        try {
            return File.createTempFile("IMG_", ".jpg", getCacheDataDir());
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Copies what uri holds into dir under fileName, replacing a file of that name, and returns
     * the copy's path.
     */
    public static String fileCopy(Context context, Uri uri, File dir, String fileName) throws IOException {
        File target = new File(dir, fileName);
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            if (input == null) {
                throw new IOException("Can't open " + uri);
            }
            copy(input, target);
        }
        return target.getAbsolutePath();
    }

    private static void copy(InputStream input, File target) throws IOException {
        try (OutputStream output = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        }
    }

    /**
     * Before Android 10 the app writes downloads into public folders as plain files; later it
     * goes through MediaStore.
     */
    public static boolean isLegacyExtenalStorage() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * The app's download folder on the external storage, used before Android 10.
     */
    public static File getLegacyExternalStorageDir() {
        return new File(getSDCardPath(), APP_DIRECTORY);
    }

    /**
     * The MediaStore relative path of the app's folder under a public folder, e.g.
     * "Pictures/daumcafe".
     */
    public static String getExternalStoragePath(String publicDirectory) {
        return publicDirectory + File.separator + APP_DIRECTORY;
    }

    /**
     * The mime type of the path's extension, "" when it is unknown.
     */
    public static String getFileMimetype(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(path).toLowerCase(Locale.US));
        return type == null ? "" : type;
    }

    public static boolean isGifFile(String path) {
        return "gif".equalsIgnoreCase(getFileExtension(path));
    }

    /**
     * The last segment of a URL without its query or fragment, e.g.
     * "http://host/a/b.jpg?x=1" gives "b.jpg".
     */
    public static String getFileNameFromURL(String url) {
        if (url == null) {
            return "";
        }
        String name = url;
        int end = name.indexOf('?');
        if (end != -1) {
            name = name.substring(0, end);
        }
        end = name.indexOf('#');
        if (end != -1) {
            name = name.substring(0, end);
        }
        return name.substring(name.lastIndexOf('/') + 1);
    }

    /**
     * The name with each character that a FAT file system refuses replaced by '_'.
     */
    public static String buildValidFatFilename(String name) {
        StringBuilder builder = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < 0x20 || c == 0x7F || "\"*/:<>?\\|".indexOf(c) != -1) {
                builder.append('_');
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * The total length of the files under dir.
     */
    public static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += getDirSize(file);
            }
        }
        return size;
    }

    /**
     * Deletes file, or a folder with what it holds; a file that is missing or can't be deleted
     * throws.
     */
    public static void forceDelete(File file) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                forceDelete(child);
            }
        }
        if (!file.delete()) {
            throw new IOException("Unable to delete " + file);
        }
    }

    /**
     * Deletes file or folder as far as it can, without throwing.
     */
    public static boolean deleteQuietly(File file) {
        if (file == null) {
            return false;
        }
        try {
            forceDelete(file);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Makes the "daum_cafe" folder on the external storage that shared files are written to.
     */
    public static boolean createTempFolder() {
        return new File(getSDCardPath(), "daum_cafe").mkdirs();
    }

    /**
     * Copies the file at path into the cache folder under its own name and returns the copy's
     * path.
     */
    public static String copyToCacheFolder(String path) throws IOException {
        File target = new File(getCacheDataDir(), new File(path).getName());
        if (target.getCanonicalFile().equals(new File(path).getCanonicalFile())) {
            return target.getAbsolutePath();
        }
        try (InputStream input = new FileInputStream(path)) {
            copy(input, target);
        }
        return target.getAbsolutePath();
    }

    /**
     * As copyToCacheFolder(path), with the mime type's extension added when the name has none;
     * the original path when the copy fails.
     */
    public static String copyToCacheFolder(String path, String mimeType) {
        File source = new File(path);
        String name = source.getName();
        if (getFileExtension(name).length() == 0) {
            name += MimeType.getInstance().getExtension(mimeType);
        }
        File target = new File(getCacheDataDir(), name);
        try (InputStream input = new FileInputStream(source)) {
            if (!target.getCanonicalFile().equals(source.getCanonicalFile())) {
                copy(input, target);
            }
            return target.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }

    /**
     * Copies the font at path into the user's font folder and returns the copy's path.
     */
    public static String copyToAppAssetFolder(String path, Context context) throws IOException {
        File target = new File(FontFileLocator.getUserFontDir(), new File(path).getName());
        try (InputStream input = new FileInputStream(path)) {
            copy(input, target);
        }
        return target.getAbsolutePath();
    }

    /**
     * Extensions of mime types, as the download code appends them to a name without one.
     */
    public static final class MimeType {
        private static final MimeType INSTANCE = new MimeType();

        private MimeType() {
        }

        public static MimeType getInstance() {
            return INSTANCE;
        }

        /**
         * The extension with its dot, e.g. ".jpg" for "image/jpeg"; "" for an unknown type.
         */
        public String getExtension(String mimeType) {
            if (mimeType == null) {
                return "";
            }
            int parameters = mimeType.indexOf(';');
            String type = (parameters == -1 ? mimeType : mimeType.substring(0, parameters)).trim().toLowerCase(Locale.US);
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            return extension == null ? "" : "." + extension;
        }
    }
}
