package unnamed

/**
 * One page of a paged list: its items, and whether a next page can be asked for.
 */
interface Pageable {
    val items: List<Any?>
    val canPaginate: Boolean
}
