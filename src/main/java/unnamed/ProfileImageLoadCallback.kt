/*
 * Handles one uploaded profile image URL. The URL goes into the first or second shared Ref slot,
 * chosen by the upload type's ordinal, and the next callback receives the same slots. With count
 * below 2, the collected URLs go straight to onResult. Otherwise the entry at index 1 of results
 * is uploaded through the repository, with callbacks that carry the slots, onResult, fallback and
 * handler.
 */
package unnamed

import kotlin.Function3
import kotlin.Function1
import android.content.Context
import kotlin.jvm.internal.Ref
import net.daum.android.cafe.activity.cafe.home.CafeProfileRepository

class ProfileImageLoadCallback(
    private val imageTypeSource: CafeProfileRepository.CafeProfileUploadImage,
    private val firstUrl: Ref.ObjectRef<String?>,
    private val secondUrl: Ref.ObjectRef<String?>,
    private val count: Int,
    private val onResult: Function2<String?, String?, Unit?>,
    private val results: List<Any>,
    private val repository: CafeProfileRepository,
    private val context: Context,
    private val fallback: Function1<Any, Unit>,
    private val handler: Function3
) : Function1<Any, Unit?> {
    /**
     * p must be a String, and when count is 2 or more, results must hold a CafeProfileUploadImage
     * at index 1, or the casts throw. An ordinal other than 0 or 1 reports through
     * ExhaustiveWhen.fail and returns null instead of Unit.
     */
    override fun invoke(p: Any): Unit? {
        val url = p as String
        val type: CafeProfileRepository.CafeProfileImageType = this.imageTypeSource.type
        val i = type.ordinal
        if (i == 0) {
            this.firstUrl.element = url
        } else if (i != 1) {
            ExhaustiveWhen.fail()
            return null
        } else {
            this.secondUrl.element = url
        }
        val n = this.count
        val fn2 = this.onResult
        if (n < 2) {
            // Either slot can still be null here if no URL of that type was stored.
            fn2.invoke(this.firstUrl.element, this.secondUrl.element)
            return Unit
        } else {
            // With two or more images, upload the second one and chain the result callbacks
            val nextType = this.results[1] as CafeProfileRepository.CafeProfileUploadImage
            // These constants go to the callbacks unchanged.
            val i2 = 3
            val i3 = 2
            val i4 = 1
            this.repository.uploadImage(
                this.context,
                nextType,
                UploadResultCallback(i2, nextType, this.firstUrl, this.secondUrl, onResult),
                IndexedCallback(i3, fallback),
                IndexedIntAction(handler, n, i4)
            )
            return Unit
        }
    }
}
