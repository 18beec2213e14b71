package net.daum.android.cafe.model

import java.time.OffsetDateTime

import serializer.OffsetDateTimeSerializer

import kotlinx.serialization.Serializable

import net.daum.android.cafe.util.setting.RecentShotQueryRecord

@Serializable
data class OcafeFavoriteGuideLastShown(
    val userId: String,
    val tableId: Long,
    @kotlinx.serialization.Serializable(with = OffsetDateTimeSerializer::class)
    val date: OffsetDateTime,
) : RecentShotQueryRecord {
    /**
     * The key leaves out the date, so records for one user and table share one key, e.g. "u1_5".
     */
    override val key: String
        get() = "${userId}_${tableId}"
}
