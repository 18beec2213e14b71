/*
 * Persists diagnostic log events as JSON files and reads them back grouped by their upload URL.
 * logCrash, logError and logNormal each go through writeEvent, which waits on NasCore.loadConfig
 * and then, in the background, has createEvent build one JSON body of shared device, app and
 * identifier fields. A caller lambda adds the fields for its log level, and the result is written
 * under a timestamped file name. Each file holds a VisibilityTracker serialized by toString, which
 * fromJson parses back so groupByNeloUrl can collect pending events per destination. The same
 * three fields also travel through Parcel.
 */
package com.naver.ads.internal

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.WorkerThread
import com.naver.ads.NasLogger
import com.naver.ads.inspector.neloevent.NeloErrorCategory
import java.io.File
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject
import unnamed.AdTask
import unnamed.AdvertisingIdProvider
import unnamed.BackgroundExecutor
import unnamed.DeviceInfo
import unnamed.ErrorDetails
import unnamed.JsonFileIo
import unnamed.ModeDispatcher
import unnamed.NeloLogConfig
import unnamed.UserAgentProvider
import unnamed.UserIdHolder
import unnamed.VpnStatusChecker
import unnamed.checkNotMainThread

/**
 * Holds one pending event: the name of its file, the URL it is sent to and the already formatted
 * JSON body as a string; data-class equality compares all three.
 */
