/*
 * Serializable request body pairing one calendar date with a list of rescore factor entries.
 */
package net.daum.android.cafe.v5.data.model.request

import java.time.LocalDate
import kotlinx.serialization.Serializable
import unnamed.LocalDateSerializer

@Serializable
data class CafeRescoreFactorDTO(
    @Serializable(LocalDateSerializer::class)
    val date: LocalDate,
    val data: List<CafeRescoreFactorDataDTO>
)
