/*
 * Resolves a content or file Uri to a filesystem path string. getPath dispatches on the scheme:
 * file Uris return their path, content Uris with the authority matched by isGooglePhotosUri return
 * their last path segment, and other content Uris query the _data column. When that column is
 * empty or missing, the stream behind the Uri is copied into the app cache directory and the
 * copy's absolute path is returned. The copy is named after the provider's display name or the
 * last piece of the Uri path.
 */
package com.kakao.keditor.media

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random

object RealPathUtil {

  private fun createFileName(): String {
    // Random().nextInt() can be negative, so the generated name may contain a minus sign; digits
    // and '-' are not pattern letters and pass through the format literally.
    val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss_" + Random().nextInt(), Locale.KOREA)
    val now = Calendar.getInstance()
    return simpleDateFormat.format(now.time) + ".jpg"
  }

  private fun createTemporalFile(context: Context, originalFileName: String?): File {
    val baseName = originalFileName?.let { File(it).name }
    // Only the last path component of the supplied name is kept, so the file lands directly in
    // cacheDir; empty, "." and ".." fall back to a generated name. A file of the same name already
    // there is overwritten.
    val fileName = if (baseName.isNullOrEmpty() || baseName == "." || baseName == "..") createFileName() else baseName
    return File(context.cacheDir, fileName)
  }

  private fun createTemporalFileFrom(context: Context, inputStream: InputStream?, originalFileName: String?): File? {
    inputStream ?: return null
    val BUFFER_SIZE = 8192

    var outputStream: FileOutputStream? = null

    try {
      val buffer = ByteArray(BUFFER_SIZE)

      val outputFile = createTemporalFile(context, originalFileName)

      outputStream = FileOutputStream(outputFile)

      // read starts at 0, so the first pass writes nothing; each later pass writes the bytes from
      // the previous read until read returns -1 at end of stream.
      var read = 0
      while ((read)!= -1) {
        outputStream.write(buffer, 0, read)
        read = inputStream.read(buffer)
      }
      outputStream.flush()
      return outputFile
    } finally {
      // Only the output stream is closed here; the input stream belongs to the caller, which
      // closes it through use.
      outputStream?.close()
    }
  }

  private fun getDataColumn(context: Context, uri: Uri): String? {
    var cursor: Cursor? = null
    val column = "_data"
    val projection = arrayOf(column)

    try {
      cursor = context.contentResolver.query(uri, projection, null, null, null)
      var cursorData: String? = null
      cursor?.let {
        if (it.moveToFirst()) {
          val columnIndex = it.getColumnIndexOrThrow(column)
          cursorData = it.getString(columnIndex)
        }
      }
      // A null or empty _data value sends the Uri to the stream-copy fallback.
      if (cursorData.isNullOrEmpty()) {
        cursorData = getPathFromInputStreamUri(context, uri)
      }
      return cursorData
    } catch (e: IllegalArgumentException) {
      e.printStackTrace()
      return getPathFromInputStreamUri(context, uri)
    } finally {
      cursor?.close()
    }
  }

  private fun getFileNameFromCursor(context: Context, uri: Uri): String? {
    var filename: String? = null
    var cursor: Cursor? = null

    try {
      cursor = context.contentResolver.query(uri, null, null, null, null)
      cursor?.let {
        if (it.moveToFirst()) {
          // getColumnIndex returns -1 when the display-name column is absent, and that index is
          // filtered out rather than read.
          it.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { index -> index >= 0 }?.let { index -> filename = it.getString(index) }
        }
      }
    } finally {
      cursor?.close()
    }

    // Without a display name, the text after the last '/' of the Uri path is used; for example,
    // /a/b/c.png gives c.png.
    if (filename.isNullOrEmpty()) {
      if (!uri.path.isNullOrEmpty()) {
        filename = uri.path.toString()
        val cut = filename!!.lastIndexOf('/')
        if (cut != -1) {
          filename = filename!!.substring(cut + 1)
        }
      }
    }
    return filename
  }

  private fun getPathFromInputStreamUri(context: Context, uri: Uri): String? {
    // A Uri without an authority returns null before any stream is opened.
    uri.authority ?: return null

    var inputStream: InputStream? = null
    var filePath: String? = null

    try {
      inputStream = context.contentResolver.openInputStream(uri)
    } catch (e: FileNotFoundException) {
      e.printStackTrace()
      return null
    } catch (e: IOException) {
      e.printStackTrace()
      return null
    }

    try {
      // If copying throws IOException, the exception is caught below and filePath stays null.
      inputStream?.use {
        val file = createTemporalFileFrom(context, it, getFileNameFromCursor(context, uri))
        filePath = file?.absolutePath
      }
    } catch (e: IOException) {
      e.printStackTrace()
    }

    return filePath
  }

  private fun isGooglePhotosUri(uri: Uri): Boolean {
    return "com.google.android.apps.photos.content" == uri.authority
  }

  fun getPath(context: Context, uri: Uri): String? {
    if ("content".equals(uri.scheme, ignoreCase = true)) {
      return if (isGooglePhotosUri(uri)) {
        uri.lastPathSegment
      } else {
        getDataColumn(context, uri)
      }
    } else if ("file".equals(uri.scheme, ignoreCase = true)) {
      return uri.path
    }
    return null
  }
}
