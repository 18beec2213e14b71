/*
 * Serializable request entry that pairs an icon type with its data payload.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class AppHomeMigrationIconDTO(
    val type: AppHomeMigrationIconType,
    val data: AppHomeMigrationIconDataDTO,
)
