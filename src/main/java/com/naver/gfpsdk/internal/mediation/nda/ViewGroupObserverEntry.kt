/*
 * Wraps a list of per-item observer entries tagged with ids. It offers filtered copies, the ids
 * currently intersecting, and an order-independent key for the set of ids.
 */
package com.naver.gfpsdk.internal.mediation.nda

import unnamed.Marker4

internal data class ViewGroupObserverEntry(
    val itemObserverEntries: List<ViewObserverEntryWithId>,
) : Marker4 {

    // 조건을 만족하는 entry들만 필터링
    fun filterEntries(predicate: (ViewObserverEntryWithId) -> Boolean): ViewGroupObserverEntry {
        val filtered = itemObserverEntries.filter(predicate)
        // Returns a new instance and leaves this one unchanged.
        return ViewGroupObserverEntry(filtered)
    }

    // 화면과 교차하는 entry들의 ID 집합 반환
    fun getIntersectingIds(): Set<Int> {
        val filtered = itemObserverEntries.filter {
            it.entry.isIntersecting
        }
        return filtered.map { it.idValue }.toSet()
    }

    // 엔트리 키 생성 (ID 기반 해시)
    fun getEntriesKey(): Int {
        // Sorting makes the key independent of entry order: ids [3,1] and [1,3] both hash "1,3".
        // Duplicate ids stay in the string.
        return itemObserverEntries.map { it.idValue }.sorted().joinToString(",").hashCode()
    }

    val hasEntries: Boolean
        get() = itemObserverEntries.isNotEmpty()
}
