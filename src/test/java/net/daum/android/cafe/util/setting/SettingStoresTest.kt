package net.daum.android.cafe.util.setting

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingStoresTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Waits until [stored] holds, reading the store afresh each time: each write is synced to disk (slow on a
     * busy machine), and a flow of the store that starts during a write may keep the value from before it.
     */
    private fun awaitStored(what: String, stored: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!stored()) {
            check(System.currentTimeMillis() < end) { "waited 30 s for $what" }
            Thread.sleep(20)
        }
    }

    @Test
    fun appWideSettingsAreStoredByKeyAndTypeAndTakeOverTheOldPreferences() {
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putInt("nightMode", 2).putString("notAnAppWideKey", "x").commit()

        DataStoreManager.init(context)

        // The app-wide keys of the old preferences are taken over, the others are not.
        assertEquals(2, DataStoreManager.getIntSync("nightMode", 0))
        assertEquals("", DataStoreManager.getStringSync("notAnAppWideKey"))

        DataStoreManager.putSync("homeAnimationEffect", "snow")
        DataStoreManager.putSync("useDummyData", true)
        assertEquals("snow", DataStoreManager.getStringSync("homeAnimationEffect", ""))
        assertTrue(DataStoreManager.getBooleanSync("useDummyData"))

        DataStoreManager.removeStrings("homeAnimationEffect")
        assertEquals("", DataStoreManager.getStringSync("homeAnimationEffect", ""))
    }

    @Test
    fun eachUserHasItsOwnStoreAndNoUserGivesTheDefaults() {
        UserDataStoreManager.init(context, "userA")
        UserDataStoreManager.putSync("articleFontSize", 3)
        assertEquals(3, UserDataStoreManager.getIntSync("articleFontSize", 1))

        UserDataStoreManager.setOrClear("userB")
        assertEquals(1, UserDataStoreManager.getIntSync("articleFontSize", 1))

        UserDataStoreManager.setOrClear(null)
        assertFalse(UserDataStoreManager.isSet())
        UserDataStoreManager.putSync("articleFontSize", 5)
        assertEquals(1, UserDataStoreManager.getIntSync("articleFontSize", 1))

        UserDataStoreManager.setOrClear("userA")
        assertEquals(3, UserDataStoreManager.getIntSync("articleFontSize", 1))
    }

    @Test
    fun valueFlowFollowsTheCurrentUser() = runBlocking {
        UserDataStoreManager.init(context, "flowUserB")
        UserDataStoreManager.putSync("homeLastQuickIconType", "HOME")
        UserDataStoreManager.setOrClear("flowUserA")
        UserDataStoreManager.putSync("homeLastQuickIconType", "CAFE")
        val flow = UserDataStoreManager.getValueFlow("homeLastQuickIconType", "")
        withTimeout(30_000) { assertEquals("CAFE", flow.first { it == "CAFE" }) }

        // After a switch the flow gives the new user's value, not the last one's.
        UserDataStoreManager.setOrClear("flowUserB")
        withTimeout(30_000) { assertEquals("HOME", flow.first()) }

        UserDataStoreManager.setOrClear(null)
        withTimeout(30_000) { assertEquals("", flow.first { it == "" }) }
    }

    @Test
    fun aUsersOldSettingsAreRenamedIntoItsStore() {
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("isPushSetting_userM", false)
            .putBoolean("wakelockNotice_userM", false)
            .putInt("isWriteAttachImageSetting_userM", OldPhotoSize.ORIGIN.ordinal)
            .commit()

        UserDataStoreManager.init(context, "userM")
        awaitStored("the renames") { UserDataStoreManager.getBooleanSync("userDataStoreMigrateIs", false) }

        assertFalse(UserDataStoreManager.getBooleanSync("isPushSetting", true))
        // The wake lock setting is turned on once, whatever was stored before.
        assertTrue(UserDataStoreManager.getBooleanSync("wakelockNotice", false))
        // The old photo size becomes the new one, and the old setting goes back to NORMAL so that
        // it is not converted again.
        awaitStored("the photo size") { UserDataStoreManager.getIntSync("isWriteAttachImageSetting", -1) == OldPhotoSize.NORMAL.ordinal }
        assertEquals(PhotoSize.ORIGIN.toString(), UserDataStoreManager.getStringSync("writeAttachImageString"))

        // A user's later change is kept when the store is opened again.
        UserDataStoreManager.putSync("wakelockNotice", false)
        UserDataStoreManager.setOrClear(null)
        UserDataStoreManager.setOrClear("userM")
        assertFalse(UserDataStoreManager.getBooleanSync("wakelockNotice", true))
    }
}
