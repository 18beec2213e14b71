package net.daum.android.cafe.db.history.visit

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import unnamed.VisitLog

/**
 * Visit logs of CafeDatabase's visitLog table, kept per user until they are sent.
 */
@Dao
interface VisitLogDao {
    @Insert
    suspend fun insertLog(log: VisitLog)

    @Query("SELECT * FROM visitLog WHERE userId = :userId")
    suspend fun getLogs(userId: String): List<VisitLog>

    @Query("SELECT COUNT(*) FROM visitLog WHERE userId = :userId")
    suspend fun getCount(userId: String): Int

    /** Deletes the user's logs up to maxId, keeping the ones written after the sent batch. */
    @Query("DELETE FROM visitLog WHERE userId = :userId AND autoId <= :maxId")
    suspend fun removeLogs(userId: String, maxId: Long): Int

    @Query("DELETE FROM visitLog WHERE userId != :userId")
    suspend fun removeLogsExceptUserId(userId: String): Int

    /**
     * Hands the user's logs to doSendLogs and deletes them once it returns; false when there was
     * nothing to send. An exception from doSendLogs keeps the logs.
     */
    @Transaction
    suspend fun getLogsAndClear(userId: String, doSendLogs: suspend (List<VisitLog>) -> Unit): Boolean {
        val logs = getLogs(userId)
        if (logs.isEmpty()) {
            return false
        }
        doSendLogs(logs)
        removeLogs(userId, logs.maxOf { it.autoId })
        return true
    }
}
