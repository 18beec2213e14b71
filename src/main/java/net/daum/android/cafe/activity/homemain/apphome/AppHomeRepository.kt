/*
 * Keeps the app home layout JSON and its version, stored through UserDataStoreManager, in step
 * with the server. sync reads the stored version. The marker -2 means a local edit was never
 * uploaded, so the local JSON is posted. Otherwise, an empty store (-1) or a true firstRun flag
 * leads to a download. Both replies go through requestUpdateAppHome, which writes the version and
 * JSON only when they should replace what is stored.
 */
package net.daum.android.cafe.activity.homemain.apphome

import com.google.gson.Gson
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.apphome.AppHome
import net.daum.android.cafe.model.homeedit.AppHomeBody
import net.daum.android.cafe.model.homeedit.AppHomeDownloadResult
import net.daum.android.cafe.util.setting.UserDataStoreManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.CafeApiProvider
import io.reactivex.functions.Consumer
import net.daum.android.cafe.util.UIUtil

class AppHomeRepository {
    private val cafeApi = CafeApiProvider.cafeApi
    private val retrofitManager = RetrofitManager()
    private val gson = Gson()

    // 첫 실행이면 로컬 데이터가 있어도 다운로드한다.
    private var firstRun = true

    /**
     * The unfinished-upload check runs first, so a pending local edit is sent before any download
     * could overwrite it.
     */
    suspend fun sync() {
        return when {
            hasNotCompletedUpload() -> fixMigrationError()
            needDownload() -> download()
            else -> return
        }
    }

    private fun download() {
        // Picks the device type by the same rule as buildAppHomeUploadBody.
        val device = if (UIUtil.isTablet()) "pad" else "phone"

        retrofitManager.subscribe(
            cafeApi.downloadAppHome(device).toObservable(),
            Consumer { appHomeDownloadResult: AppHomeDownloadResult ->
                requestUpdateAppHome(
                    appHomeDownloadResult
                )
            },
            // A failed download keeps the stored app home as it is.
            Consumer<Throwable> { }
        )
    }

    fun upload(
        success: Consumer<AppHomeDownloadResult>,
        error: Consumer<Throwable>
    ) {
        retrofitManager.subscribe(cafeApi.uploadAppHome(buildAppHomeUploadBody()), success, error)
    }

    private fun fixMigrationError() {
        upload(
            Consumer { result: AppHomeDownloadResult ->
                requestUpdateAppHome(
                    result
                )
            },
            Consumer<Throwable> { }
        )
    }

    // 현재 폰의 상태를 서버에 최신화
    private fun buildAppHomeUploadBody(): RequestBody {
        val mediaType = "application/json".toMediaTypeOrNull()
        // Wraps the device type and the stored JSON string in one object, which Gson then writes
        // out as the JSON request body.
        val header = AppHomeBody(
            if (UIUtil.isTablet()) "pad" else "phone",
            UserDataStoreManager.getStringSync("apphomeJsonString")
        )
        val json = gson.toJson(header)
        return json.toRequestBody(mediaType)
    }

    private suspend fun getLocalAppHomeJsonVersion(): Int {
        // A missing version reads as -1, the same value as YET_NOT_EDITED.
        return UserDataStoreManager.getInt("apphomeJsonVersion", -1)
    }

    // 로컬에 저장되어 있는 데이터가 없다.
    private suspend fun localAppHomeIsEmpty(): Boolean {
        return getLocalAppHomeJsonVersion() == YET_NOT_EDITED
    }

    private suspend fun hasNotCompletedUpload(): Boolean {
        return HAS_NOT_COMPLETED_UPLOAD == getLocalAppHomeJsonVersion()
    }

    private suspend fun needDownload(): Boolean {
        return localAppHomeIsEmpty() || firstRun
    }

    /**
     * @return 실제로 새로운 버전의 json 을 다운로드하였으면 true, 현재 버전이 최신이면 false
     */
    fun requestUpdateAppHome(appHomeDownloadResult: AppHomeDownloadResult): Boolean {
        val appHome = appHomeDownloadResult.appHome
        val view = appHome.view
        // A null view yields a null AppHome, which Gson then stores as the text "null".
        val home = if (view == null) null else gson.fromJson(view, AppHome::class.java)
        val newVersion = appHome.version
        val currentVersion: Int = UserDataStoreManager.getIntSync("apphomeJsonVersion", -1)
        // Only a strictly newer version replaces the stored one, except that -2 from the server is
        // always taken. Example: with 3 stored, receiving 5 stores it and returns true, while
        // receiving 3 returns false. With -1 stored, any version from 0 up is accepted.
        return if (newVersion > currentVersion || HAS_NOT_COMPLETED_UPLOAD == newVersion) {
            val json = gson.toJson(home)
            UserDataStoreManager.putSync("apphomeJsonVersion", newVersion)
            UserDataStoreManager.putSync("apphomeJsonString", json)
            true
        } else {
            false
        }
    }

    /**
     * Hands off to retrofitManager to drop every subscription it holds, including those started by
     * sync.
     */
    fun unsubscribe() {
        retrofitManager.unsubscribeAll()
    }

    companion object {
        /**
         * Negative versions are markers: -1 means nothing is stored, and -2 means a local edit
         * whose upload did not finish.
         */
        const val YET_NOT_EDITED = -1
        const val HAS_NOT_COMPLETED_UPLOAD = -2
    }
}
