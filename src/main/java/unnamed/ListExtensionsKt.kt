/*
 * Extension helpers for lists: refilling a list, regrouping equal elements, safe index lookups,
 * random indices, and in-place replacement of elements by value, by type or by predicate.
 */
package unnamed

fun <T> MutableList<T>.addAll(
    newList: List<T>,
    isClearList: Boolean,
) {
    if (isClearList) clear()
    addAll(newList)
}

// Groups equal elements together, in order of their first appearance
fun <T> List<T>.chunkedSortedByType(columnCount: Int): List<T> {
    // For [1,2,1,3,2] with columnCount 2 the result is [1,1,2,2,3]. Chunking and then flattening
    // leaves the content unchanged, but a columnCount below 1 makes chunked throw
    // IllegalArgumentException.
    val chunked = groupBy { it }.flatMap { (_, list) -> list.chunked(columnCount) }
    return chunked.flatten()
}

fun <E> List<E>.indexOfOrNull(o: E) = indexOf(o).takeIf { it != -1 }

/**
 * Either side may be null. The result is always a new list, so neither input is changed.
 */
fun <T> List<T>?.join(other: List<T>?): List<T> = (this?.toMutableList() ?: mutableListOf()).also { list -> other?.let(list::addAll) }

/**
 * Returns -1 for an empty list.
 */
fun <T> List<T>.randomIndex(): Int = indices.randomOrNull() ?: -1 // ex) 2

fun <T> List<T>.randomIndexes(count: Int) = indices.shuffled().take(count) // ex) [2, 0, 4]

/**
 * Pairs iterable[i] with iterable2[i], and a duplicate key keeps its last pairing. For [a,b,c]
 * with [a] and [x] the list becomes [x,b,c]. The removeAll step then drops every element still
 * equal to any key, including a value that is itself a key.
 */
fun <T> MutableList<T>.replaceAll(iterable: List<T>, iterable2: List<T>) {
    val map = iterable.zip(iterable2).toMap()
    forEachIndexed {
        index, it ->
        map[it]?.let { value -> this[index] = value }
    }
    removeAll(iterable)
}

inline fun <T, reified R : T> MutableList<T>.replaceIf(predicate: (R) -> Boolean = { true }, transform: (R) -> T) {
    forEachIndexed { index, item ->
        if (item is R && predicate(item)) {
            this[index] = transform(item)
        }
    }
}
