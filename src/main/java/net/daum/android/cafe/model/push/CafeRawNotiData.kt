/*
 * Holds raw push fields as received, with accessors that turn null into an empty string or zero.
 * createNotiDataByType turns an APP_SCHEME push into AppSchemeNotiData and otherwise returns this
 * object. onCompleted then sets the chat info's kind from the push type.
 */
package net.daum.android.cafe.model.push

import java.util.Objects

import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

class CafeRawNotiData(
    private val type: String? = null,
    private val grpid: String? = null,
    override val title: String = "",
    override val content: String = "",
    override val appURL: String? = null,
    private val grpcode: String? = null,
    private val fldid: String? = null,
    private val fldtype: String? = null,
    private val dataid: String? = null,
    private val chatInfo: NotiChatInfo? = null,
    private val scheduleid: Long? = 0L,
    private val dataKey: String? = null,
) : NotiData {

    fun fldType(): String = fldtype ?: ""
    fun fldId(): String = fldid ?: ""
    fun grpCode(): String = grpcode ?: ""
    fun grpId(): String? = grpid
    fun dataId(): String = dataid ?: ""
    fun dataKey(): String = dataKey ?: ""
    fun scheduleId(): Long = scheduleid ?: 0

    fun chatInfo(): NotiChatInfo? = chatInfo

    /**
     * Pushes that differ only in title or content get the same id. The chatInfo targetUserid keeps
     * chats with different users apart, and a null chatInfo adds null to the hash.
     */
    override val notificationId: Int
        get() = Objects.hash(type(), grpCode(), fldId(), dataId(), chatInfo()?.targetUserid)

    override fun rawType(): String? {
        return type
    }

    override fun type(): PushType {
        return PushType.by(type ?: "")
    }

    fun createNotiDataByType(): NotiData {
        return when (type()) {
            // A null appURL becomes an empty string because AppSchemeNotiData needs a non-null
            // one.
            PushType.APP_SCHEME -> AppSchemeNotiData(title, content, appURL ?: "", type)
            else -> this
        }
    }

    override fun onCompleted() {
        chatInfo?.apply {
            determineTypeFromPush(type())
        }
    }
}
