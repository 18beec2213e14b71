/*
 * Models a push notification built from NotiData. Its identity is defined by mId and push group
 * rather than by every field.
 */
package unnamed

import net.daum.android.cafe.model.push.NotiData
import net.daum.android.cafe.model.push.PushGroup

data class PushNotification(
    val mId: Int = 0,
    val notificationId: Int,
    val pushGroup: PushGroup,
    val alert: String
) {
    /**
     * mId stays at its default 0 here, so two notifications built this way are equal whenever
     * their groups match.
     */
    constructor(pId: Int, data: NotiData) : this(
        notificationId = pId,
        pushGroup = data.type().group,
        alert = data.content
    )

    // Equality only considers mId and pushGroup
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PushNotification
        if (mId != other.mId) return false
        return pushGroup == other.pushGroup
    }

    /**
     * Hashing on mId alone stays consistent with equals, since equal instances always share mId.
     */
    override fun hashCode(): Int {
        return mId.hashCode()
    }

    override fun toString(): String {
        return "Notification(mId=$mId, pId=$notificationId, pushGroup='$pushGroup', alert='$alert')"
    }
}
