package unnamed

/**
 * Replaces the list's items with the given ones, keeping the same list object.
 */
fun <T> MutableList<T>.reset(items: Collection<T>) {
    clear()
    addAll(items)
}
