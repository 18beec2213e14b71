/*
 * Places downloaded files. createFile picks a file URI inside a directory that does not clash with
 * an existing file. copyResultToPublicStorage copies a finished download from its temporary URI
 * into either a legacy external-storage folder or a pending MediaStore entry, chosen by MIME type.
 * scanDownloadFile then makes that result visible, either through the media scanner or by clearing
 * the pending flag. The DownloadInfo carries state between these steps: temporaryFileUri is the
 * copy source, and destFileUri is written by the copy and read by the scan.
 */
package net.daum.android.cafe.download

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.Images
import android.provider.MediaStore.MediaColumns.DATE_ADDED
import android.provider.MediaStore.MediaColumns.DATE_MODIFIED
import android.provider.MediaStore.MediaColumns.DISPLAY_NAME
import android.provider.MediaStore.MediaColumns.IS_PENDING
import android.provider.MediaStore.MediaColumns.MIME_TYPE
import android.provider.MediaStore.MediaColumns.RELATIVE_PATH
import android.provider.MediaStore.MediaColumns.TITLE
import android.provider.MediaStore.Video
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Locale
import net.daum.android.cafe.MainApplication
import unnamed.DownloadInfo
import unnamed.MediaScanner
import net.daum.android.cafe.util.FileUtils

class DownloadStorage {

    companion object {

        /**
         * Fetched once when the companion is initialised and reused by every method below.
         */
        private val contentResolver = MainApplication.getInstance().contentResolver

        /**
         * Returns a file URI for a name not yet present in path, creating path if missing (mkdir
         * creates only the last level). On a clash it numbers the name, lowercasing both parts:
         * with "Photo.JPG" present it tries "photo(1).jpg", then "photo(2).jpg". A dotless "notes"
         * becomes "notes(0)", then "notes(1)". The base always comes from the original fileName,
         * so suffixes never pile up.
         */
        fun createFile(path: File, fileName: String): Uri {
            var outFileName = fileName
            if (!path.exists()) path.mkdir()

            var targetFile = File(path, outFileName)
            var number = 0
            while (targetFile.exists()) {
                if (outFileName!!.contains(".")) {
                    val fname = fileName.substring(0, fileName.lastIndexOf("."))
                    val extension = fileName.substring(fileName.lastIndexOf(".") + 1)

                    outFileName = "${fname.lowercase(Locale.getDefault())}(${++number}).${extension.lowercase(Locale.getDefault())}"
                } else {
                    outFileName = "$fileName(${number++})"
                }

                targetFile = File(path, outFileName)
            }

            // Rejects names that resolve outside path, such as ones containing "../". The check
            // runs after numbering, so it sees the final name.
            if (!isInsideDirectory(path, targetFile)) {
                throw IOException("Invalid file name: $fileName")
            }

            return Uri.fromFile(targetFile)
        }

        /**
         * Compares canonical paths after appending a trailing separator, so /data/dl is not
         * counted as containing /data/dl2/x. ".." segments and symlinks are resolved before the
         * comparison.
         */
        private fun isInsideDirectory(directory: File, target: File): Boolean {
            val basePath = directory.canonicalPath
            val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
            return target.canonicalPath.startsWith(prefix)
        }

        /**
         * The destination depends on FileUtils.isLegacyExtenalStorage. On legacy storage it is a
         * numbered file URI from createFile. Otherwise it is a new MediaStore row in the Pictures,
         * Movies or Downloads collection, chosen by the "image" or "video" MIME prefix.
         */
        fun copyResultToPublicStorage(downloadInfo: DownloadInfo, nowTimeMills: Long) {
            var destUri: Uri? = null
            val fileName = downloadInfo.sourceFileName
            val mimeType = downloadInfo.sourceMimeType

            if (FileUtils.isLegacyExtenalStorage()) {
                val path = FileUtils.getLegacyExternalStorageDir()
                destUri = createFile(path, fileName)
            } else {
                // On scoped storage the row is inserted with IS_PENDING 1, which keeps it hidden
                // from other apps until scanDownloadFile writes 0.
                val values = ContentValues()

                // Download progressing
                values.put(IS_PENDING, 1)

                if (mimeType.startsWith("image")) {
                    values.put(TITLE, fileName)
                    values.put(DISPLAY_NAME, fileName)
                    values.put(RELATIVE_PATH, FileUtils.getExternalStoragePath(Environment.DIRECTORY_PICTURES))
                    values.put(DATE_ADDED, nowTimeMills)
                    values.put(DATE_MODIFIED, nowTimeMills)
                    values.put(MIME_TYPE, mimeType)

                    destUri = contentResolver.insert(Images.Media.EXTERNAL_CONTENT_URI, values)
                } else if (mimeType.startsWith("video")) {
                    values.put(TITLE, fileName)
                    values.put(DISPLAY_NAME, fileName)
                    values.put(RELATIVE_PATH, FileUtils.getExternalStoragePath(Environment.DIRECTORY_MOVIES))
                    values.put(DATE_ADDED, nowTimeMills)
                    values.put(DATE_MODIFIED, nowTimeMills)
                    values.put(MIME_TYPE, mimeType)

                    destUri = contentResolver.insert(Video.Media.EXTERNAL_CONTENT_URI, values)
                } else {
                    values.put(TITLE, fileName)
                    values.put(DISPLAY_NAME, fileName)
                    values.put(RELATIVE_PATH, FileUtils.getExternalStoragePath(Environment.DIRECTORY_DOWNLOADS))
                    values.put(DATE_ADDED, nowTimeMills)
                    values.put(DATE_MODIFIED, nowTimeMills)

                    destUri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                }
            }

            val sourceUri = downloadInfo.temporaryFileUri

            // If insert returned null or no temporary file was recorded, nothing is copied and
            // destFileUri keeps its previous value.
            if (sourceUri != null && destUri != null) {
                // Try copy
                try {
                    destUri.also { destination ->
                        contentResolver.openOutputStream(destination)?.use { output ->
                            FileInputStream(contentResolver.openFileDescriptor(sourceUri, "r")?.fileDescriptor).use { input -> input.copyTo(output) }
                        }
                    }

                    var userVisibleUri: Uri = destUri
                    if (FileUtils.isLegacyExtenalStorage()) {
                        val application = MainApplication.getInstance()
                        userVisibleUri = FileProvider.getUriForFile(
                            application,
                            "${application.packageName}.fileprovider",
                            File(destUri.path!!),
                        )
                    }

                    // Done
                    downloadInfo.destFileUri = userVisibleUri
                } catch (e: IOException) {
                    // Only IOException is caught here. In that case destFileUri is left unset, and
                    // any MediaStore row stays pending.
                    e.printStackTrace()
                }
            }
        }

        /**
         * Content URIs are deleted through the ContentResolver; any other URI is treated as a file
         * path. A null URI is ignored.
         */
        fun deleteFileUrl(uri: Uri?) {
            if (uri == null) return

            if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                contentResolver.delete(uri, null, null)
            } else {
                File(uri.path).delete()
            }
        }

