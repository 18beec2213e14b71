/*
 * Serializable icon data: grpcode is required, and fldid defaults to null when absent.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class AppHomeMigrationIconDataDTO(
    val grpcode: String,
    val fldid: String? = null,
)
