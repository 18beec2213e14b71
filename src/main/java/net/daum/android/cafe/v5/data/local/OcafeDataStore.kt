package net.daum.android.cafe.v5.data.local

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.util.setting.DataStoreManager
import net.daum.android.cafe.v5.domain.model.OcafeSideMenuSection

/**
 * What the open cafe keeps on the device: which side menu sections are folded, which tables the
 * user has entered, and when the user put off the profile guide. Kept in the app's data store
 * under "ocafe_" keys.
 */
class OcafeDataStore {
    private fun sideMenuFoldKey(key: String) = "ocafe_side_menu_fold_$key"

    private fun tableEnteredKey(userId: String, tableId: Long) = "ocafe_table_entered_${userId}_$tableId"

    private val profileGuidePutOffTime = "ocafe_profile_guide_put_off_time"

    /** A section is unfolded until the user folds it. */
    fun getSideMenuFoldState(key: String): Flow<Boolean> = DataStoreManager.getBooleanFlow(sideMenuFoldKey(key), false)

    suspend fun setSideMenuFold(key: String, value: Boolean) = DataStoreManager.put(sideMenuFoldKey(key), value)

    fun isTableEntered(userId: String, tableId: Long): Flow<Boolean> =
        DataStoreManager.getBooleanFlow(tableEnteredKey(userId, tableId), false)

    suspend fun setTableEntered(userId: String, tableId: Long, isEntered: Boolean) =
        DataStoreManager.put(tableEnteredKey(userId, tableId), isEntered)

    /** The put-off time as the repository encoded it; blank when none was saved. */
    suspend fun getProfileGuidePutOffTime(): String = DataStoreManager.getString(profileGuidePutOffTime, "")

    suspend fun setProfileGuidePutOffTime(time: String) = DataStoreManager.put(profileGuidePutOffTime, time)

    /**
     * Unfolds every side menu section and forgets the profile guide put-off time. The table
     * entered flags are kept per user and table, so they are not enumerated here.
     */
    suspend fun clear() {
        OcafeSideMenuSection.entries.forEach { section -> setSideMenuFold(section.key, false) }
        DataStoreManager.removeString(profileGuidePutOffTime)
    }
}
