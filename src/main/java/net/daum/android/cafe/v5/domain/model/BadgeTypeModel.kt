/*
 * Serializable domain enum with two badge kinds, BOT and UNKNOWN.
 */
package net.daum.android.cafe.v5.domain.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.base.DomainModel

@Serializable
enum class BadgeTypeModel : DomainModel {
    BOT,
    UNKNOWN;
}
