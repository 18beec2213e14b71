/*
 * Stores edited photo states as JSON rows through HistoryDao and reads them back. toEntity encodes
 * a KDPhoto with kPhotoJson, stamps the current time and fills a missing id from a clock-seeded
 * counter; toKDPhoto decodes the stored JSON. Each suspend method converts its input with these
 * helpers and passes it to a single DAO call.
 */
package com.kakao.kandinsky.history

import com.kakao.kandinsky.core.kdphoto.KDPhoto
import com.kakao.kandinsky.kPhotoJson
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class HistoryRepository(
    private val historyDao: HistoryDao,
) {
    /**
     * Counter seeded with the creation time in milliseconds; generateId returns the current value
     * and then increments it, so a seed of 5000 yields 5000, then 5001.
     */
    private var id: Long = System.currentTimeMillis()

    /**
     * A photo with a null id gets a new counter value on every conversion, because the photo
     * itself is not updated with that id.
     */
    private fun toEntity(kdPhoto: KDPhoto): HistoryEntity =
        HistoryEntity(
            id = kdPhoto.id ?: generateId(),
            uri = kdPhoto.originalUri,
            step = kdPhoto.step,
            lastUpdatedTime = System.currentTimeMillis(),
            json = kPhotoJson.encodeToString(kdPhoto),
        )

    private fun toKDPhoto(historyEntity: HistoryEntity): KDPhoto {
        return kPhotoJson.decodeFromString<KDPhoto>(historyEntity.json)
    }

    /**
     * 인자로 들어온 [kdPhotoList] 모델만 데이터베이스에 적재합니다.
     * 단, 기존에 있던 모델은 전부 삭제한 후 적재합니다.
     */
    suspend fun clearAndInsert(kdPhotoList: List<KDPhoto>) {
        val historyList = kdPhotoList.map { toEntity(it) }
        historyDao.clearAndInsert(historyList)
    }

    /**
     * 24시간 이상 지나 만료된 데이터를 삭제합니다.
     */
    suspend fun clearOldHistory() {
        // Rows updated before this cutoff are removed; the cutoff is now minus 86,400,000 ms,
        // which is 24 hours.
        val expiredTime = System.currentTimeMillis() - HISTORY_EXPIRATION_TIME
        historyDao.clearOldHistory(expiredTime)
    }

    suspend fun clearUnSavedHistory(kdPhotoList: List<KDPhoto>) {
        val historyList = kdPhotoList.map { toEntity(it) }
        historyDao.clearUnSavedHistory(historyList)
    }

    suspend fun deleteAll(uris: List<String>) {
        historyDao.deleteAll(uris)
    }

    fun generateId(): Long {
        return id++
    }

    suspend fun getOrInsert(kdPhotoList: List<KDPhoto>): List<KDPhoto> {
        return historyDao.getOrInsert(kdPhotoList.map { toEntity(it) }).map { toKDPhoto(it) }
    }

    suspend fun loadKdPhoto(key: KPhotoKey): KDPhoto? {
        // Without an id the photo cannot match a stored row, so the DAO lookup is skipped.
        if (key.id == null) return null
        val historyEntity = historyDao.get(key.uri, key.id!!)
        return historyEntity?.let {
            toKDPhoto(it)
        }
    }

    suspend fun loadKdPhotoList(keys: List<KPhotoKey>): List<KDPhoto> {
        val historyEntityList = historyDao.getAll(keys)
        // Keys with no stored row are dropped, so the result can be shorter than keys.
        return historyEntityList.filterNotNull().map {
            toKDPhoto(it)
        }
    }

    suspend fun saveHistory(kdPhoto: KDPhoto) {
        historyDao.insertLastHistory(toEntity(kdPhoto))
    }

    suspend fun saveMultipleHistory(kdPhotoList: List<KDPhoto>) {
        historyDao.insertLastHistoryAll(kdPhotoList.map { toEntity(it) })
    }

    companion object {
        /**
         * 최근 24시간이하 히스토리만 남기고 나머지 데이터를 삭제합니다.
         */
        const val HISTORY_EXPIRATION_TIME: Int = 24 * 60 * 60 * 1000
    }
}
