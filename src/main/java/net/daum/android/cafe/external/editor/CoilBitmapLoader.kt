/*
 * Loads a bitmap for the Kandinsky editor through Coil on the IO dispatcher. It uses the requested
 * size, or the original size when none is given, and returns null unless the result is a
 * successful bitmap drawable.
 */
package net.daum.android.cafe.external.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Size
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.kakao.kandinsky.delegate.BitmapLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Kandinsky가 사용하는 BitmapLoader를 Coil로 구현함 */
class CoilBitmapLoader : BitmapLoader {
    override suspend fun getBitmap(context: Context, imageData: Any?, size: Size?): Bitmap? = withContext(Dispatchers.IO) {
        // A new ImageLoader is built on every call, so requests share no loader state.
        val imageLoader = ImageLoader(context)
        val bitmapRequestBuilder = ImageRequest.Builder(context)
            .data(imageData)
            .allowHardware(false)

        // size가 없으면 원본 크기로 로드한다.
        if (null != size) {
            bitmapRequestBuilder.size(size.width, size.height)
        } else {
            bitmapRequestBuilder.size(coil.size.Size.ORIGINAL)
        }
        val bitmapRequest = bitmapRequestBuilder.build()

        // A failed request or a non-bitmap drawable yields null. Hardware bitmaps are disallowed
        // above, so a returned bitmap is a software one.
        val result = imageLoader.execute(bitmapRequest)
        ((result as? SuccessResult)?.drawable as? BitmapDrawable)?.bitmap
    }
}
