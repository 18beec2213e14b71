package com.naver.gfpsdk.internal.mediation.nda

import android.os.SystemClock
import unnamed.Callback

/**
 * Check the following two conditions:
 * 1. Entry's visibility is over [visibilityPx] OR [visibilityRatio].
 * 2. Observed time of 1 is over [visibilityTimeMillis].
 * Call [fire] when two conditions are met.
 *
 * 1. You can set [visibilityPx]. OR you can set [visibilityRatio]. You can't set both, the default value of [Int.MIN_VALUE] represents that [visibilityPx] is not set.
 * 2. If [oneTime] is true, it will never fire again once met.
 *
 * @property callback if visibility condition is met, call this callback.
 * @property oneTime if `true`, it is invalidated when both the visibility condition
 * and [visibilityTimeMillis] are met, thus never called again.
 * If `false`, it can be called multiple times when has multiple child views. Assume it has two child views at the same time after checking:
 * * 1. A-view's vis = 50%, observed time(accumulate) = 2s
 * * 2. B-view's vis = 100%, observed time(accumulate) = 2s
 * Result:
 * * If true,  [fire] is called once of 1 and 2
 * * If false, [fire] is called twice of 1 and 2
 * @property visibilityPx integer value greater than [Int.MIN_VALUE] represents visibility by px value.
 * @property visibilityRatio double value in range of 0..1 represents visibility ratio.
 */
internal class VisibilityObserver(
    callback: Callback,
    private val childViewCount: Int,
    private val visibilityTimeMillis: Long,
    private val visibilityPx: Int = Int.MIN_VALUE,
    private val visibilityRatio: Double = 0.0,
    private val oneTime: Boolean = true,
) : InvalidatableObserver<ViewGroupObserverEntry>(callback) {
    /**
     * Key of the last fired entry; an equal key does not fire again. It starts at 0, so an entry
     * whose key is 0 cannot fire until another key has been reported.
     */
    private var lastState: Int = 0
    /**
     * Visible time summed per child id across checks. It is never cleared here, so time builds up
     * across hidden periods.
     */
    val observedDurations: MutableMap<Int, Long> = HashMap(childViewCount)

    /**
     * Views that completed rule-1 && rule-2 are marked `true` here.
     */
    val candidates: MutableMap<Int, Boolean> = HashMap(childViewCount)

    override var oldObserverEntry: ViewGroupObserverEntry = ViewGroupObserverEntry(
        emptyList()
    )

    /**
     * Ends only after every one of the childViewCount children has reached the time threshold, and
     * only in one-time mode.
     */
    override val isInvalidated: Boolean
        get() = oneTime && candidates.size == childViewCount && !candidates.values.contains(
            false
        )

    /**
     * Checks whether the entry's visibility meets the given context and hasn't been triggered before.
     */
    fun ViewObserverEntryWithId.check(): Boolean {
        // The Int.MIN_VALUE sentinel selects the ratio test; any other value selects the pixel
        // test.
        val thresholdMatched =
            if (visibilityPx == Int.MIN_VALUE)
                entry.intersectingRatio >= visibilityRatio
            else
                entry.intersectingPx >= visibilityPx

        // In one-time mode, a child that has already qualified is dropped from later results.
        val canFire = if (oneTime) candidates[idValue] != true else true
        return canFire && thresholdMatched
    }

    /**
     * Accumulates observed time for a view and checks if the threshold is exceeded.
     */
    fun ViewObserverEntryWithId.checkThreshold(timeDiff: Long): Boolean {
        val accumulated = (observedDurations[idValue] ?: 0L) + timeDiff
        observedDurations[idValue] = accumulated
        // Reaching the threshold marks the child as a candidate for good.
        return (accumulated >= visibilityTimeMillis).also {
            if (it) candidates[idValue] = true
        }
    }

    override fun internalCheck(observerEntry: ViewGroupObserverEntry) {
        val timeMark = SystemClock.uptimeMillis()
        // The first check adds 0 ms, because no earlier time mark exists yet.
        val timeDiff = if (this.previousTimeMillis > 0) timeMark - this.previousTimeMillis else 0L

        val resultEntry = observerEntry.filterEntries {
            // Time only builds up while a child passes the visibility test, since && stops before
            // checkThreshold otherwise.
            it.check() && it.checkThreshold(timeDiff)
        }

        // Updated on every check, including ones with no result, so gaps are not counted twice.
        previousTimeMillis = timeMark

        if (resultEntry.isNotEmpty()) {
            val reportState = resultEntry.key
            // Fires only when the set of qualifying children changes, not on every check.
            if (reportState != lastState) {
                lastState = reportState
                fire(resultEntry)
            }
        }
    }

    override fun reset(inBackground: Boolean) {
        super.reset(inBackground)
        // Restored to an empty entry so the next comparison starts fresh; the durations and
        // candidates are kept.
        oldObserverEntry = ViewGroupObserverEntry(emptyList())
    }
}
