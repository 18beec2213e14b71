/*
 * Resolves a content or file Uri to a filesystem path string. getPathFromUri first asks the
 * content resolver for the data column. When that column is missing, empty or unsupported, it
 * copies the Uri's bytes into the app cache under the item's display name and returns that copy's
 * path. getPathFromUri returns an empty string rather than null when nothing resolves, and
 * getFileNameFromUri turns any exception into an empty string.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Random

class UriPathResolver(private val context: Context) {

    /**
     * Copies the whole stream into a cache file and returns it, or null when there is no stream or
     * the name would resolve outside the cache; the caller closes inputStream, and this method
     * closes only the output.
     */
    private fun copyToCache(inputStream: InputStream?, fileName: String): File? {
        var newFileName = fileName

        if (inputStream == null) return null

        val bufferSize = 1024 * 8
        val buffer = ByteArray(bufferSize)
        // An empty name, which getDisplayName returns for non-content Uris, is replaced by one
        // built from the current time plus an extension, with jpg as the fallback.
        if (newFileName.isEmpty()) {
            val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType("")
            val dateFormat = SimpleDateFormat(HashUtils.concatIntString(Random().nextInt(), "yyyyMMdd_HHmmss_"))
            newFileName = dateFormat.format(Calendar.getInstance().time) + "." + if (CafeTextUtils.isEmpty(ext)) "jpg" else ext
        }
        val cacheDir = context.cacheDir
        val file = File(cacheDir, newFileName)
        // Canonical paths resolve "..", so a display name like "../x" lands outside the cache and
        // the copy is skipped with null.
        if (!isInsideDir(cacheDir, file)) return null
        val fo = FileOutputStream(file)
        fo.use {
            var readBytes: Int
            // read returns -1 at end of stream; each pass writes only the readBytes actually
            // filled, at most 8192.
            while (inputStream.read(buffer).also { readBytes = it } != -1) {
                fo.write(buffer, 0, readBytes)
            }
            fo.flush()
        }
        return file
    }

    private fun isInsideDir(dir: File, file: File): Boolean {
        // The trailing separator stops a sibling folder whose name merely begins with the cache
        // folder's name from passing the prefix test.
        val dirPath = dir.canonicalPath + File.separator
        return file.canonicalPath.startsWith(dirPath)
    }

    private fun getDisplayName(uri: Uri): String? {
        // Starting empty rather than null means the path fallback below runs only when the
        // cursor's column value itself is null.
        var displayName: String? = ""
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, null, null, null, null).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME))
                }
            }
        }
        if (displayName == null) {
            // Takes the text after the last '/', e.g. path /a/b/c.jpg gives c.jpg.
            var cut = uri.path!!.lastIndexOf('/')
            displayName = if (cut != -1) uri.path!!.substring(cut + 1) else uri.path
        }
        return displayName
    }

    private fun copyUriToCache(uri: Uri): String? {
        if (uri.authority != null) {
            try {
                val inputStream = context.contentResolver.openInputStream(uri)
                // use closes the input stream even if copying throws; an IOException from opening
                // or writing is printed and ends in null.
                val output = inputStream.use { copyToCache(it, getDisplayName(uri) ?: "") }
                if (output != null) {
                    return output.absolutePath
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun getFileNameFromUri(uri: Uri): String {
        return try {
            val filePath = getPathFromUri(uri)
            File(filePath).name
        } catch (e: Exception) {
            ""
        }
    }

    fun getPathFromUri(uri: Uri): String {
        var result: String? = null

        if ("content".equals(uri.scheme, true)) {
            // For this one authority the last path segment is taken as the result without any
            // query.
            if ("com.google.android.apps.photos.content" == uri.authority) {
                result = uri.lastPathSegment
            } else {
                var cursor: Cursor? = null
                val projection = arrayOf(MediaStore.MediaColumns.DATA)
                try {
                    cursor = context.contentResolver.query(uri, projection, null, null, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]))
                    }

                    if (result.isNullOrEmpty()) {
                        result = copyUriToCache(uri)
                    }

                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    result = copyUriToCache(uri)
                } finally {
                    cursor?.close()
                }
            }

        } else if ("file".equals(uri.scheme, true)) {
            result = uri.path
        }

        // Schemes other than content and file, and failed copies, end as an empty string.
        return result ?: ""
    }
}
