package net.daum.android.cafe.v5.data.repository

import java.time.OffsetDateTime
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import net.daum.android.cafe.extension.toLongOrDefault
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import unnamed.CafeHistoryItem
import unnamed.ReadStatusDataSource
import unnamed.ReadUnreadHistoryDao

/**
 * Every record is keyed by grpId, fldId and dataId; all reads and writes use that triple.
 */
class CafeReadUnreadHistoryRepositoryImpl(
    private val historyDao: ReadUnreadHistoryDao
) : ReadStatusDataSource {

    override fun getLatestCommentId(checkable: ReadUnreadCheckable): Flow<String?> {
        return historyDao.getItem(
            grpId = checkable.grpId,
            fldId = checkable.fldId,
            dataId = checkable.dataId
        ).map { history -> history?.latestReadCommentId }
    }

    /**
     * Reads the same field as getLatestCommentId, so both flows emit identical values.
     */
    override fun getPostLastCommentId(checkable: ReadUnreadCheckable): Flow<String?> {
        return historyDao.getItem(
            grpId = checkable.grpId,
            fldId = checkable.fldId,
            dataId = checkable.dataId
        ).map { history -> history?.latestReadCommentId }
    }

    /**
     * A post counts as read only once postReadDate is set; a row created by a comment-only update
     * leaves it null and stays unread.
     */
    override fun isReadPost(checkable: ReadUnreadCheckable): Flow<Boolean> {
        return historyDao.getItem(
            grpId = checkable.grpId,
            fldId = checkable.fldId,
            dataId = checkable.dataId
        ).map { history -> history?.postReadDate != null }
    }

    /**
     * Reads the current record once, merges, and writes it back; the read and the write are
     * separate steps, so two concurrent updates can each base their merge on the same old row.
     */
    override suspend fun updateCommentRead(checkable: ReadUnreadCheckable, latestCommentId: String?): Long {
        return withContext(Dispatchers.IO) {
            val existingHistory = historyDao.getItem(
                grpId = checkable.grpId,
                fldId = checkable.fldId,
                dataId = checkable.dataId,
            ).firstOrNull()
            // Keeps the existing post read date and the larger of the two comment ids
            val history = existingHistory.let { history ->
                history?.copy(
                    updatedAt = OffsetDateTime.now(),
                    latestReadCommentId = max(
                        latestCommentId.toLongOrDefault(0L),
                        history.latestReadCommentId.toLongOrDefault(0L)
                    ).toString(),
                    postReadDate = history.postReadDate
                ) ?: CafeHistoryItem(
                    grpId = checkable.grpId,
                    fldId = checkable.fldId,
                    dataId = checkable.dataId,
                    updatedAt = OffsetDateTime.now(),
                    postReadDate = null,
                    latestReadCommentId = latestCommentId ?: "0"
                )
            }

            // Replacing the whole row is why every field, including postReadDate, must be carried
            // over in the copy above.
            historyDao.insertOrReplace(history)
        }
    }

    override suspend fun updatePostAndCommentRead(checkable: ReadUnreadCheckable, latestCommentId: String?): Long {
        // Taken once so both branches below record the same post read time.
        val now = OffsetDateTime.now()

        return withContext(Dispatchers.IO) {
            val existingHistory = historyDao.getItem(
                grpId = checkable.grpId,
                fldId = checkable.fldId,
                dataId = checkable.dataId
            ).firstOrNull()
            // A post read always stamps postReadDate with now, even if one existed; the comment id
            // keeps the larger of stored and given, e.g. stored "42", given "17" gives "42".
            val history = existingHistory.let { history ->
                history?.copy(
                    updatedAt = OffsetDateTime.now(),
                    latestReadCommentId = max(
                        latestCommentId.toLongOrDefault(0L),
                        history.latestReadCommentId.toLongOrDefault(0L)
                    ).toString(),
                    postReadDate = now
                ) ?: CafeHistoryItem(
                    grpId = checkable.grpId,
                    fldId = checkable.fldId,
                    dataId = checkable.dataId,
                    updatedAt = OffsetDateTime.now(),
                    postReadDate = now,
                    latestReadCommentId = latestCommentId ?: "0"
                )
            }

            historyDao.insertOrReplace(history)
        }
    }

    override suspend fun updatePostRead(checkable: ReadUnreadCheckable): Long {
        val now = OffsetDateTime.now()

        return withContext(Dispatchers.IO) {
            val existingHistory = historyDao.getItem(
                grpId = checkable.grpId,
                fldId = checkable.fldId,
                dataId = checkable.dataId
            ).firstOrNull()
            // No comment id is supplied here, so the null side becomes 0 and the stored id
            // survives unchanged; a new record starts at "0".
            val history = existingHistory.let { history ->
                history?.copy(
                    updatedAt = OffsetDateTime.now(),
                    latestReadCommentId = max(
                        null.toLongOrDefault(0L),
                        history.latestReadCommentId.toLongOrDefault(0L)
                    ).toString(),
                    postReadDate = now
                ) ?: CafeHistoryItem(
                    grpId = checkable.grpId,
                    fldId = checkable.fldId,
                    dataId = checkable.dataId,
                    updatedAt = OffsetDateTime.now(),
                    postReadDate = now,
                    latestReadCommentId = "0"
                )
            }

            historyDao.insertOrReplace(history)
        }
    }

    companion object
}
