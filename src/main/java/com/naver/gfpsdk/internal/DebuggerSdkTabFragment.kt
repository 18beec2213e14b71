/*
 * Debugger tab that shows SDK state as one list: app info, initialization status and
 * initialization events. When the view is created, buildSections gathers fixed sections from
 * SdkConfiguration, UserAgentProvider and SdkState. It then turns initialization events from
 * DebugLogStore into foldable items and hands everything to a single adapter. Events from
 * getEventsSnapshotOrAll form the current-session list, and eventsCache supplies a
 * previous-session list that may be left out. The adapter outlives the view, while listView is
 * held only between onViewCreated and onDestroyView.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.naver.ads.NasLogger
import org.json.JSONObject
import unnamed.DebuggerEvent
import unnamed.DebuggerEventFormatter
import unnamed.SdkState
import unnamed.UserAgentProvider

internal class DebuggerSdkTabFragment : Fragment() {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view hierarchy.
     */
    private var listView: ListView? = null
    private val adapter = DebugItemAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.gfp__ad__debugger_list_fragment,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView = view.findViewById(R.id.gfp__ad__debugger_list)
        listView?.adapter = adapter
        // Sections are rebuilt each time the view is created, so returning to the tab shows the
        // current state.
        adapter.submit(buildSections())
    }

    private fun buildSections(): List<DebugItemAdapter.DebugItem> {
        return buildList {
            add(buildAppInfoSection())
            add(buildInitializationSection())
            // The current-session label is always added, even when no events follow it.
            add(DebugItemAdapter.DebugItem.LabelItem(getString(R.string.gfp__ad__debugger_sdk_tab_initialization_events)))
            addAll(buildCurrentSessionEvents())
            val previousSessionEvents = buildPreviousSessionEvents()
            // The previous-session heading appears only when that list still has at least one item
            // after filtering.
            if (previousSessionEvents.isNotEmpty()) {
                add(DebugItemAdapter.DebugItem.LabelItem(getString(R.string.gfp__ad__debugger_sdk_tab_previous_session_events)))
                addAll(previousSessionEvents)
            }
        }
    }

    private fun buildAppInfoSection(): DebugItemAdapter.DebugItem.SectionItem {
        return DebugItemAdapter.DebugItem.SectionItem(getString(R.string.gfp__ad__debugger_sdk_tab_app_info),
            listOf(
                DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_publisher_cd),
                    value = SdkConfiguration.current().publisherCode,
                    showCopyButton = true,
                ),
                DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_service_cd),
                    value = SdkConfiguration.current().serviceCode,
                    showCopyButton = true,
                ),
                DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_app_version),
                    value = UserAgentProvider.applicationProperties.version,
                ),
                DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_sdk_version),
                    value = SdkState.getSdkProperties().sdkVersion,
                ),
            ))
    }

    private fun buildInitializationSection(): DebugItemAdapter.DebugItem.SectionItem {
        val isInitialized = SdkState.isInitialized()
        val initColor = if (isInitialized) R.color.gfp__ad__debugger_color_pass else R.color.gfp__ad__debugger_color_error
        // Initialization was served from cache if a success event reports "CACHE" as its source
        val isCache = DebugLogStore.getEventsSnapshotOrAll().any { event ->
            if (event.type() == InitializeState.INITIALIZE_SUCCESS) {
                try {
                    // optString yields an empty string when source is missing, so only an explicit
                    // CACHE value counts as cached.
                    JSONObject(event.payload()).optString("source") == "CACHE"
                } catch (e: Exception) {
                    // A payload that is not valid JSON is logged and treated as not cached, so it
                    // does not fail the whole section.
                    NasLogger.w("GfpAdDebugger", "GfpAdDebuggerSdkTabFragment.getInitializationInfoSection - " + e.message)
                    false
                }
            } else {
                false
            }
        }
        return DebugItemAdapter.DebugItem.SectionItem(
            title = getString(R.string.gfp__ad__debugger_sdk_tab_sdk_initialization_info),
            items = listOf(
                DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                    key = "Initialized",
                    value = isInitialized.toString(),
                    valueColor = initColor,
                ),
                DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                    key = "Cached",
                    value = isCache.toString(),
                ),
            ),
        )
    }

    private fun buildCurrentSessionEvents(): List<DebugItemAdapter.DebugItem.TextFoldableItem> {
        // Uses the same store snapshot call that decides the Cached flag in the initialization
        // section.
        return buildEventItems(DebugLogStore.getEventsSnapshotOrAll())
    }

    private fun buildPreviousSessionEvents(): List<DebugItemAdapter.DebugItem.TextFoldableItem> {
        return buildEventItems(DebugLogStore.eventsCache)
    }

    /**
     * Keeps the four initialization event types, orders them oldest first, and formats each into a
     * title and detail text. It then drops any item whose details came back null.
     */
    private fun buildEventItems(events: List<DebuggerEvent>): List<DebugItemAdapter.DebugItem.TextFoldableItem> {
        return events
            .filter {
                it.type() == InitializeState.INITIALIZE_REQUEST ||
                it.type() == InitializeState.INITIALIZE_SUCCESS ||
                it.type() == InitializeState.INITIALIZE_FAIL ||
                it.type() == InitializeState.INITIALIZE_CACHE_OUTDATED
            }
            .sortedWith(EventOrderComparator())
            .map { event ->
                val formatter = DebuggerEventFormatter
                DebugItemAdapter.DebugItem.TextFoldableItem(formatter.formatTitle(event), null, formatter.formatDetails(event))
            }
            .filter { item -> item.moreText != null }
    }

    private class EventOrderComparator : Comparator<DebuggerEvent> {
        /**
         * Sorts ascending by timestamp; sortedWith is stable, so events with equal timestamps keep
         * their stored order.
         */
        override fun compare(first: DebuggerEvent, second: DebuggerEvent): Int {
            return compareValues(first.timestamp(), second.timestamp())
        }
    }
}
