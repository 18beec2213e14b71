/*
 * Keeps edit history rows per image uri and id, each with numbered steps; reads return the highest
 * step. The list helpers trim rows through deleteAllNextStep and then work one entity at a time,
 * so each item costs its own queries.
 */
package com.kakao.kandinsky.history

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface HistoryDao {
    /**
     * A row that clashes on a unique key is replaced rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(history: HistoryEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(histories: List<HistoryEntity>)

    @Query("DELETE FROM histories WHERE uri = :uri AND (id = :id AND step > :step)")
    suspend fun deleteAllNextStep(uri: String, id: Long, step: Int)

    /**
     * 특정 히스토리 한개만 지우는 함수를 만들지 않고, 해당 이미지의 특정 ID보다 step이 큰 모든 히스토리를 삭제하는 로직을 만듦
     */
    suspend fun clearUnSavedHistory(histories: List<HistoryEntity>) {
        // insertAll 하기 전에 해당 id의 다음 step만 삭제
        histories.forEach {
            // Step 0 stays; only the later steps of this uri and id are removed.
            deleteAllNextStep(it.uri, it.id, 0)
        }
    }

    suspend fun clearAndInsert(histories: List<HistoryEntity>) {
        // insertAll 하기 전에 해당 id 전체를 삭제
        histories.forEach {
            // Passing -1 also removes step 0, so the insert below leaves just this row.
            deleteAllNextStep(it.uri, it.id, -1)
            insert(it)
        }
    }

    suspend fun insertLastHistory(kdPhoto: HistoryEntity) {
        insert(kdPhoto)
    }

    suspend fun insertLastHistoryAll(histories: List<HistoryEntity>) {
        histories.forEach { insertLastHistory(it) }
    }

    @Query("DELETE FROM histories WHERE uri IN (:uris)")
    suspend fun deleteAll(uris: List<String>)

    @Query("SELECT * FROM histories WHERE uri = :uri AND id = :id ORDER BY step DESC limit 1")
    suspend fun get(uri: String, id: Long): HistoryEntity?

    suspend fun getAll(keys: List<KPhotoKey>) = keys.map {
        // A key with a null id gives null without a query, so the result keeps the size and order
        // of keys.
        it.id?.let { changeId ->
            get(it.uri, changeId)
        }
    }

    suspend fun getOrInsert(histories: List<HistoryEntity>) = histories.map {
        get(it.uri, it.id)
            ?: it.apply {
                insert(this)
            }
    }

    @Query("DELETE FROM histories WHERE modified < :time")
    suspend fun clearOldHistory(time: Long)
}
