/*
 * Immutable snapshot of paged items, where only isPaging stays reassignable through the inherited
 * open var.
 */
package net.daum.android.cafe.v5.domain.model

data class ListPagingState<T : Any>(
    override val data: List<T>,
    override var isPaging: Boolean,
    override val canPaginate: Boolean,
) : PagingState<T>() {
    companion object {
        /**
         * Starting state with no items, not paging, and no further pages allowed.
         */
        fun <T : Any> empty(): ListPagingState<T> = ListPagingState(emptyList(), false, false)
    }
}
