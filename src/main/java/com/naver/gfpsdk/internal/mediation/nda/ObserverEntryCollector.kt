/*
 * Builds ViewGroupObserverEntry snapshots for the children of a GridLayout or a RecyclerView,
 * keeping only children that currently intersect and tagging each with an id. The two extension
 * functions register these builders with ViewObserver.addObserverContext together with an
 * InvalidatableObserver. A target of the wrong type, or a RecyclerView without a layout manager,
 * gives an empty entry.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.view.View
import android.widget.GridLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.naver.ads.visibility.ViewObserver

internal object ObserverEntryCollector {

    fun GridLayout.observeGridLayout(context: InvalidatableObserver): ViewObserver {
        return ViewObserver.addObserverContext(
            this,
            context,
            ObserverEntryCollector::currentGridLayoutObserverEntry
        )
    }

    fun RecyclerView.observeRecyclerView(context: InvalidatableObserver): ViewObserver {
        return ViewObserver.addObserverContext(
            this,
            context,
            ObserverEntryCollector::currentRecyclerViewObserverEntry
        )
    }

    /**
     * Ids are child indexes in layout order: with four children where only the second and third
     * intersect, the result holds ids 1 and 2.
     */
    internal fun currentGridLayoutObserverEntry(
        targetView: View,
        ignoreBackgroundState: Boolean
    ): ViewGroupObserverEntry {
        return (targetView as? GridLayout)?.children
            ?.mapIndexedNotNull { index, view ->
                ViewObserver.currentObserverEntry(view, ignoreBackgroundState)
                    .takeIf { it.isIntersecting }
                    ?.let { ViewObserverEntryWithId(index, it) }
            }
            ?.toList()
            ?.let { ViewGroupObserverEntry(it) }
            ?: ViewGroupObserverEntry(emptyList())
    }

    /**
     * Ids are adapter positions from the layout manager, not child indexes, so they stay tied to
     * the data item as the list scrolls.
     */
    internal fun currentRecyclerViewObserverEntry(
        targetView: View,
        ignoreBackgroundState: Boolean
    ): ViewGroupObserverEntry {
        return (targetView as? RecyclerView)
            ?.let { recyclerView ->
                val layoutManager = recyclerView.layoutManager ?: return@let null
                // Keyed by adapter position, so each position appears at most once.
                buildMap<Int, View> {
                    for (i in 0 until layoutManager.itemCount) {
                        // Indexes with no attached child return null from getChildAt and are
                        // skipped.
                        layoutManager.getChildAt(i)?.let { child ->
                            put(layoutManager.getPosition(child), child)
                        }
                    }
                }
                    .mapNotNull { (adapterPosition, view) ->
                        ViewObserver.currentObserverEntry(view, ignoreBackgroundState)
                            .takeIf { it.isIntersecting }
                            ?.let { ViewObserverEntryWithId(adapterPosition, it) }
                    }
                    .let { ViewGroupObserverEntry(it) }
            }
            ?: ViewGroupObserverEntry(emptyList())
    }
}
