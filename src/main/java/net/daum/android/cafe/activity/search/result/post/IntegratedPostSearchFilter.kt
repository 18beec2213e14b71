/*
 * Holds the post search's chosen target and sort order, and maps each one to a request value and a
 * Layer value. SortOrder is written to a Parcel as its enum name, and CREATOR reads that name back
 * with valueOf, so the two must stay in step. The companion's create limits a sort order to those
 * the target lists, and copyObj returns a copy of the data class.
 */
package net.daum.android.cafe.activity.search.result.post

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.v5.data.model.request.SearchPostSortTypeDTO
import net.daum.android.cafe.v5.data.model.request.SearchTargetDTO
import net.daum.android.cafe.v5.presentation.base.Copyable
import net.daum.android.cafe.R

data class IntegratedPostSearchFilter(
    var searchTarget: SearchTarget,
    var sortOrder: SortOrder,
) : Copyable<IntegratedPostSearchFilter> {
    /**
     * Each target lists the sort orders it offers. Cafe offers only Accuracy and Timely, so create
     * never keeps Recommend or Comment for it.
     */
    enum class SearchTarget(val descRes: Int, val usedSortOrders: List<SortOrder>) {
        Cafe(
            R.string.cafe, listOf(
                SortOrder.Accuracy, SortOrder.Timely
            )
        );

        fun toRequest(): SearchTargetDTO = when (this) {
            Cafe -> SearchTargetDTO.CAFE
        }

        fun toLayer(): Layer = when (this) {
            Cafe -> Layer.post_filter_cafe
        }
    }

    enum class SortOrder(val descRes: Int) : Parcelable {
        Accuracy(R.string.SearchContent_item_select_sorttype_accuracy), Recommend(
            R.string.SearchContent_item_select_sorttype_recommends
        ),
        Comment(R.string.SearchContent_item_select_sorttype_comments), Timely(
            R.string.SearchContent_item_select_sorttype_newest
        );

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the constant's name is written. Renaming a constant breaks restoring any parcel
         * that holds the old name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        fun toRequest(): SearchPostSortTypeDTO = when (this) {
            Accuracy -> SearchPostSortTypeDTO.ACCURACY
            Recommend -> SearchPostSortTypeDTO.RECOMMEND
            Comment -> SearchPostSortTypeDTO.COMMENT
            Timely -> SearchPostSortTypeDTO.TIMELY
        }

        /**
         * Comment has no layer and yields null, so callers must handle a missing layer.
         */
        fun toLayer(): Layer? = when (this) {
            Accuracy -> Layer.post_sorting_option_accuracy
            Recommend -> Layer.post_sorting_option_recommend
            Timely -> Layer.post_sorting_option_latest

            else -> null
        }

        class SortOrderCreator : Parcelable.Creator<SortOrder> {
            override fun newArray(size: Int): Array<SortOrder?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): SortOrder {
                // readString is asserted non-null. A name that matches no constant makes valueOf
                // throw IllegalArgumentException.
                return valueOf(parcel.readString()!!)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SortOrder> = SortOrderCreator()
        }
    }

    /**
     * Both fields are enums, so the copy and the original share no mutable state, although the
     * copy's fields can later be reassigned on their own.
     */
    override fun copyObj(): IntegratedPostSearchFilter {
        return copy()
    }

    companion object {
        // Keeps the requested sort order if the target supports it, otherwise falls back to the target's first one.
        fun create(
            searchTarget: SearchTarget, sortOrder: SortOrder
        ): IntegratedPostSearchFilter {
            // Example: Cafe with Recommend finds no match and falls back to Accuracy, while Cafe
            // with Timely keeps Timely. first() would throw for a target whose list is empty.
            val orderInThisRange = searchTarget.usedSortOrders.find { it == sortOrder }
                ?: searchTarget.usedSortOrders.first()

            return IntegratedPostSearchFilter(searchTarget, orderInThisRange)
        }
    }
}
