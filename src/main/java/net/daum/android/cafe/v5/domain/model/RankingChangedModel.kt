/*
 * Classifies how a rank moved between two readings, with Gson names that match the constant names.
 */
package net.daum.android.cafe.v5.domain.model

import com.google.gson.annotations.SerializedName
import net.daum.android.cafe.v5.domain.base.DomainModel

enum class RankingChangedModel : DomainModel {
    @SerializedName("UP")
    UP,

    @SerializedName("DOWN")
    DOWN,

    @SerializedName("NEUTRAL")
    NEUTRAL,
    ;

    companion object {
        /**
         * Called with index syntax, as RankingChangedModel[previous, current]; a smaller number
         * counts as a rise, so 5 to 3 gives UP, 3 to 5 gives DOWN.
         */
        operator fun get(
            previousRank: Int?,
            currentRank: Int,
        ): RankingChangedModel =
            when {
                // No previous rank is treated as UP.
                previousRank == null -> UP
                previousRank > currentRank -> UP
                previousRank < currentRank -> DOWN
                else -> NEUTRAL
            }
    }
}
