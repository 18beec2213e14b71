/*
 * Base for paged lists, holding the items, a mutable paging flag, and whether more can load.
 */
package net.daum.android.cafe.v5.domain.model

abstract class PagingState<T : Any> {
    abstract val data: List<T>
    open var isPaging: Boolean = false
    abstract val canPaginate: Boolean
}
