/*
 * Pairs an index with a nullable value; toString labels it IndexedValue.
 */
package unnamed

data class Item2(
    val index: Int,
    val value: Any?,
) {
    override fun toString(): String = "IndexedValue(index=$index, value=$value)"
}
