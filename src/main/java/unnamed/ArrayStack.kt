/*
 * Wraps an ArrayList as a last-in-first-out stack whose top is always the list's last element, so
 * push and pop work at the end of the list.
 */
package unnamed

import java.util.ArrayList

@JvmInline
internal value class ArrayStack<T>(
    private val backing: ArrayList<T> = arrayListOf(),
) {
    val size: Int get() = backing.size

    fun push(element: T) = backing.add(element)

    /**
     * On an empty stack pop and peek index -1, so ArrayList throws IndexOutOfBoundsException.
     */
    fun pop(): T = backing.removeAt(size - 1)

    fun peek(): T = backing[size - 1]

    fun peek(index: Int): T = backing[index]

    val isEmpty: Boolean get() = backing.isEmpty()

    val isNotEmpty: Boolean get() = !isEmpty

    @Suppress("UNCHECKED_CAST")
    fun toArray(): Array<out T> = Array<Any?>(backing.size) { backing[it] } as Array<out T>

    fun clear() = backing.clear()

    override fun toString(): String = "Stack(backing=$backing)"
}
