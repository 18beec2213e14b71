/*
 * Keeps entries in insertion order: an IdentityMap finds each key's Entry, and a doubly linked
 * list of Entries sets the order. putIfAbsent appends at the tail, remove unlinks the entry and
 * flags it, and both walks skip flagged entries.
 */
package unnamed

class LinkedMap {
    // 存储当前节点的map结构
    private val index = IdentityMap<Any, Entry>()

    // 链表的头节点和尾节点
    private var head: Entry? = null
    private var tail: Entry? = null

    // 返回当前映射的大小
    fun size(): Int {
        return index.size
    }

    // 获取映射中的第一个元素，如果映射为空则抛出异常
    fun first(): Map.Entry<Any?, Any?>? {
        // Returns the head if there is one; otherwise it calls throwError, and the null after that
        // call is reached only if the call returns.
        head?.let { return it }
        throwError("Collection is empty.")
        return null
    }

    // 获取映射中的最后一个元素，如果映射为空则抛出异常
    fun last(): Map.Entry<Any?, Any?>? {
        tail?.let { return it }
        throwError("Collection is empty.")
        return null
    }

    // 获取映射中的最后一个元素，如果映射为空则返回null
    fun lastOrNull(): Map.Entry<Any?, Any?>? {
        return tail
    }

    // 返回指定键对应条目的前一个条目，键不存在时返回null
    fun ceil(key: Any): Map.Entry<Any?, Any?>? {
        // 通过map的get方法获取指定键的条目
        val entry1 = index[key]

        // 如果条目存在，则返回其前一个元素
        return entry1?.prev
    }

    // 检查映射中是否存在指定键
    fun contains(key: Any): Boolean {
        return index.containsKey(key)
    }

    // 尝试将键值对添加到映射中，如果键已存在则返回旧值，否则返回null
    fun putIfAbsent(key: Any, value: Any): Any? {
        val existedEntry = index[key]
        if (existedEntry != null) {
            return existedEntry.value
        }
        val entry = Entry(key, value)
        index[key] = entry
        if (tail == null) {
            head = entry
            tail = entry
        } else {
            tail?.next = entry
            entry.prev = tail
            tail = entry
        }
        return null
    }

    // 移除指定键对应的条目
    fun remove(key: Any): Any? {
        // 根据键从map中移除对应的条目
        val entry = index.remove(key)
            ?: // 如果条目为空，直接返回null
            return null

        // 如果条目是头节点，则更新头节点指向下一个条目
        if (entry.prev == null) {
            head = entry.next
        } else {
            // 否则，更新前一个条目的下一个条目指向当前条目的下一个条目
            entry.prev?.next = entry.next
        }

        // 如果条目是尾节点，则更新尾节点指向上一个条目
        if (entry.next == null) {
            tail = entry.prev
        } else {
            // 否则，更新下一个条目的上一个条目指向当前条目的上一个条目
            entry.next?.prev = entry.prev
        }

        // 标记条目为已移除
        entry.markRemoved()

        // 返回移除的条目的值
        return entry.value
    }

    /**
     * This walks from the tail through prev, so entries that action appends are never reached.
     */
    fun forEachReversed(action: Function1<Entry, Unit>) {
        // 从尾节点开始遍历列表
        var entry = tail
        while (entry != null) {
            // 如果当前条目未被移除，则执行给定的action函数
            if (!entry.isRemoved) {
                action(entry)
            }
            // 移动到前一个条目
            entry = entry.prev
        }
    }

    /**
     * next is read only after action runs, so entries that action appends are visited too.
     */
    fun forEachWithAdditions(action: Function1<Entry, Unit>) {
        var entry = head
        while (entry != null) {
            if (!entry.isRemoved) {
                action(entry)
            }
            entry = entry.next
        }
    }

    /**
     * The links and the removed flag are not constructor properties, so the generated equals and
     * hashCode use only key and value.
     */
    data class Entry(
        override val key: Any?,
        override val value: Any?
    ) : Map.Entry<Any?, Any?> {
        var next: Entry? = null
        var prev: Entry? = null
        var isRemoved = false
            private set

        fun markRemoved() {
            isRemoved = true
        }
    }
}
