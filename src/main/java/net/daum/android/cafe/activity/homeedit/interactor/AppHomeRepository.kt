/*
 * Keeps the user's app home as a JSON string plus a version number in UserDataStoreManager, and
 * syncs that copy with the server through CafeApi. A local edit is saved under version
 * HAS_NOT_COMPLETED_UPLOAD. sync() uploads while that marker is set, and otherwise downloads when
 * needed. Every server result goes through requestUpdateAppHome and saveAppHome, which overwrite
 * the stored copy only for a newer version. One shared instance comes from getInstance, and its
 * RetrofitManager holds the subscriptions that unsubscribe cancels.
 */
package net.daum.android.cafe.activity.homeedit.interactor

import unnamed.CafeApi
import io.reactivex.functions.Consumer
import io.reactivex.subscribers.DisposableSubscriber
import net.daum.android.cafe.activity.homeedit.bgmanager.BackgroundImageManager
import net.daum.android.cafe.activity.homemain.eventbus.AppHomeRepositoryUpdateEvent
import net.daum.android.cafe.event.Bus
import com.google.gson.Gson
import java.util.Locale
import unnamed.CafeApiProvider
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.apphome.AppHome
import net.daum.android.cafe.model.homeedit.AppHomeBody
import net.daum.android.cafe.model.homeedit.AppHomeDownloadResult
import net.daum.android.cafe.util.DensityUtil
import net.daum.android.cafe.util.setting.UserDataStoreManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class AppHomeRepository(private val backgroundImageManager: BackgroundImageManager) {
    private val cafeApi: CafeApi = CafeApiProvider.cafeApi
    private val retrofitManager = RetrofitManager()
    private val gson = Gson()
    private var downloadPending = true

    /**
     * The body carries the device type and the stored app home JSON string exactly as saved,
     * without re-serialising it.
     */
    private fun buildRequestBody(): RequestBody {
        val mediaType = "application/json".toMediaTypeOrNull()
        val isTablet = DensityUtil.isTablet()
        val appHomeBody = AppHomeBody(
            if (isTablet) "pad" else "phone",
            UserDataStoreManager.getStringSync("apphomeJsonString")
        )
        return RequestBody.create(mediaType, gson.toJson(appHomeBody))
    }

    private suspend fun hasNotCompletedUpload() = UserDataStoreManager.getInt("apphomeJsonVersion", YET_NOT_EDITED) == HAS_NOT_COMPLETED_UPLOAD

    private suspend fun localAppHomeIsEmpty() = UserDataStoreManager.getInt("apphomeJsonVersion", YET_NOT_EDITED) == YET_NOT_EDITED

    private suspend fun needDownload() = localAppHomeIsEmpty() || downloadPending

    private fun saveAppHome(appHome: AppHome?, version: Int): Boolean {
        // A pending edit (-2) is always written. Otherwise the version must be newer: with stored
        // 3, version 5 is saved and version 3 is rejected. With stored -2, a server version 0
        // replaces the pending edit.
        if (version > UserDataStoreManager.getIntSync("apphomeJsonVersion", YET_NOT_EDITED) || HAS_NOT_COMPLETED_UPLOAD == version) {
            val json = gson.toJson(appHome)
            UserDataStoreManager.putSync("apphomeJsonVersion", version)
            UserDataStoreManager.putSync("apphomeJsonString", json)
            return true
        }
        return false
    }

    fun getLocalAppHome(): AppHome {
        val json = UserDataStoreManager.getStringSync("apphomeJsonString")
        // When appHome was null, Gson serialises it as "null", so that text is treated like an
        // empty string and falls back to the default home.
        if (json.isNotEmpty() && json.lowercase(Locale.getDefault()) != "null") {
            return gson.fromJson(json, AppHome::class.java)
        }
        return AppHome.createDefaultAppHome(backgroundImageManager.firstDefaultBackground)
    }

    fun localUpdate(appHome: AppHome?) {
        if (appHome == null) return
        saveAppHome(appHome, HAS_NOT_COMPLETED_UPLOAD)
    }

    fun requestUpdateAppHome(appHomeDownloadResult: AppHomeDownloadResult): Boolean {
        val appHome = appHomeDownloadResult.appHome
        // The view field holds JSON text for an AppHome. When it is missing, null is saved and
        // later read back as the default home.
        val appHomeView = appHome.view?.let { gson.fromJson(it, AppHome::class.java) }
        return saveAppHome(appHomeView, appHome.version)
    }

    suspend fun sync() {
        if (hasNotCompletedUpload()) {
            // The upload response is stored through the usual version check. Errors are ignored,
            // so the version stays -2 and the next sync uploads again.
            retrofitManager.subscribe(cafeApi.uploadAppHome(buildRequestBody()), {
                requestUpdateAppHome(it)
            }, {
            })
            // Returning here keeps a download in the same call from replacing the unsent local
            // edit.
            return
        }

        if (needDownload()) {
            val isTablet = DensityUtil.isTablet()
            retrofitManager.subscribe(cafeApi.downloadAppHome(if (isTablet) "pad" else "phone"), DownloadCallback(this@AppHomeRepository))
        }
    }

    fun unsubscribe() {
        retrofitManager.unsubscribeAll()
    }

    fun upload(successCallback: Consumer<AppHomeDownloadResult>, errorCallback: Consumer<Throwable>) {
        retrofitManager.subscribe(cafeApi.uploadAppHome(buildRequestBody()), successCallback, errorCallback)
    }

    /**
     * Saves a downloaded app home and, when it replaced the stored one, tells the home screen to
     * reload (AppHomeRepositoryUpdateEvent.reload on the bus). A failed download keeps the stored home.
     */
    private class DownloadCallback(private val repository: AppHomeRepository) : DisposableSubscriber<AppHomeDownloadResult>() {
        override fun onNext(result: AppHomeDownloadResult) {
            if (repository.requestUpdateAppHome(result)) {
                Bus.get().post(AppHomeRepositoryUpdateEvent.reload())
            }
        }

        override fun onError(t: Throwable) {}

        override fun onComplete() {}
    }

    companion object {
        /**
         * Negative sentinels for the stored version: -1 means nothing is stored, and -2 marks a
         * local edit the server has not yet accepted.
         */
        const val YET_NOT_EDITED: Int = -1
        const val HAS_NOT_COMPLETED_UPLOAD: Int = -2

        @Volatile
        private var instance: AppHomeRepository? = null

        // Lazily creates the shared repository on first request.
        @JvmStatic
        fun getInstance(backgroundImageManager: BackgroundImageManager): AppHomeRepository =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two racing threads from creating two
                // instances. The backgroundImageManager argument is used only by the first call.
                instance ?: AppHomeRepository(backgroundImageManager).also { instance = it }
            }
    }
}
