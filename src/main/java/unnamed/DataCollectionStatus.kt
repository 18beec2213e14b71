package unnamed

import com.google.firebase.sessions.DataCollectionState

/**
 * Data collection state of Firebase components together with the session sampling rate.
 *
 * @property performance The current [DataCollectionState] for Firebase Performance Monitoring.
 * @property crashlytics The current [DataCollectionState] for Firebase Crashlytics.
 * @property sessionSamplingRate The sampling rate applied to sessions.
 */
data class DataCollectionStatus(
    val performance: DataCollectionState =
        DataCollectionState.COLLECTION_SDK_NOT_INSTALLED,
    val crashlytics: DataCollectionState =
        DataCollectionState.COLLECTION_SDK_NOT_INSTALLED,
    val sessionSamplingRate: Double = 1.0
)
