/*
 * Helpers for lists: bulk add with optional clear, null-safe index lookup, null-tolerant
 * concatenation and in-place replacement by value or by type.
 */
package net.daum.android.cafe.extension

fun <T> MutableList<T>.addAll(newItems: List<T>, clearFirst: Boolean) {
    if (clearFirst) {
        clear()
    }
    addAll(newItems)
}

fun <E> List<E>.indexOfOrNull(element: E): Int? {
    return this.indexOf(element).takeIf { it != -1 }
}

fun <T> join(
    list: List<T>?,
    other: List<T>?
): List<T> = (list?.toMutableList() ?: mutableListOf()).apply {
    if (other != null) {
        addAll(other)
    }
}

fun <T> MutableList<T>.replaceAll(fromList: List<T>, toList: List<T>) {
    // Pairs are zipped by position, so a from item without a partner isn't replaced and is then
    // removed: [a,b,c] with from [b,c] and to [x] becomes [a,x].
    val map = fromList.zip(toList).toMap()
    forEachIndexed { index, item -> map[item]?.let { set(index, it) } }
    removeAll(fromList)
}

inline fun <T, reified R : T> MutableList<T>.replaceIf(
    predicate: (R) -> Boolean = { true },
    transform: (T) -> R
) {
    // Only items of runtime type R that pass predicate are replaced; the rest keep their place.
    forEachIndexed { index, item ->
        if (item is R && predicate(item)) {
            set(index, transform(item))
        }
    }
}
