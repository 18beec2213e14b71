/*
 * Reads and writes settings in two key-value stores: the app-wide DataStoreManager and the
 * per-user UserDataStoreManager, each value addressed by a string key. Getters return Flows with a
 * fixed default, and setters are suspend calls. Every user-store read or write first awaits
 * userDataStoreReady, so none reaches UserDataStoreManager until loginStateChangedFlow has emitted
 * once. App-store calls go straight through without that wait. Notice timestamps are stamped with
 * System.currentTimeMillis() and read back with 0L as the default, and main-tab badges are split
 * between the two stores by tab.
 */
package net.daum.android.cafe.v5.data.local

import com.google.gson.Gson
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import net.daum.android.cafe.activity.notice.MyNoticeCafeActionSubTab
import net.daum.android.cafe.activity.notice.MyNoticeChatSubTab
import net.daum.android.cafe.extension.suspendLazy
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.model.InitInfo
import net.daum.android.cafe.model.push.isCafeChat
import net.daum.android.cafe.model.push.NotiData
import net.daum.android.cafe.model.push.PushGroup
import net.daum.android.cafe.util.setting.DataStoreManager
import net.daum.android.cafe.util.setting.UserDataStoreManager
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

import unnamed.CafeAppInfo

/**
 * loginRepository is used only to build the readiness gate for the user store.
 */