internal data class VisibilityTracker(
    val fileName: String,
    val neloUrl: String,
    val requestBody: String,
) : Parcelable {

    /**
     * The three strings are written in a fixed order that createFromParcel reads back in the same
     * order, so changing only one side swaps the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(neloUrl)
        parcel.writeString(requestBody)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        // The key names must match the ones fromJson reads, or stored files stop loading.
        return JSONObject().apply {
            put(FILE_NAME_KEY, fileName)
            put(NELO_URL_KEY, neloUrl)
            put(REQUEST_BODY_KEY, requestBody)
        }
    }

    override fun toString(): String {
        return try {
            // This JSON text, indented by two spaces, is exactly what createEvent writes to disk,
            // so it must stay parseable by fromJson.
            toJson().toString(2)
        } catch (e: Throwable) {
            "Error forming toString output."
        }
    }

    companion object EventFactory {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VisibilityTracker> {
            override fun createFromParcel(parcel: Parcel): VisibilityTracker {
                return VisibilityTracker(
                    fileName = parcel.readString()!!,
                    neloUrl = parcel.readString()!!,
                    requestBody = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<VisibilityTracker?> {
                return arrayOfNulls(size)
            }
        }

        private val TAG: String = "a0"

        private const val NELO_URL_KEY = "NELO_URL"
        private const val FILE_NAME_KEY = "FILE_NAME"
        private const val REQUEST_BODY_KEY = "REQUEST_BODY"

        private const val TXT_TOKEN_KEY = "txtToken"
        private const val PROJECT_VERSION_KEY = "projectVersion"
        private const val PLATFORM_KEY = "platform"
        private const val LOG_LEVEL_KEY = "logLevel"
        private const val LOG_SOURCE_KEY = "logSource"
        private const val DMP_DATA_KEY = "DmpData"
        private const val BODY_KEY = "body"
        private const val LOG_TIME_KEY = "logTime"
        private const val NELO_SDK_KEY = "NeloSDK"
        private const val LOG_TYPE_KEY = "logType"
        private const val ULOG_ID_KEY = "@ulogId"
        private const val DEVICE_ID_KEY = "DeviceId"
        private const val USER_ID_KEY = "UserId"
        private const val NETWORK_TYPE_KEY = "NetworkType"
        private const val LOCALE_KEY = "Locale"
        private const val CARRIER_KEY = "Carrier"
        private const val ROOTED_KEY = "Rooted"
        private const val COUNTRY_CODE_KEY = "CountryCode"
        private const val DEVICE_MODEL_KEY = "DeviceModel"
        private const val MANUFACTURER_KEY = "manufacturer"
        private const val EXCEPTION_KEY = "Exception"
        private const val CAUSE_KEY = "Cause"
        private const val ERROR_CATEGORY_KEY = "errorCategory"
        private const val PRIVATE_DNS_ACTIVE_KEY = "privateDnsActive"
        private const val PRIVATE_DNS_SERVER_NAME_KEY = "privateDnsServerName"
        private const val VPN_IN_USE_KEY = "vpnInUse"
        private const val SCREEN_WIDTH_KEY = "screenWidth"
        private const val SCREEN_HEIGHT_KEY = "screenHeight"
        private const val NAS_VERSION_KEY = "nasVersion"
        private const val APP_NAME_KEY = "appName"
        private const val APP_VERSION_KEY = "appVersion"
        private const val APP_PACKAGE_NAME_KEY = "appPackageName"
        private const val APP_INSTALLER_PACKAGE_NAME_KEY = "appInstallerPackageName"
        private const val IS_EMULATOR_KEY = "isEmulator"
        private const val BREADCRUMBS_KEY = "breadcrumbs"
        private const val AD_ID_KEY = "adId"
        private const val IS_LIMIT_AD_TRACKING_ENABLED_KEY = "isLimitAdTrackingEnabled"
        private const val APP_SET_ID_KEY = "appSetId"

        private const val UNKNOWN_VALUE = "Unknown"

        @JvmStatic
        fun fromJson(jsonObject: JSONObject): VisibilityTracker? {
            // A missing key or a null value makes getString throw; the failure is logged and null
            // is returned instead of propagating.
            return runCatching {
                VisibilityTracker(
                    fileName = jsonObject.getString(FILE_NAME_KEY),
                    neloUrl = jsonObject.getString(NELO_URL_KEY),
                    requestBody = jsonObject.getString(REQUEST_BODY_KEY)
                )
            }.onFailure {
                NasLogger.w(TAG, "Failed to unmarshall NeloEvent. ${it.message}")
            }.getOrNull()
        }

        @JvmStatic
        internal fun logCrash(
            context: Context,
            neloLogConfig: NeloLogConfig,
            throwable: Throwable
        ): AdTask<*> {
            // The lambda runs inside createEvent after all shared fields are set, so keys put here
            // replace shared ones with the same name.
            return writeEvent(neloLogConfig, "nelo_crash_log_") { json ->
                json.put(LOG_LEVEL_KEY, "FATAL")
                json.put(LOG_SOURCE_KEY, "CrashDump")
                json.put(DMP_DATA_KEY, DeviceInfo.dmpData(context, throwable))
                // With a null message, org.json's put removes the key instead of storing null, so
                // the event then has no body entry.
                json.put(BODY_KEY, throwable.message)
                json.put(CAUSE_KEY, ErrorDetails.cause(throwable))
                // Breadcrumbs are stored as the string form of whatever getBreadcrumbs returns,
                // not as a nested JSON value.
                json.put(
                    BREADCRUMBS_KEY,
                    LogReporter.getCallbackListener().getBreadcrumbs().toString()
                )
            }
        }

        @JvmStatic
        internal fun logError(
            neloLogConfig: NeloLogConfig,
            errorCategory: NeloErrorCategory,
            throwable: Throwable,
            extras: Map<String, String?>
        ): AdTask<*> {
            return writeEvent(neloLogConfig, "nelo_error_log_") { json ->
                json.put(LOG_LEVEL_KEY, "ERROR")
                json.put(ERROR_CATEGORY_KEY, errorCategory.key)
                json.put(EXCEPTION_KEY, ErrorDetails.exception(throwable))
                json.put(BODY_KEY, throwable.message)
                json.put(CAUSE_KEY, ErrorDetails.cause(throwable))
                json.put(
                    BREADCRUMBS_KEY,
                    LogReporter.getCallbackListener().getBreadcrumbs().toString()
                )
                // Extras are put last, so an extra whose key matches an earlier field such as
                // logLevel replaces it, and a null value removes that key.
                for ((key, value) in extras) {
                    json.put(key, value)
                }
            }
        }

        @JvmStatic
        internal fun logNormal(
            neloLogConfig: NeloLogConfig,
            message: String,
            extras: Map<String, String?>
        ): AdTask<*> {
            return writeEvent(neloLogConfig, "nelo_normal_log_") { json ->
                json.put(LOG_LEVEL_KEY, "DEBUG")
                json.put(BODY_KEY, message)
                // Same rule as in logError: extras override earlier keys and null values delete
                // them.
                for ((key, value) in extras) {
                    json.put(key, value)
                }
            }
        }

        private fun writeEvent(
            neloLogConfig: NeloLogConfig,
            fileName: String,
            addLog: (JSONObject) -> Unit
        ): AdTask<*> {
            // createEvent checks configTask.isSuccessful itself and falls back to
            // IdentifierProvider.INVALID, so identifier fields degrade rather than the event being
            // skipped when the config load fails.
            return NasCore.loadConfig()
                .continueWithInBackground { configTask ->
                    createEvent(fileName, neloLogConfig, addLog, configTask)
                }
        }

        @WorkerThread
        @JvmStatic
        internal fun groupByNeloUrl(jsonFiles: List<File>): Map<String, List<VisibilityTracker>> {
            // Reading and parsing files blocks, so calls from the main thread are rejected here.
            checkNotMainThread()
            return jsonFiles
                .mapNotNull {
                    // Only the file name is passed to JsonFileIo.read; files that cannot be read
                    // or parsed are dropped by mapNotNull rather than failing the whole batch.
                    JsonFileIo.read(it.name)
                        ?.run { fromJson(this) }
                }
                .groupBy { it.neloUrl }
        }

        private fun createEvent(
            fileName: String,
            neloLogConfig: NeloLogConfig,
            addLog: (JSONObject) -> Unit,
            configTask: AdTask<*>
        ): VisibilityTracker? {
            // A failed config task and a successful one with a null result both fall back to
            // IdentifierProvider.INVALID, whose identifiers feed the DeviceId, adId and appSetId
            // fields below.
            val neloCreateEvent: AdvertisingIdProvider =
                if (configTask.isSuccessful) {
                    (configTask.result as AdvertisingIdProvider?) ?: IdentifierProvider.INVALID
                } else {
                    IdentifierProvider.INVALID
                }

            val applicationProperties = UserAgentProvider.getApplicationProperties()
            val deviceProperties = UserAgentProvider.getDeviceProperties()
            val userId = UserIdHolder.getUserId().value
            // Fall back to the user ID when the advertising ID is missing or all zeros.
            val advertiserId = neloCreateEvent.advertiserId
                ?.let { if (it == "00000000-0000-0000-0000-000000000000") null else it }
                ?: userId
            // The context observer can be null; then privateDnsActive becomes false and the server
            // name becomes Unknown.
            val createEventObserver = LogReporter.getContextObserver()
            val privateDnsProperties = createEventObserver?.getPrivateDnsProperties()
            val privateDnsActive = privateDnsProperties?.isPrivateDnsActive() ?: false
            val dnsServerName = privateDnsProperties?.getServerName()
            // Screen size is stored as a string either way, for example a width of 1080 becomes
            // "1080" and a missing width becomes "Unknown".
            val screenWidth =
                deviceProperties.getScreenWidthInPixels()?.toString() ?: UNKNOWN_VALUE
            val screenHeight =
                deviceProperties.getScreenHeightInPixels()?.toString() ?: UNKNOWN_VALUE
            // One timestamp serves both logTime and the file name, so the two always agree to the
            // second.
            val currentTimeMillis = System.currentTimeMillis()
            val body = JSONObject().apply {
                put(TXT_TOKEN_KEY, neloLogConfig.getNeloTextToken())
                put(PROJECT_VERSION_KEY, neloLogConfig.getProjectVersion())
                put(PLATFORM_KEY, DeviceInfo.platform())
                put(LOG_TIME_KEY, currentTimeMillis)
                put(NELO_SDK_KEY, "http-sdk_0.0.1")
                put(LOG_TYPE_KEY, "nelo2-log")
                // Appending a random UUID keeps this ID unique per event even when many events
                // share the same advertiserId.
                put(ULOG_ID_KEY, "$advertiserId-${UUID.randomUUID()}")
                // DeviceId uses the resolved advertiserId with its user ID fallback, while adId
                // below reports the raw advertising ID or Unknown, so the two can differ.
                put(DEVICE_ID_KEY, advertiserId)
                put(USER_ID_KEY, userId)
                put(NETWORK_TYPE_KEY, DeviceInfo.networkType())
                put(LOCALE_KEY, deviceProperties.getLocale()?.language ?: "Unknown")
                put(
                    CARRIER_KEY,
                    deviceProperties.getNetworkCarrierName()
                        ?.takeIf { !it.isBlank() } ?: "Unknown"
                )
                put(ROOTED_KEY, if (deviceProperties.isDeviceRooted()) "Rooted" else "Not Rooted")
                put(COUNTRY_CODE_KEY, deviceProperties.getCountry() ?: "Unknown")
                put(DEVICE_MODEL_KEY, deviceProperties.getDeviceModel())
                put(MANUFACTURER_KEY, deviceProperties.getManufacturer())
                put(NAS_VERSION_KEY, "1.17.0")
                put(APP_NAME_KEY, applicationProperties.getName())
                put(APP_VERSION_KEY, applicationProperties.getVersion())
                put(APP_PACKAGE_NAME_KEY, applicationProperties.getPackageName())
                put(
                    APP_INSTALLER_PACKAGE_NAME_KEY,
                    applicationProperties.getInstallerPackageName()
                )
                put(IS_EMULATOR_KEY, deviceProperties.isEmulator())
                put(AD_ID_KEY, neloCreateEvent.advertiserId ?: UNKNOWN_VALUE)
                put(IS_LIMIT_AD_TRACKING_ENABLED_KEY, neloCreateEvent.isLimitAdTracking)
                put(APP_SET_ID_KEY, neloCreateEvent.appSetId ?: UNKNOWN_VALUE)
                put(PRIVATE_DNS_ACTIVE_KEY, privateDnsActive)
                put(PRIVATE_DNS_SERVER_NAME_KEY, dnsServerName ?: UNKNOWN_VALUE)
                put(VPN_IN_USE_KEY, VpnStatusChecker.isInUseVpn())
                put(SCREEN_WIDTH_KEY, screenWidth)
                put(SCREEN_HEIGHT_KEY, screenHeight)
                // Config extras come after the shared fields but before addLog, so per-call fields
                // win over config extras with the same key.
                for ((key, value) in neloLogConfig.getExtras()) {
                    put(key, value)
                }
                addLog(this)
            }.toString(2)

            // The prefix gets the time in whole seconds, for example prefix nelo_normal_log_ at
            // 12345678 ms gives nelo_normal_log_12345.json.
            val newFileName = "$fileName${currentTimeMillis / 1000}.json"

            val event = VisibilityTracker(newFileName, neloLogConfig.getNeloUrl(), body)
            // The stored text is the whole event from toString, with the body nested as a string
            // under REQUEST_BODY, which groupByNeloUrl later reads back.
            val writeTask = JsonFileIo.write(newFileName, event.toString())
            // Blocks this background thread until the write finishes; a null or false result
            // counts as failure.
            return if (BackgroundExecutor.await(BackgroundExecutor.forResult(writeTask)) == true) {
                event
            } else {
                // If this call returns instead of throwing, the event is dropped and the task
                // yields null.
                ModeDispatcher.throwIllegalState(
                    "Failed to write the crash event file. fileName: $newFileName"
                )
                null
            }
        }
    }
}