        /**
         * Finalises destFileUri. Legacy storage hands the URI to
         * MediaScanner.insertAndScanBlocking. Scoped storage writes SIZE and IS_PENDING 0 on the
         * MediaStore row, using the same MIME prefixes as copyResultToPublicStorage so the column
         * constants match the collection the row was inserted into.
         */
        fun scanDownloadFile(downloadInfo: DownloadInfo) {
            val uri = downloadInfo.destFileUri ?: return

            if (FileUtils.isLegacyExtenalStorage()) {
                MediaScanner.insertAndScanBlocking(MainApplication.getInstance(), uri)
            } else {
                val mimeType = downloadInfo.sourceMimeType
                val file = File(uri.path)
                val sizeFileTaken = file.length()

                val values = ContentValues()
                if (mimeType.startsWith("image")) {
                    values.put(MediaStore.Images.Media.SIZE, sizeFileTaken)
                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                } else if (mimeType.startsWith("video")) {
                    values.put(MediaStore.Video.Media.SIZE, sizeFileTaken)
                    values.put(MediaStore.Video.Media.IS_PENDING, 0)
                } else {
                    values.put(MediaStore.Downloads.SIZE, sizeFileTaken)
                    values.put(MediaStore.Downloads.IS_PENDING, 0)
                }

                contentResolver.update(uri, values, null, null)
            }
        }
    }
}
