/*
 * Maps table settings from the domain layer into a Parcelable presentation model holding favorite
 * state, creator flag, joined profile type and suspension. The companion fills nullable domain
 * fields with defaults, and favoriteState is the only field that can be reassigned after creation.
 */
package net.daum.android.cafe.v5.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.favorite.FavoriteStateFactory
import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.UserTableSettingsModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

@Parcelize
data class UserTableSettings(
    var favoriteState: FavoriteState,
    val isCreator: Boolean,
    val joinedProfileType: JoinedProfileType,
    val isSuspended: Boolean
) : Parcelable {
    companion object : ModelMapper<UserTableSettingsModel, UserTableSettings> {
        /**
         * Uses a cast, so passing any other domain model type throws ClassCastException.
         */
        fun from(domainModel: DomainModel): UserTableSettings =
            from(model = domainModel as UserTableSettingsModel)

        /**
         * A null creator flag counts as false, and a missing joined profile id gives Public;
         * otherwise Certified wraps that id.
         */
        override fun from(model: UserTableSettingsModel): UserTableSettings =
            UserTableSettings(
                favoriteState = FavoriteStateFactory.from(
                    isFavorite = model.isFavorite,
                    isSubscribed = model.newPostAlimOn
                ),
                isCreator = model.isCreator ?: false,
                joinedProfileType = model.joinedProfileId
                    ?.let { JoinedProfileType.Certified(profileId = it) }
                        ?: JoinedProfileType.Public,
                isSuspended = model.isSuspended
            )
    }
}
