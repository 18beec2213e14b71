/*
 * Checks a view group's observer entries and, when any entry intersects, fires the intersecting
 * subset to its callback. The secondary constructor builds a callback that forwards each fired
 * entry to every VisibilityObserver that is not yet invalidated. The checker itself counts as
 * invalidated only once all of those observers are.
 */
package com.naver.gfpsdk.internal.mediation.nda

import unnamed.ObserverEntryCallback

internal class ViewGroupImpressionChecker constructor(
    callback: ObserverEntryCallback<ViewGroupObserverEntry>,
    private val impressionContexts: List<VisibilityObserver>
) : InvalidatableObserver<ViewGroupObserverEntry>(callback) {

    /**
     * Invalidated observers are skipped at fire time, so an observer that invalidates itself stops
     * receiving checks.
     */
    constructor(viewGroupImpressionContexts: List<VisibilityObserver>) : this(
        ObserverEntryCallback<ViewGroupObserverEntry> { _, observerEntry ->
            viewGroupImpressionContexts.forEach { impressionContext ->
                if (!impressionContext.isInvalidated) {
                    impressionContext.check(rootObserverEntry = observerEntry)
                }
            }
        },
        viewGroupImpressionContexts
    )

    /**
     * Starts as an entry with no children, until setOldObserverEntry stores the previous entry.
     */
    private var oldObserverEntry = ViewGroupObserverEntry(emptyList())

    override fun getOldObserverEntry() = oldObserverEntry

    override fun setOldObserverEntry(oldIntersectionObserverEntry: ViewGroupObserverEntry) {
        oldObserverEntry = oldIntersectionObserverEntry
    }

    override fun internalCheck(observerEntry: ViewGroupObserverEntry) {
        // Drops non-intersecting entries. If none remain, fire is not called, so a fully hidden
        // group triggers nothing.
        observerEntry.filterEntries { entryWithId -> entryWithId.entry.isIntersecting }
            .takeIf { filteredEntry -> filteredEntry.hasEntries }
            ?.let { filteredEntry -> fire(filteredEntry) }
    }

    /**
     * all() on an empty list is true, so a checker built with no observers is invalidated from the
     * start.
     */
    override val isInvalidated: Boolean
        get() = impressionContexts.all { impressionContext ->
            impressionContext.isInvalidated
        }
}
