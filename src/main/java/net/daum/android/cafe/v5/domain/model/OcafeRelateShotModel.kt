/*
 * Holds one recommended shot name, and @Serializable lets kotlinx.serialization encode and decode
 * it.
 */
package net.daum.android.cafe.v5.domain.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.base.DomainModel

@Serializable
data class OcafeRelateShotModel(
    val recommendShotName: String,
): DomainModel
