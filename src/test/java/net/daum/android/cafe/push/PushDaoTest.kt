/*
 * Checks the push notification DAO against an in-memory Room database. It covers counting and
 * listing rows newest first, looking up by group, trimming old rows, and deleting by id, by group
 * or all at once.
 */
package net.daum.android.cafe.push

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.model.push.PushGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PushNotification

@RunWith(RobolectricTestRunner::class)
class PushDaoTest {
    /**
     * allowMainThreadQueries lets the non-suspending DAO calls run directly on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), NotificationDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val dao = db.notificationDataDao()

    @After
    fun close() = db.close()

    /**
     * insert suspends, so each add blocks in runBlocking until the row is written.
     */
    private fun add(id: Int, group: PushGroup, alert: String) = runBlocking {
        dao.insert(PushNotification(notificationId = id, pushGroup = group, alert = alert))
    }

    @Test
    fun notificationsAreCountedPerIdAndListedNewestFirstPerGroup() {
        assertNull(dao.last)
        add(1, PushGroup.CAFE, "a")
        add(2, PushGroup.CHAT, "b")
        add(2, PushGroup.CHAT, "c")
        add(3, PushGroup.CHAT, "d")

        // Id 2 was inserted twice but appears once in this list, while allCount still counts all
        // four rows.
        assertEquals(listOf(3, 2, 1), dao.all)
        assertEquals(listOf(3, 2), dao.getAll(2))
        assertEquals(4, dao.allCount)
        assertEquals(2, dao.getCount(2))
        assertEquals(setOf(2, 3), dao.getGroup(PushGroup.CHAT).toSet())
        val last = dao.last!!
        assertEquals(listOf(3, PushGroup.CHAT, "d"), listOf(last.notificationId, last.pushGroup, last.alert))
    }

    @Test
    fun oldRowsAreTrimmedAndRowsDeletedByIdGroupOrAll() {
        for (i in 1..5) add(i, if (i % 2 == 0) PushGroup.CHAT else PushGroup.CAFE, "n$i")
        // Of five rows, removePrev(3) deletes the two oldest and reports that count, leaving ids
        // 5, 4 and 3.
        assertEquals(2, dao.removePrev(3))
        assertEquals(listOf(5, 4, 3), dao.all)
        // Deleting the CHAT group removes id 4, the only even id still stored.
        runBlocking { dao.delete(PushGroup.CHAT) }
        assertEquals(listOf(5, 3), dao.all)
        runBlocking { dao.delete(5) }
        assertEquals(listOf(3), dao.all)
        runBlocking { dao.deleteAll() }
        assertEquals(0, dao.allCount)
    }
}
