/*
 * Holds the title, content, link and the type, table and post ids of a push notification, and
 * derives its notification id and push type from them.
 */
package net.daum.android.cafe.model.push

import java.util.Objects

class OtableNewPostNotiData(
    override val title: String = "",
    override val content: String = "",
    override val appURL: String = "",
    val type: String? = null,
    val tableId: Long = 0,
    val postId: Long = 0
) : NotiData {

    /**
     * Equal type, tableId and postId always hash to the same id.
     */
    override val notificationId: Int
        get() = Objects.hash(type, tableId, postId)

    override fun rawType(): String? = type

    /**
     * A null type is passed as an empty string.
     */
    override fun type(): PushType = PushType.by(type.orEmpty())
}
