/*
 * Runs CafeReadUnreadHistoryRepositoryImpl against an in-memory DAO. A post counts as read only
 * after a post read is recorded for its exact group, folder and data ids. Comment reads keep the
 * numerically largest comment id and do not mark the post read. A post read and comment reads can
 * arrive in either order without one wiping the fields the other stored.
 */
package net.daum.android.cafe.v5.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.CafeHistoryItem
import unnamed.ReadUnreadHistoryDao

class CafeReadUnreadHistoryRepositoryImplTest {
    /** The table in memory, one row per (grpId, fldId, dataId). */
    private class InMemoryDao : ReadUnreadHistoryDao {
        /**
         * Rows are keyed by the list of the three ids and held in a StateFlow, so a flow from
         * getItem emits again after each insert.
         */
        val rows = MutableStateFlow<Map<List<String>, CafeHistoryItem>>(emptyMap())

        override suspend fun insertOrReplace(item: CafeHistoryItem): Long {
            // Adding a pair whose key already exists replaces that row, so a second write for the
            // same ids overwrites rather than duplicates.
            rows.value = rows.value + (listOf(item.grpId, item.fldId, item.dataId) to item)
            // Returns the row count as the insert result.
            return rows.value.size.toLong()
        }

        override fun getItem(grpId: String, fldId: String, dataId: String): Flow<CafeHistoryItem?> =
            rows.map { it[listOf(grpId, fldId, dataId)] }

        /**
         * Trimming is a no-op, so no rows vanish between steps.
         */
        override suspend fun deleteByLimitCount() = Unit
    }

    private val dao = InMemoryDao()
    private val repository = CafeReadUnreadHistoryRepositoryImpl(dao)
    private val post = ReadUnreadCheckable("grp", "fld", "7")

    @Test
    fun aPostIsReadOnceOpenedAndOnlyForItsOwnIds() = runBlocking {
        assertFalse(repository.isReadPost(post).first())

        repository.updatePostRead(post)

        assertTrue(repository.isReadPost(post).first())
        // After only a post read, the latest comment id reads "0".
        assertEquals("0", repository.getLatestCommentId(post).first())
        // A different dataId is a different row, which stays unread.
        assertFalse(repository.isReadPost(post.copy(dataId = "8")).first())
    }

    @Test
    fun readingCommentsAloneLeavesThePostUnreadAndKeepsTheLargestCommentId() = runBlocking {
        repository.updateCommentRead(post, "9")
        assertFalse(repository.isReadPost(post).first())

        // Compared as numbers: "10" is past "9".
        repository.updateCommentRead(post, "10")
        // "3" and then null are both below or without a value, so the stored "10" stays.
        repository.updateCommentRead(post, "3")
        repository.updateCommentRead(post, null)

        assertEquals("10", repository.getLatestCommentId(post).first())
    }

    @Test
    fun aCommentReadAfterThePostKeepsThePostRead() = runBlocking {
        repository.updatePostAndCommentRead(post, "42")
        // The read date set by the combined update, kept to check that later calls leave it alone.
        val readAt = dao.rows.value.values.single().postReadDate
        assertNotNull(readAt)

        repository.updateCommentRead(post, "17")

        val row = dao.rows.value.values.single()
        assertEquals(readAt, row.postReadDate)
        // "17" is below "42", so the stored comment id does not change.
        assertEquals("42", row.latestReadCommentId)
        // A later post read keeps the comment id too.
        repository.updatePostRead(post)
        assertEquals("42", repository.getPostLastCommentId(post).first())
    }
}
