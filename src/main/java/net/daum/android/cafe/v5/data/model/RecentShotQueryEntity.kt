/*
 * Holds a recent search query with its timestamp, using OffsetDateTimeSerializer for the date. It
 * converts field for field into RecentShotQueryModel.
 */
package net.daum.android.cafe.v5.data.model

import java.time.OffsetDateTime

import kotlinx.serialization.Serializable

import serializer.OffsetDateTimeSerializer

import unnamed.Keyed
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.RecentShotQueryModel

/**
 * 최근 샷 검색어 Entity
 *
 * @property query 검색어
 * @property date 검색일
 */
@Serializable
data class RecentShotQueryEntity(
    val query: String,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val date: OffsetDateTime
): Keyed, ModelConvertible<RecentShotQueryModel> {
    /**
     * The key is the query text alone, so two entries for the same query at different dates return
     * the same key.
     */
    override fun getKey(): String = query

    /**
     * 모델로 변환
     *
     * @return 모델
     */
    override fun toModel(): RecentShotQueryModel = RecentShotQueryModel(
        query = query,
        date = date
    )
}
