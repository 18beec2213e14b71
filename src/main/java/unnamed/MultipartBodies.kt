/*
 * Builds the single form-data part named "file" that carries an image file's bytes. The part keeps
 * the file's own name, is tagged multipart/form-data, and is wrapped so upload progress is
 * reported to onProgress, which may be null.
 */
@file:JvmName("MultipartBodies")

package unnamed

import java.io.File
import net.daum.android.cafe.model.uploader.MainThreadHandlerProgressRequestBody
import net.daum.android.cafe.model.uploader.ProgressRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

fun createMultipartBody(image: File, onProgress: ((Int) -> Unit)? = null): MultipartBody.Part {
    // This literal parses, so the body gets a real content type rather than the null that
    // toMediaTypeOrNull returns for an unparsable string.
    val mediaType = "multipart/form-data".toMediaTypeOrNull()
    val requestBody = image.asRequestBody(mediaType)
    val progressRequestBody = ProgressRequestBody(requestBody, onProgress)
    return MultipartBody.Part.createFormData(
            "file",
            image.name,
            progressRequestBody
    )
}

/**
 * Builds the same part as createMultipartBody. Only the progress wrapper differs:
 * MainThreadHandlerProgressRequestBody instead of ProgressRequestBody.
 */
@Deprecated("use createMultipartBody")
fun createMultipartBodyWithMainThreadHandler(image: File, onProgress: ((Int) -> Unit)? = null): MultipartBody.Part {
    val mediaType = "multipart/form-data".toMediaTypeOrNull()
    val requestBody = image.asRequestBody(mediaType)
    val requestHandlerBody = MainThreadHandlerProgressRequestBody(requestBody, onProgress)
    return MultipartBody.Part.createFormData(
            "file",
            image.name,
            requestHandlerBody
    )
}
