package net.daum.android.cafe.activity.cafe.home

import android.content.Context
import kotlin.jvm.internal.Ref
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.CafeProfileInfo
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.uploader.UploadContentType
import unnamed.CafeApiProvider
import unnamed.ErrorAction
import unnamed.FileUploader
import unnamed.HomeUploadListener
import unnamed.ImageChangeConsumer
import unnamed.ImageChangeHandler
import unnamed.IndexedCallback
import unnamed.IndexedIntAction
import unnamed.ProfileImageLoadCallback
import unnamed.ProfileUploadListener
import unnamed.ResultCallback4
import unnamed.UploaderFactory

class CafeProfileRepository(private val cafeCode: String, private val cafeGrpcode: String) {

    private var profileUploader: FileUploader? = null
    private var homeUploader: FileUploader? = null

    private val retrofitManager = RetrofitManager()
    private val cafeApi = CafeApiProvider.cafeApi

    data class CafeProfileUploadImage(val path: String, val type: CafeProfileImageType)

    fun uploadImage(
        context: Context,
        image: CafeProfileUploadImage,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit,
        onFinish: (Int) -> Unit
    ) {
        when (image.type) {
            CafeProfileImageType.Icon -> {
                val profileImagePath = image.path
                // Each call builds a new uploader and replaces the field, so cancelUploads only
                // reaches the latest icon upload and the latest home upload.
                profileUploader = UploaderFactory.builder(context, cafeCode, "cafeProfile")
                    .type(UploadContentType.CAFE_IMAGE)
                    .build()
                profileUploader?.setUploadListener(ProfileUploadListener(onSuccess, onError, onFinish))
                profileUploader?.uploadFile(profileImagePath)
            }
            CafeProfileImageType.Home -> {
                val homeImagePath = image.path
                homeUploader = UploaderFactory.builder(context, cafeCode, "cafeHome")
                    .type(UploadContentType.CAFE_IMAGE)
                    .build()
                homeUploader?.setUploadListener(HomeUploadListener(onSuccess, onError, onFinish))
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

    fun deleteCafe(
        onSuccess: (RequestResult) -> Unit,
        onError: (String) -> Unit
    ) {
        // The integer passed to each ResultCallback4 selects which callback behaviour it takes;
        // deleteCafe uses 0 for success and 1 for error.
        retrofitManager.subscribe(
            cafeApi.deleteCafe(cafeCode),
            ResultCallback4(0, onSuccess),
            ResultCallback4(1, onError)
        )
    }

    fun loadData(
        onSuccess: (CafeProfileInfo) -> Unit,
        onError: (String) -> Unit
    ) {
        retrofitManager.subscribe(
            cafeApi.getCafeProfileInfo(cafeCode),
            ResultCallback4(4, onSuccess),
            ResultCallback4(5, onError)
        )
    }

    fun setFavoriteCafe(
        isFavorite: Boolean,
        onSuccess: (RequestResult?) -> Unit,
        onError: (String) -> Unit
    ) {
        retrofitManager.subscribe(
            if (isFavorite) cafeApi.addFavoriteCafe(cafeCode) else cafeApi.removeFavoriteCafe(cafeGrpcode),
            ResultCallback4(2, onSuccess),
            ResultCallback4(3, onError)
        )
    }

    fun updateCafeImages(
        profileUrl: String?,
        homeUrl: String?,
        homeUploadListener: ImageChangeHandler,
        onFinish: () -> Unit
    ) {
        // Success and failure both end by calling onFinish, so the caller is notified whichever
        // way the change request ends.
        retrofitManager.subscribe(
            cafeApi.changeCafeImage(cafeCode, profileUrl, homeUrl),
            ImageChangeConsumer(profileUrl, homeUrl, homeUploadListener, onFinish),
            ErrorAction(1, onFinish)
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

    fun uploadCafeProfileImages(
        context: Context,
        uploadImageList: MutableList<CafeProfileUploadImage>,
        onAllStart: () -> Unit,
        onEach: (CafeProfileImageType, String) -> Unit,
        onEachSuccess: (CafeProfileUploadImage) -> Unit,
        onFinish: (Array<out CafeProfileImageType>, Array<out String>) -> Unit
    ) {
        // An empty list returns before onAllStart, so no start or finish callback fires for it.
        if (uploadImageList.isEmpty()) return
        val total = uploadImageList.size
        // Uploaded URLs are gathered in shared holders because the per-image callbacks run after
        // this method returns and must fill in the same values.
        val profileUrls = Ref.ObjectRef<String>()
        val homeUrls = Ref.ObjectRef<String>()
        onAllStart()
        // Only the first image is handed to uploadImage here; the success callback receives the
        // whole list, the totals and this repository, so any further uploads are driven from that
        // callback.
        val first = uploadImageList[0]
        uploadImage(
            context = context,
            image = first,
            onSuccess = ProfileImageLoadCallback(first, profileUrls, homeUrls, total, onEach, uploadImageList, this, context, onEachSuccess, onFinish),
            onError = IndexedCallback(3, onEachSuccess),
            onFinish = IndexedIntAction(onFinish, total, 0)
        )
    }

    enum class CafeProfileImageType {
        Icon,
        Home
    }
}
