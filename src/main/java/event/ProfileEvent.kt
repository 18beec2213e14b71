package event

import net.daum.android.cafe.v5.presentation.model.WriterSuspendStatus

/**
 * A change to an open-cafe profile that the screen making it tells the other screens showing the
 * profile (through OtableProfileUpdateEventBus).
 */
sealed class ProfileEvent {
    /** The profile [profileId] was suspended or unsuspended in a table. */
    data class ProfileStatusEvent(
        val profileId: String,
        val writerSuspendStatus: WriterSuspendStatus,
    ) : ProfileEvent()
}
