/*
 * Immutable domain model holding one user's favorite, alert, creator, profile and suspension state
 * for a table.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class UserTableSettingsModel(
    val isFavorite: Boolean,

    val newPostAlimOn: Boolean,

    val isCreator: Boolean?,

    val joinedProfileId: String?,

    val isSuspended: Boolean,
) : DomainModel
