/*
 * Stores bitmaps as files in the app's external cache directory and reads them back, naming each
 * file by passing the caller's key through EncryptUtills.encrypt with "SHA". setImage writes to a
 * ".tmp" sibling first and renames it to the final name only after the stream is closed. getImage
 * opens only the final name, so it never opens a file while setImage is still writing it. One
 * shared instance is created lazily through the companion.
 */
package com.kakao.tv.player.network.request.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.kakao.tv.player.utils.EncryptUtills
import com.kakao.tv.player.utils.PlayerLog
import java.io.File
import java.io.FileOutputStream

class ImageFileCache private constructor() {

    private fun getFilename(key: String): String {
        return EncryptUtills.encrypt(key, "SHA")
    }

    private fun getTmpFilename(key: String): String {
        return "${getFilename(key)}.tmp"
    }

    /**
     * Returns null when there is no external cache directory, when no file exists for the key, or
     * when decoding throws or yields no bitmap.
     */
    fun getImage(context: Context, key: String): Bitmap? {
        var bitmap: Bitmap? = null
        val dir: File? = context.externalCacheDir
        if (dir != null) {
            val file = File(dir, getFilename(key))
            if (file.exists()) {
                try {
                    val options = BitmapFactory.Options()
                    options.inPurgeable = true
                    bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
                } catch (e: Exception) {
                    PlayerLog.e(e)
                }
            }
        }
        return bitmap
    }

    fun setImage(context: Context, key: String, image: Bitmap) {
        var fos: FileOutputStream? = null
        val dir = context.externalCacheDir
        if (dir != null) {
            val file = File(dir, getTmpFilename(key))
            val finalFile = File(dir, getFilename(key))
            try {
                fos = FileOutputStream(file)

                // Keys ending in ".png" or ".PNG" are written as PNG, and every other key,
                // including one ending in ".Png", is written as JPEG at quality 100.
                if (!key.endsWith(".png") && !key.endsWith(".PNG"))
                    image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                else
                    image.compress(Bitmap.CompressFormat.PNG, 100, fos)
            } catch (e: Exception) {
                PlayerLog.e(e)
            } finally {
                if (fos != null) {
                    try {
                        fos.close()
                    } catch (e: Exception) {
                        PlayerLog.e(e)
                    }

                }
                // The rename moves the written data to the name getImage reads. If it fails, the
                // leftover temporary file is deleted just below so no ".tmp" file stays behind.
                file.renameTo(finalFile)
                if (file.exists()) {
                    file.delete()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        val instance: ImageFileCache by lazy {
            ImageFileCache()
        }
    }
}
