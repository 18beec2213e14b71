/*
 * Serializable request body holding a list of app-home migration icon entries, encoded by
 * kotlinx.serialization.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class AppHomeMigrationRequestDTO(
    val icons: List<AppHomeMigrationIconDTO>
)
