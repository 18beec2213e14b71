/*
 * Builds the session-start log event for Firebase Sessions and holds the JSON encoder used to
 * serialize it. buildSession copies the session identifiers, index and start time from the data
 * holder, derives each SDK's data-collection state from the subscribers map, takes the sampling
 * rate from settings and attaches application details read from the package manager and Build.
 */
package unnamed

import android.os.Build
import com.google.firebase.FirebaseApp
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.google.firebase.sessions.DataCollectionState
import com.google.firebase.sessions.EventType
import com.google.firebase.sessions.LogEnvironment
import com.google.firebase.sessions.api.SessionSubscriber.Name
import com.google.firebase.sessions.settings.SessionsSettings

object SessionEventFactory {
    /**
     * Null fields are left out of the encoded JSON instead of being written as null.
     */
    internal val SESSION_EVENT_ENCODER = JsonDataEncoderBuilder()
        .configureWith(EncoderConfig.CONFIG)
        .ignoreNullValues(true)
        .build()

    /**
     * The token and installation id default to empty strings, and an empty subscribers map marks
     * both SDKs as not installed.
     */
    fun buildSession(
        firebaseApp: FirebaseApp,
        sessionDetails: SessionDataHolder,
        currentSettings: SessionsSettings,
        subscribers: Map<Name, SessionDataSubscriber> = emptyMap(),
        firebaseAuthenticationToken: String = "",
        firebaseInstallationId: String = ""
    ): LogEvent = LogEvent(
        EventType.SESSION_START,
        SessionDataEvent(
            sessionDetails.sessionId,
            sessionDetails.firstSessionId,
            sessionDetails.sessionIndex,
            sessionDetails.sessionStartTimestampUs,
            DataCollectionStatus(
                performance =
                subscribers[Name.PERFORMANCE]?.let {
                    // A subscriber present in the map reports enabled or disabled, and an absent
                    // one yields COLLECTION_SDK_NOT_INSTALLED. Example: a map holding only a
                    // disabled crashlytics subscriber gives performance SDK_NOT_INSTALLED and
                    // crashlytics DISABLED.
                    if (it.isDataCollectionEnabled) {
                        DataCollectionState.COLLECTION_ENABLED
                    } else {
                        DataCollectionState.COLLECTION_DISABLED
                    }
                } ?: DataCollectionState.COLLECTION_SDK_NOT_INSTALLED,
                crashlytics =
                subscribers[Name.CRASHLYTICS]?.let {
                    if (it.isDataCollectionEnabled) {
                        DataCollectionState.COLLECTION_ENABLED
                    } else {
                        DataCollectionState.COLLECTION_DISABLED
                    }
                } ?: DataCollectionState.COLLECTION_SDK_NOT_INSTALLED,
                samplingRate = currentSettings.samplingRate
            ),
            firebaseAuthenticationToken,
            firebaseInstallationId
        ),
        getApplicationInfo(firebaseApp)
    )

    fun getApplicationInfo(
        firebaseApp: FirebaseApp
    ): ApplicationInfo {
        // The app's own package is looked up with no flags, since only version fields are read
        // from it.
        val packageName = firebaseApp.applicationContext.packageName
        val packageInfo =
            firebaseApp.applicationContext.packageManager.getPackageInfo(
                packageName,
                /* flags= */ 0
            )
        // longVersionCode exists from API 28; older versions read the deprecated int versionCode,
        // and both end up as strings.
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode.toString()
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toString()
        }

        // If the package has no versionName, the version code string is used in its place.
        return ApplicationInfo(
            appId = firebaseApp.options.applicationId,
            deviceModel = Build.MODEL,
            sessionSdkVersion = "3.0.7",
            osVersion = Build.VERSION.RELEASE,
            logEnvironment = LogEnvironment.LOG_ENVIRONMENT_PROD,
            androidAppInfo = AndroidApplicationInfo(
                packageName = packageName,
                versionName = packageInfo.versionName ?: versionCode,
                versionCode = versionCode,
                deviceManufacturer = Build.MANUFACTURER,
                currentProcessDetails =
                ProcessInfoHelper.getMyProcessDetails(firebaseApp.applicationContext),
                appProcessDetails =
                ProcessInfoHelper.getAppProcessDetails(firebaseApp.applicationContext)
            )
        )
    }
}