class CafeDataStore(
    private val loginRepository: LoginRepository
) {
    // Waits for the first login state change before the user data store is used
    private val userDataStoreReady = suspendLazy { loginRepository.loginStateChangedFlow.first() }

    // App DataStore

    private val isSettingBadgeOn = "tabSettingBadgeIsOn"
    fun isSettingBadgeOn(): Flow<Boolean> = DataStoreManager.getBooleanFlow(isSettingBadgeOn, false)
    suspend fun setSettingBadgeOn(isOn: Boolean) = DataStoreManager.put(isSettingBadgeOn, isOn)

    /**
     * This getter and getLastTooltipSeenTimePerDay read the same store with the same default, so
     * only the key the caller passes keeps the two values apart.
     */
    fun getFirstTooltipClickedTime(key: String) = DataStoreManager.getLongFlow(key, 0L)
    suspend fun setFirstTooltipClickedTime(key: String, time: Long) = DataStoreManager.put(key, time)

    fun getLastTooltipSeenTimePerDay(key: String) = DataStoreManager.getLongFlow(key, 0L)
    suspend fun setLastTooltipSeenTimePerDay(key: String, time: Long) = DataStoreManager.put(key, time)

    private val initInfo = "initInfo"

    /**
     * Each stored string is parsed into InitInfo with a new Gson instance; if parsing throws,
     * runCatching makes the flow emit null instead of failing, so collectors must handle null.
     */
    fun getInitInfo() = DataStoreManager.getStringFlow(initInfo, "")
        .map { runCatching { Gson().fromJson(it, InitInfo::class.java) }.getOrDefault(null) }

    // UserData DataStore
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> getUserDataValueFlow(key: String, defaultValue: T): Flow<T> =
        flow { userDataStoreReady()
            // The inner flow from UserDataStoreManager is looked up only after userDataStoreReady
            // returns, once per collection; flatMapLatest then re-emits its values. Collecting
            // before the first login-state emission just suspends.
            emit(UserDataStoreManager.getValueFlow(key, defaultValue)) }.flatMapLatest { it }

    private suspend fun <T> putUserDataValue(key: String, value: T) {
        // A write made before the first login-state emission suspends here rather than reaching
        // the store.
        userDataStoreReady()
        UserDataStoreManager.put(key, value)
    }

    private val lastRescoreUpdatedTime = "lastRescoreUpdatedTime"
    fun getLastRescoreUpdatedTime() = getUserDataValueFlow(lastRescoreUpdatedTime, 0L)
    suspend fun setLastRescoreUpdatedTime(time: Long) = putUserDataValue(lastRescoreUpdatedTime, time)

    private val homeLastQuickIconType = "homeLastQuickIconType"
    fun getHomeLastQuickIconType() = getUserDataValueFlow(homeLastQuickIconType, "")
    suspend fun setHomeLastQuickIconType(iconType: String) = putUserDataValue(homeLastQuickIconType, iconType)

    private val signature = "signature"
    fun getSignatureFlow() = getUserDataValueFlow(signature, "")
    /**
     * this.signature is needed because the parameter shadows the key field; without it the text
     * itself would be used as the key.
     */
    suspend fun setSignature(signature: String) = putUserDataValue(this.signature, signature)

    private val cafeActionLastTime = "NOTICE_CAFE_ACTION_LAST_TIME"
    private val newCommentLastTime = "NOTICE_NEW_COMMENT_LAST_TIME"
    private val cafeChatLastTime = "NOTICE_CAFECHAT_LAST_TIME"
    private val userChatLastTime = "NOTICE_USERCHAT_LAST_TIME"
    /**
     * The when is exhaustive over the enum, so each subtab stamps only its own key with the
     * current time, and adding an entry forces a new branch.
     */
    suspend fun setCafeActionLastTime(tab: MyNoticeCafeActionSubTab) = when (tab) {
        MyNoticeCafeActionSubTab.Action -> putUserDataValue(cafeActionLastTime, System.currentTimeMillis())
        MyNoticeCafeActionSubTab.NewComment -> putUserDataValue(newCommentLastTime, System.currentTimeMillis())
    }
    suspend fun setCafeChatLastTime(tab: MyNoticeChatSubTab) = when (tab) {
        // Chat maps to the user-chat key and CafeChat to the cafe-chat key.
        MyNoticeChatSubTab.Chat -> putUserDataValue(userChatLastTime, System.currentTimeMillis())
        MyNoticeChatSubTab.CafeChat -> putUserDataValue(cafeChatLastTime, System.currentTimeMillis())
    }
    fun getCafeActionLastTime() = getUserDataValueFlow(cafeActionLastTime, 0L)
    fun getNewCommentLastTime() = getUserDataValueFlow(newCommentLastTime,0L)
    fun getCafeChatLastTime() = getUserDataValueFlow(cafeChatLastTime, 0L)
    fun getUserChatLastTime() = getUserDataValueFlow(userChatLastTime, 0L)

    private val cafeActionReceiveTime = "NOTICE_CAFE_ACTION_RECEIVE_TIME"
    private val newCommentReceiveTime = "NOTICE_NEW_COMMENT_RECEIVE_TIME"
    private val cafeChatReceiveTime = "NOTICE_CAFECHAT_RECEIVE_TIME"
    private val userChatReceiveTime = "NOTICE_USERCHAT_RECEIVE_TIME"
    /**
     * For example, a CHAT push where isCafeChat() is true stamps cafeChatReceiveTime, and a CHAT
     * push where it is false stamps userChatReceiveTime. Groups other than CAFE, NEW_COMMENT and
     * CHAT write nothing.
     */
    suspend fun setNotiReceiveTime(data: NotiData) = when (data.type().group) {
        PushGroup.CAFE -> putUserDataValue(cafeActionReceiveTime, System.currentTimeMillis())
        PushGroup.NEW_COMMENT -> putUserDataValue(newCommentReceiveTime, System.currentTimeMillis())
        PushGroup.CHAT -> if(data.isCafeChat()) {
            putUserDataValue(cafeChatReceiveTime, System.currentTimeMillis())
        } else {
            putUserDataValue(userChatReceiveTime, System.currentTimeMillis())
        }
        else -> Unit
    }
    fun getCafeActionReceiveTime() = getUserDataValueFlow(cafeActionReceiveTime, 0L)
    fun getNewCommentReceiveTime() = getUserDataValueFlow(newCommentReceiveTime, 0L)
    fun getCafeChatReceiveTime() = getUserDataValueFlow(cafeChatReceiveTime, 0L)
    fun getUserChatReceiveTime() = getUserDataValueFlow(userChatReceiveTime, 0L)

    private val appLatestVersionCode = "appLatestVersionCode"
    /**
     * Until a value is stored under this key, the flow emits the running app's own version code
     * from CafeAppInfo.
     */
    fun getAppLatestVersionCode() = DataStoreManager.getIntFlow(appLatestVersionCode, CafeAppInfo.getVersionCode())

    /**
     * The when is exhaustive, so adding a MainTab entry breaks the build here and in both when
     * blocks below until it is mapped.
     */
    private fun badgeKey(tab: MainTab) = when (tab) {
        MainTab.HOME -> "tabHomeBadgeIsOn"
        MainTab.MY_CAFE -> "tabMyCafeBadgeIsOn"
        MainTab.POPULAR -> "tabPopularBadgeIsOn"
        MainTab.MY_FEED -> "tabMyFeedBadgeIsOn"
        MainTab.MY_NOTICE -> "tabMyNoticeBadgeIsOn"
    }

    // HOME, MY_CAFE and POPULAR badges live in the app store; MY_FEED and MY_NOTICE are per user
    fun isMainTabBadgeOnFlow(tab: MainTab) = when (tab) {
        MainTab.HOME, MainTab.MY_CAFE, MainTab.POPULAR ->
            DataStoreManager.getBooleanFlow(badgeKey(tab), false)
        MainTab.MY_FEED, MainTab.MY_NOTICE ->
            getUserDataValueFlow(badgeKey(tab), false)
    }
    /**
     * Each tab must use the same store as in isMainTabBadgeOnFlow; otherwise the flow would never
     * see what this setter writes.
     */
    suspend fun setMainTabBadgeOn(tab: MainTab, isOn: Boolean) = when (tab) {
        MainTab.HOME, MainTab.MY_CAFE, MainTab.POPULAR -> DataStoreManager.put(badgeKey(tab), isOn)
        MainTab.MY_FEED, MainTab.MY_NOTICE -> putUserDataValue(badgeKey(tab), isOn)
    }
}
