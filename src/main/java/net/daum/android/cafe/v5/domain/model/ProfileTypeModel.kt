/*
 * The two kinds of profile, public or certified.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

enum class ProfileTypeModel : DomainModel {
    PUBLIC,
    CERTIFIED,
}
