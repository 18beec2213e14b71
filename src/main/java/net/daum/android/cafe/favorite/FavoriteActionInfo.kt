/*
 * Models a single favorite toggle request: the state before it, which toggle is pressed, and the
 * ids of the target. The resulting state is always derived from
 * beforeState.afterToggle(toggleType) rather than stored. Board and Friend carry their own toggle
 * type, while Cafe fixes it to Favorite. Board and Cafe expose predicates that tell callers which
 * kind of request to send. Cafe is also Parcelable and is built from cafe models through its
 * companion factories.
 */
package net.daum.android.cafe.favorite

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.cafe.model.CafeDataModel

sealed class FavoriteActionInfo(
    open val beforeState: FavoriteState,
    open val toggleType: FavoriteToggleType,
) {
    /**
     * Recomputed on every read, so it always follows the current beforeState and toggleType.
     */
    val afterState: FavoriteState get() = beforeState.afterToggle(toggleType)

    /**
     * True only when adding a favorite starting from None.
     */
    fun canSuggestSubscribe(): Boolean {
        return beforeState == FavoriteState.None && toggleType == FavoriteToggleType.Favorite
    }

    fun isToggleSubscribeOn(): Boolean = afterState.isSubscribed

    data class Board(
        override val beforeState: FavoriteState,
        override val toggleType: FavoriteToggleType,
        val grpCode: String,
        val grpId: String,
        val fldId: String,
    ) : FavoriteActionInfo(beforeState, toggleType) {
        /**
         * Delete when the toggle ends in None, insert when it starts from None, and modify when
         * the target stays a favorite on both sides.
         */
        fun shouldRequestDelete(): Boolean = afterState == FavoriteState.None

        fun shouldRequestInsert(): Boolean = beforeState == FavoriteState.None

        fun shouldRequestModify(): Boolean = beforeState.isFavorite && afterState.isFavorite
    }

    data class Friend(
        override val beforeState: FavoriteState,
        override val toggleType: FavoriteToggleType,
        val grpCode: String,
        val userId: String,
    ) : FavoriteActionInfo(beforeState, toggleType)

    /**
     * Passes Favorite as the toggle type to the superclass and never overrides it, so a Cafe
     * always toggles the favorite itself. isMember, grpCode and grpId are var and can change after
     * construction.
     */
    data class Cafe(
        override val beforeState: FavoriteState,
        var isMember: Boolean,
        var grpCode: String,
        var grpId: String,
    ) : FavoriteActionInfo(beforeState, FavoriteToggleType.Favorite), Parcelable {
        /**
         * The model provides no subscription flag here, so an existing favorite is treated as
         * Favorite.UnSubscribed.
         */
        private constructor(model: CafeDataModel) : this(
            if (model.isFavorite) FavoriteState.Favorite.UnSubscribed else FavoriteState.None,
            model.isMember,
            model.cafeInfo.grpcode,
            model.grpid
        )

        /**
         * Same mapping as above, with membership supplied by the caller.
         */
        private constructor(cafe: net.daum.android.cafe.model.Cafe, isMember: Boolean) : this(
            if (cafe.isFavorite()) FavoriteState.Favorite.UnSubscribed else FavoriteState.None,
            isMember,
            cafe.grpcode,
            cafe.grpid
        )

        fun shouldRequestDelete(): Boolean = afterState == FavoriteState.None

        fun shouldRequestInsert(): Boolean = beforeState == FavoriteState.None

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Fields are written in the order createFromParcel reads them: state, isMember as 1 or
            // 0, grpCode, grpId. Changing one side without the other corrupts the read.
            dest.writeParcelable(beforeState, flags)
            dest.writeInt(if (isMember) 1 else 0)
            dest.writeString(grpCode)
            dest.writeString(grpId)
        }

        companion object {
            /**
             * Exposes CREATOR as a static field, which Android's Parcelable lookup requires.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Cafe> = object : Parcelable.Creator<Cafe> {
                // The !! operators throw if the parcel holds a null state or null strings.
                override fun createFromParcel(parcel: Parcel): Cafe {
                    return Cafe(
                        parcel.readParcelable<FavoriteState>(Cafe::class.java.classLoader)!!,
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Cafe?> = arrayOfNulls(size)
            }

            fun create(model: CafeDataModel): Cafe {
                return Cafe(model)
            }

            /**
             * Items from the user's own cafe list are assumed to be memberships, so isMember is
             * true.
             */
            fun createFromMyCafe(model: net.daum.android.cafe.model.Cafe): Cafe {
                return Cafe(model, true)
            }
        }
    }
}
