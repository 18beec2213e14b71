/*
 * Declares the three operations on one post's history row: an insert that replaces on conflict, a
 * lookup by grpId, fldId and dataId as a Flow, and a trim of old rows.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * Read/unread history of posts (CafeDatabase's cafeReadUnreadHistory table); CafeHistoryDaoImpl
 * implements it.
 */
@Dao
interface ReadUnreadHistoryDao {
    /**
     * The returned Long is the row id SQLite assigns to the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(item: CafeHistoryItem): Long

    @Query("SELECT * FROM cafeReadUnreadHistory WHERE grpId = :grpId AND fldId = :fldId AND dataId = :dataId")
    fun getItem(grpId: String, fldId: String, dataId: String): Flow<CafeHistoryItem?>

    /** Keeps the 10000 most recently updated rows. */
    @Query("DELETE FROM cafeReadUnreadHistory WHERE autoId NOT IN (SELECT autoId from cafeReadUnreadHistory ORDER BY updateDate DESC LIMIT 10000)")
    suspend fun deleteByLimitCount()
}
