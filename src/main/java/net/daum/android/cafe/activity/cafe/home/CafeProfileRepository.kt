package net.daum.android.cafe.activity.cafe.home

import android.content.Context
import io.reactivex.functions.Consumer
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.CafeProfileInfo
import net.daum.android.cafe.model.ChangeCafeImageResult
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.uploader.UploadContentType
import net.daum.android.cafe.uploader.UploadListener
import net.daum.android.cafe.uploader.UploadResult
import unnamed.CafeApiProvider
import unnamed.FileUploader
import unnamed.UploaderFactory

/**
 * The cafe profile screen's requests for one cafe: grpCode names it in the API paths and grpId is
 * the id the favorite removal takes.
 */
class CafeProfileRepository(private val grpCode: String, private val grpId: String) {
    private val cafeCode: String get() = grpCode
    private val cafeGrpcode: String get() = grpId

    private var profileUploader: FileUploader? = null
    private var homeUploader: FileUploader? = null

    private val retrofitManager = RetrofitManager()
    private val cafeApi = CafeApiProvider.cafeApi

    data class CafeProfileUploadImage(val path: String, val type: CafeProfileImageType)

    /**
     * Uploads one image; onSuccess gets the uploaded URL and onError the uploader's error code.
     */
    fun uploadImage(
        context: Context,
        image: CafeProfileUploadImage,
        onSuccess: (String) -> Unit,
        onError: (Int) -> Unit,
    ) {
        when (image.type) {
            CafeProfileImageType.Icon -> {
                val profileImagePath = image.path
                // Each call builds a new uploader and replaces the field, so cancelUploads only
                // reaches the latest icon upload and the latest home upload.
                profileUploader = UploaderFactory.builder(context, cafeCode, "cafeProfile")
                    .type(UploadContentType.CAFE_IMAGE)
                    .build()
                profileUploader?.setUploadListener(uploadListener(onSuccess, onError))
                profileUploader?.uploadFile(profileImagePath)
            }
            CafeProfileImageType.Home -> {
                val homeImagePath = image.path
                homeUploader = UploaderFactory.builder(context, cafeCode, "cafeHome")
                    .type(UploadContentType.CAFE_IMAGE)
                    .build()
                homeUploader?.setUploadListener(uploadListener(onSuccess, onError))
                homeUploader?.uploadFile(homeImagePath)
            }
        }
    }

    /**
     * Either uploader may still be null if that image type was never uploaded; the safe calls skip
     * it.
     */
    fun cancelUploads() {
        profileUploader?.cancel()
        homeUploader?.cancel()
    }

    private fun uploadListener(onSuccess: (String) -> Unit, onError: (Int) -> Unit) = object : UploadListener {
        override fun onProgressUpdate(percent: Int) {
        }

        override fun onSuccess(result: UploadResult) {
            onSuccess(result.url())
        }

        override fun onError(errorCode: Int) {
            onError(errorCode)
        }
    }

    /**
     * The error is handed on as it came, so the caller can show the exception's own message.
     */
    fun deleteCafe(
        onSuccess: (RequestResult) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        retrofitManager.subscribe(
            cafeApi.deleteCafe(cafeCode),
            Consumer { result: RequestResult -> onSuccess(result) },
            Consumer<Throwable> { e -> onError(e) }
        )
    }

    fun loadData(
        onSuccess: (CafeProfileInfo) -> Unit,
        onError: (String) -> Unit
    ) {
        retrofitManager.subscribe(
            cafeApi.getCafeProfileInfo(cafeCode),
            Consumer { info: CafeProfileInfo -> onSuccess(info) },
            Consumer<Throwable> { e -> onError(e.message.orEmpty()) }
        )
    }

    fun setFavoriteCafe(
        isFavorite: Boolean,
        onSuccess: (RequestResult?) -> Unit,
        onError: (String) -> Unit
    ) {
        retrofitManager.subscribe(
            if (isFavorite) cafeApi.addFavoriteCafe(cafeCode) else cafeApi.removeFavoriteCafe(cafeGrpcode),
            Consumer { result: RequestResult -> onSuccess(result) },
            Consumer<Throwable> { e -> onError(e.message.orEmpty()) }
        )
    }

    /**
     * onSuccess runs only for an OK result; any other result and a failed request both end in
     * onFailure.
     */
    fun updateCafeImages(
        profileUrl: String?,
        homeUrl: String?,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        retrofitManager.subscribe(
            cafeApi.changeCafeImage(cafeCode, profileUrl, homeUrl),
            Consumer { result: ChangeCafeImageResult -> if (result.isResultOk()) onSuccess() else onFailure() },
            Consumer<Throwable> { onFailure() }
        )
    }

    fun updateCountCreateShortcut(
        option: String
    ) {
        // No callbacks are passed, so the result of the shortcut count request is not reported
        // back.
        retrofitManager.subscribe(
            cafeApi.registShortcut(cafeCode, option)
        )
    }

    /**
     * Uploads the images one after another in list order. onEachUploaded runs after each upload,
     * onSuccess gets the uploaded URLs in the list's order once all are done, and the first failed
     * upload ends the chain in onFailure. An empty list returns before onAllStart, so no callback
     * fires for it.
     */
    fun uploadCafeProfileImages(
        context: Context,
        uploadImageList: MutableList<CafeProfileUploadImage>,
        onAllStart: () -> Unit,
        onSuccess: (List<String>) -> Unit,
        onEachUploaded: () -> Unit,
        onFailure: () -> Unit
    ) {
        if (uploadImageList.isEmpty()) return
        onAllStart()
        uploadNext(context, uploadImageList.toList(), mutableListOf(), onSuccess, onEachUploaded, onFailure)
    }

    private fun uploadNext(
        context: Context,
        images: List<CafeProfileUploadImage>,
        uploadedUrls: MutableList<String>,
        onSuccess: (List<String>) -> Unit,
        onEachUploaded: () -> Unit,
        onFailure: () -> Unit
    ) {
        val image = images[uploadedUrls.size]
        uploadImage(
            context = context,
            image = image,
            onSuccess = { url ->
                uploadedUrls.add(url)
                onEachUploaded()
                if (uploadedUrls.size == images.size) {
                    onSuccess(uploadedUrls)
                } else {
                    uploadNext(context, images, uploadedUrls, onSuccess, onEachUploaded, onFailure)
                }
            },
            onError = { onFailure() },
        )
    }

    enum class CafeProfileImageType {
        Icon,
        Home
    }
}
