/*
 * Copies or re-encodes an image into the app's private files directory and returns the new path.
 * getScaledBitmapPath reads the bounds and EXIF orientation. When the upright width exceeds
 * maxLength, it decodes with a power-of-two sample size, rotates the image upright, scales it to
 * maxLength wide and saves a JPEG through saveBitmap. Otherwise it defers to
 * copyFileWithoutResize, which re-encodes HEIF/HEIC files to upright JPEG, copies other files as
 * raw bytes, and then zeroes GPS latitude and longitude in the result. Failures while copying or
 * saving are swallowed, and the input path is returned instead.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Locale
import kotlin.math.roundToInt
import net.daum.android.cafe.log.Logger

class ImageScaler(private val context: Context) {

    /**
     * The target width is maxLength measured after EXIF rotation, and the height keeps the aspect
     * ratio. For example, a 4000x3000 landscape image with maxLength 1000 becomes a 1000x750 JPEG.
     * A missing file returns the input path unchanged.
     */
    fun getScaledBitmapPath(filePath: String, maxLength: Int): String {
        if(maxLength == 0) {//do not resize image
            return copyFileWithoutResize(context, filePath)
        }

        var returnBMPPath = filePath

        val file = File(filePath)
        if(!file.exists()) {
            return returnBMPPath
        }

        // The stream is opened before the bounds pass, which reads by path, so it is still at its
        // start for the full decode below.
        val bmpStream = FileInputStream(file)

        //Checking for samples
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath,options)
        val dimensions = Pair(options.outWidth,options.outHeight)
        //0 degrees is portrait up
        var rotation = getExifRotation(filePath)

        var smaller = dimensions.first
        var larger = dimensions.second
        // For 90 or 270 degrees the stored width and height swap, so smaller holds the upright
        // width and larger the upright height. smaller is not necessarily the shorter side.
        if(rotation == 90 || rotation == 270) {
            smaller = dimensions.second
            larger = dimensions.first
        }

        if(smaller > maxLength) {

            val scalar = larger.toFloat() / smaller.toFloat()

            val scaledWidth= maxLength
            val scaledHeight = (scalar * maxLength).toInt()

            val sis = BufferedInputStream(bmpStream)
            sis.mark(sis.available())

            val o2 = BitmapFactory.Options()
            val (width, height) = dimensions
            var inSampleSize = 1
            if (width > maxLength || height > scaledHeight) {
                val halfWidth: Int = width / 2
                val halfHeight: Int = height / 2
                // The sample size doubles while both halved sides still exceed the target. For
                // 4000x3000 to 1000x750, 2000>1000 and 1500>750 gives 2, then 1000>1000 fails, so
                // decoding yields 2000x1500.
                while ((halfWidth / inSampleSize) > scaledWidth && (halfHeight / inSampleSize) > scaledHeight) {
                    inSampleSize *= 2
                }
            }
            o2.inSampleSize = inSampleSize
            o2.inJustDecodeBounds = false
            o2.inPreferredConfig = Bitmap.Config.ARGB_8888

            // This throws if the stream can't be decoded as an image, since the null result is
            // forced with !!.
            var bmp = BitmapFactory.decodeStream(sis, null, o2)!!
            sis.close()

            //If rotation was detected, we need to rotate the bitmap photo
            bmp = rotateBitmap(bmp,rotation)

            // This value is rounded, while scaledHeight above truncates and only feeds the sample
            // size. A scalar of 0.6667 with maxLength 1000 gives 667 here against 666 there.
            val scalarHeight = (scalar * maxLength).roundToInt()
            // When maxLength is negative or the height rounds to 0, the sampled, rotated bitmap is
            // saved at its decoded size.
            if (scaledWidth > 0 && scalarHeight > 0) {
                bmp = Bitmap.createScaledBitmap(bmp, scaledWidth, scalarHeight, true)
            }

            // Passing true makes saveBitmap name the file with a resized_ prefix.
            returnBMPPath = saveBitmap(context, bmp,filePath, true)
        } else {
            returnBMPPath = copyFileWithoutResize(context,filePath)
        }

        return returnBMPPath
    }

    /**
     * HEIF/HEIC input is decoded at full resolution and saved as an upright JPEG. Other files are
     * copied byte for byte under the same name, replacing any earlier private file with that name.
     * If the copy throws, newPath stays the input path.
     */
    fun copyFileWithoutResize(context: Context, path: String): String {
        var newPath = path

        //Check if it's a heif iamge, if so change path to a jpg
        if(isHeifImage(path)) {

            val bmpStream = FileInputStream(File(path))
            val rotation = getExifRotation(path)

            val sis = BufferedInputStream(bmpStream)
            sis.mark(sis.available())


            val o2 = BitmapFactory.Options()
            o2.inJustDecodeBounds = false
            o2.inPreferredConfig = Bitmap.Config.ARGB_8888

            var bmp = BitmapFactory.decodeStream(sis, null, o2)!!
            sis.close()

            //If rotation was detected, we need to rotate the bitmap photo
            bmp = rotateBitmap(bmp,rotation)

            newPath = saveBitmap(context, bmp, path,false)
        } else {
            val fileToRead = File(path)
            val name = fileToRead.name
            try {
                val output = context.openFileOutput(name, Context.MODE_PRIVATE)
                fileToRead.inputStream().use { input ->
                    input.copyTo(output)
                }
                newPath = context.filesDir.absolutePath + "/" + name
            } catch (ex: Exception) {}
        }

        //cleaning exif lat/long
        try {
            // Any existing latitude or longitude is overwritten with zero degrees, minutes and
            // seconds and written back to the file at newPath. Errors, such as a format
            // ExifInterface can't save, are ignored.
            val exif = ExifInterface(newPath)

            val latitude = exif.getAttribute("GPSLatitude")
            if (latitude != null && latitude.isNotEmpty()) {
                exif.setAttribute("GPSLatitude", "0/1,0/1,0/1000");
            }

            val longitude = exif.getAttribute("GPSLongitude")
            if (longitude != null && longitude.isNotEmpty()) {
                exif.setAttribute("GPSLongitude", "0/1,0/1,0/1000");
            }

            exif.saveAttributes()
        } catch (ex: Exception) {}

        return newPath
    }

    companion object {
        /**
         * The bitmap rotates about its centre with filtering, so 90 and 270 swap the output's
         * width and height. A rotation of 0 returns the same instance.
         */
        fun rotateBitmap(bitmap: Bitmap, rotation: Int): Bitmap {
            if(rotation == 0) {
                return bitmap
            }
            val w = bitmap.width
            val h = bitmap.height
            val matrix = Matrix()
            matrix.setRotate(rotation.toFloat(), bitmap.width / 2F, bitmap.height / 2F)
            return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true)
        }

        /**
         * Writes a quality-80 JPEG into the private files directory and returns its absolute path,
         * or originalPath if opening or writing throws. As examples, photo.png with resized set
         * becomes resized_photo.jpg, and IMG.HEIC without resizing becomes HEIC_IMG.jpg.
         */
        fun saveBitmap(
            context: Context,
            bitmap: Bitmap,
            originalPath: String,
            resized: Boolean
        ): String {
            var returnPath = originalPath
            var imageName = File(originalPath).name


            // split always yields at least one part, so a name with no dot uses the whole name as
            // ext, and the replace below leaves that name unchanged.
            val ext = imageName.split(".").lastOrNull() ?: "jpg"
            if(resized) {
                imageName = "resized_" + imageName.replace(".${ext}", ".jpg")
            } else if(isHeifImage(originalPath)) {
                imageName = "${ext}_" + imageName.replace(".${ext}", ".jpg")
            }

            try {
                val outputStream: OutputStream =
                    context.openFileOutput(imageName, Context.MODE_PRIVATE)
                bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    80,
                    outputStream
                )
                returnPath = context.filesDir.absolutePath + "/" + imageName
            } catch (ex: Exception) {}

            return returnPath
        }

        private fun isHeifImage(path: String): Boolean {
            // The check uses only the extension and ignores case.
            return path.lowercase(Locale.getDefault()).endsWith(".heif") || path.lowercase(Locale.getDefault()).endsWith(".heic")
        }

        //returns degrees it was rotated by, or 0 if nothing
        private fun getExifRotation(filePath: String): Int {
            var rotation = 0
            // A missing orientation defaults to 1 and maps to 0, as do the mirrored values. An
            // IOException is logged and also gives 0.
            try {
                // EXIF orientation values: 6 = rotated 90, 3 = rotated 180, 8 = rotated 270
                when (val exif = ExifInterface(filePath)?.getAttributeInt(
                    "Orientation",
                    1
                )) {
                    6 -> rotation = 90
                    3 -> rotation = 180
                    8 -> rotation = 270
                }
            } catch (ex: IOException) {
                Logger.d(ex.toString())
            }
            return rotation
        }
    }
}
