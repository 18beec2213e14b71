/*
 * Watches a RecyclerView for its last items: the parent RvItemDetector holds the condition,
 * listener and threshold, and a layout-change listener built from this detector is attached at
 * construction and detached in clear().
 */
package net.daum.android.cafe.widget

import androidx.recyclerview.widget.RecyclerView
import detection.DetectionListener
import net.daum.android.cafe.activity.comment.DetectorLayoutChangeListener

class RvLastItemDetector(
    val recyclerView: RecyclerView,
    conditionOnLast: () -> Boolean = { false },
    onLastItem: DetectionListener<Unit>? = null,
    threshold: Int = 2,
) : RvItemDetector(
    conditionOnLast = conditionOnLast,
    onLastItem = onLastItem,
    threshold = threshold,
) {

    private val layoutChangeListener = DetectorLayoutChangeListener(this, 1)

    init {
        recyclerView.addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun clear() {
        super.clear()
        recyclerView.removeOnLayoutChangeListener(layoutChangeListener)
    }
}
