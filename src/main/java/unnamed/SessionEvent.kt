package unnamed

import com.google.firebase.sessions.EventType

/**
 * A session event together with its session data and application info.
 */
internal data class SessionEvent(
    val eventType: EventType,
    val sessionData: SessionData,
    val applicationInfo: ApplicationInfo,
)
