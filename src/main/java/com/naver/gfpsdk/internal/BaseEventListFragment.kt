/*
 * Shows the logged events of one ad call in the ad debugger as a list of debug items. When the
 * view is created, the base fragment reads the events for `eventId` from DebugLogStore, adds the
 * events of any prefetch request linked to it, stores them in `events`, and passes them to the
 * subclass's buildItems. The result goes to the shared adapter. Most subclasses differ only in
 * which builder turns events into items and which of the method references highlightJson,
 * formatTime and getString they pass to it. The AdView variant also adds a footer with an ad-style
 * card, native-binding rows and a screenshot with a layout-bounds overlay.
 */
package com.naver.gfpsdk.internal

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.naver.gfpsdk.InternalGfpAdCacheManager
import com.naver.gfpsdk.internal.debugger.ui.cachedads.GfpAdDebuggerCachedAdDetailActivity
import com.naver.gfpsdk.internal.debugger.ui.widget.AdViewOverlayView
import java.io.File
import org.json.JSONObject
import unnamed.AdCallEvent
import androidx.core.content.ContextCompat
import unnamed.DebuggerTextFormatter
import unnamed.SdkState
import androidx.core.view.ViewCompat

/**
 * A null `eventId` loads no events, so buildItems receives an empty list.
 */
internal abstract class BaseEventListFragment(
    protected val eventId: String? = null
) : Fragment() {

    /**
     * Created together with the fragment and reused across view recreation; each setItems call
     * replaces the whole item list.
     */
    val adapter = DebugItemAdapter()

    /**
     * Only valid between onCreateView and onDestroyView; accessing it before the view exists
     * throws. It is looked up in the current view on each access.
     */
    private val eventList: ListView
        get() = view!!.findViewById(R.id.gfp__ad__debugger_list)

    /**
     * Empty until onViewCreated runs. It holds the last loaded list so the AdView variant can
     * rebuild items in onResume and read the response in populateInfoCard without querying the
     * store again.
     */
    var events: List<AdCallEvent> = emptyList()

    protected abstract fun buildItems(events: List<AdCallEvent>): List<DebugItemAdapter.DebugItem>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.gfp__ad__debugger_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventList.adapter = adapter

        // Events of this request, followed by those of the prefetch request linked to it
        val allEvents = eventId?.let { id ->
            val store = DebugLogStore
            val own = store.getRequests(id)
            // linkedEventIds maps a request id to the id of its linked prefetch request. For
            // example, if "A" maps to "P", the list is A's requests followed by P's requests,
            // without removing duplicates.
            val prefetches = PrefetchConsumer.consumePrefetches(store.getAllRequests())
            val pfId = prefetches.linkedEventIds[id]
            if (pfId != null) own + store.getRequests(pfId) else own
        }.orEmpty()

        // Set before items are built because subclasses read `events` after super.onViewCreated
        // returns.
        events = allEvents
        adapter.setItems(buildItems(allEvents))
    }

    class CompositeEventListFragment(
        eventId: String? = null
    ) : BaseEventListFragment(eventId) {
        override fun buildItems(events: List<AdCallEvent>): List<DebugItemAdapter.DebugItem> {
            return AdDebuggerLogBuilder(events, this::getString, this::highlightJson, this::formatTime).buildSections()
        }
    }

    internal class SimpleEventListFragment(
        eventId: String? = null
    ) : BaseEventListFragment(eventId) {
        override fun buildItems(events: List<AdCallEvent>): List<DebugItemAdapter.DebugItem> {
            return AdLogTabBuilder(events, this::getString).buildContent()
        }
    }

    class AdViewEventListFragment(
        eventId: String? = null
    ) : BaseEventListFragment(eventId) {

        /**
         * findAdStyleInfo only creates this when at least one of the four fields is non-null.
         */
        private data class AdStyleInfo(
            val id: String?,
            val type: String?,
            val visualId: String?,
            val visualKey: String?
        )

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            /**
             * The captured layout is looked up among the responses, not the requests, and only the
             * first CAPTURED_LAYOUT entry is used.
             */
            val layoutEvent = eventId?.let { DebugLogStore.getResponses(it) }
                ?.firstOrNull { it.eventType == LayoutEvent.CAPTURED_LAYOUT }

            val listView = view.findViewById<ListView>(R.id.gfp__ad__debugger_list)
            val footerView = LayoutInflater.from(context)
                .inflate(R.layout.gfp__ad__debugger_ad_view_snapshot_section, listView, false)
            /**
             * Added before super.onViewCreated sets the adapter, because ListView on older
             * platform versions rejects footers added after an adapter. Passing false makes the
             * footer non-selectable.
             */
            listView.addFooterView(footerView, null, false)

            /**
             * Must run before bindFooter, since populateInfoCard reads the `events` that super
             * fills in.
             */
            super.onViewCreated(view, savedInstanceState)

            if (layoutEvent != null) {
                bindFooter(footerView, layoutEvent.payload)
            } else {
                hideAdViewSections(footerView)
            }
        }

        /**
         * Rebuilds from the cached events each time the fragment resumes, so values read at build
         * time, such as the cache contents checked in buildItems, are read again. Skipped while
         * nothing is loaded.
         */
        override fun onResume() {
            super.onResume()
            if (events.isNotEmpty()) {
                adapter.setItems(buildItems(events))
            }
        }

        override fun buildItems(events: List<AdCallEvent>): List<DebugItemAdapter.DebugItem> {
            val summary = AdEventSummarizer.summarize(events)

            val prefetchEvent = events.firstOrNull { it.eventType == AdEventType.CACHE_PREFETCH_SUCCESS }
            // A cache key on the prefetch success event takes precedence over the one from the
            // summary.
            val prefetchCacheName = prefetchEvent?.cacheKey ?: summary.cacheKey

            val debugStore = DebugLogStore
            // True when the store already holds a snapshot. Otherwise it is true only when the
            // summary says CACHED, a key is known and the cache manager reports no debug info for
            // that key. In every other case it is false.
            val hasPrefetchSnapshot = if (debugStore.hasSnapshot()) {
                true
            } else if (summary.cacheState == AdEventSummarizer.SummaryState.CACHED && prefetchCacheName != null) {
                // Without a context the cache cannot be queried, so sections are built without the
                // cached-ad callback and without needsPrefetchData.
                val ctx = context ?: return AdLogSections(
                    events = events,
                    stringFunction = this::getString,
                    highlightJsonFunction = this::highlightJson,
                    formatTimeFunction = this::formatTime,
                    adEventSummary = summary,
                    sessionInfo = if (eventId != null) debugStore.getSessionInfo(eventId) else null
                ).buildSections()
                InternalGfpAdCacheManager.getDebugCacheInfo(ctx, prefetchCacheName).isEmpty()
            } else {
                false
            }

            return AdLogSections(
                events = events,
                stringFunction = this::getString,
                highlightJsonFunction = this::highlightJson,
                formatTimeFunction = this::formatTime,
                prefetchSummarizer = openCachedAd@{ eventIds ->
                    if (prefetchCacheName == null) return@openCachedAd
                    val ctx = context ?: return@openCachedAd
                    // Reads "cacheFileName" from the prefetch payload. An empty value, an
                    // unparsable payload or a missing prefetch event all give null, and the
                    // activity is then opened with the key alone.
                    val initialCacheFileName = if (prefetchEvent != null) {
                        try {
                            JSONObject(prefetchEvent.payload).optString("cacheFileName").takeIf { it.isNotEmpty() }
                        } catch (_: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                    GfpAdDebuggerCachedAdDetailActivity.open(ctx, prefetchCacheName, initialCacheFileName)
                },
                needsPrefetchData = hasPrefetchSnapshot,
                adEventSummary = summary,
                sessionInfo = if (eventId != null) debugStore.getSessionInfo(eventId) else null
            ).buildSections()
        }

        /**
         * An unparsable layout payload hides the whole footer. Otherwise the info card, validators
         * and screenshot are bound in turn, each hiding its own parts when its data is missing.
         */
        private fun bindFooter(footer: View, layoutEventJson: String) {
            val json = try {
                JSONObject(layoutEventJson)
            } catch (e: Exception) {
                footer.visibility = View.GONE
                return
            }

            populateInfoCard(footer)
            bindValidators(footer, json)
            bindScreenshot(footer, json)
        }

        /**
         * Uses the `events` field, not a parameter, so it depends on super.onViewCreated having
         * run.
         */
        private fun populateInfoCard(footer: View) {
            val infoCardContainer = footer.findViewById<ViewGroup>(R.id.gfp__ad__debugger_ad_view_info_card_container)
            val adStyle = findAdStyleInfo(events)

            if (adStyle == null) {
                infoCardContainer.visibility = View.GONE
                return
            }

            val items = mutableListOf<DebugItemAdapter.DebugItem>()
            adStyle.id?.let {
                items.add(DebugItemAdapter.DetailItem.CopyableKeyValueItem("Id", it))
            }
            adStyle.type?.let {
                items.add(DebugItemAdapter.DetailItem.CopyableKeyValueItem("Type", it))
            }
            // The "Visual" row has no value and serves as a header for indented sub-rows. For
            // example, with only visualId "v1" it produces "Visual" followed by "└ Id: v1".
            if (adStyle.visualId != null || adStyle.visualKey != null) {
                items.add(DebugItemAdapter.DetailItem.CopyableKeyValueItem("Visual", null))
                adStyle.visualId?.let {
                    items.add(DebugItemAdapter.DetailItem.CopyableKeyValueItem("└ Id", it))
                }
                adStyle.visualKey?.let {
                    items.add(DebugItemAdapter.DetailItem.CopyableKeyValueItem("└ Key", it))
                }
            }

            if (items.isEmpty()) {
                infoCardContainer.visibility = View.GONE
                return
            }

            val sectionView = DebuggerSectionView(infoCardContainer.context).apply {
                setSection(getString(R.string.gfp__ad__debugger_ad_view_info_title), items)
            }
            infoCardContainer.addView(sectionView)
        }

        /**
         * Follows payload → responseJson → ads[0] → adInfo → adStyle, looking only at the first
         * valid response and the first ad. Any missing level or parse error yields null, and empty
         * strings count as absent.
         */
        private fun findAdStyleInfo(events: List<AdCallEvent>): AdStyleInfo? {
            val responseEvent = events.firstOrNull {
                it.eventType == AdEventType.RECEIVED_VALID_RESPONSE
            } ?: return null
            return try {
                val json = JSONObject(responseEvent.payload)
                // responseJson holds JSON as a string, so it is parsed a second time.
                val responseJsonStr = json.optString("responseJson").takeIf { it.isNotEmpty() } ?: return null
                val responseJson = JSONObject(responseJsonStr)
                val ads = responseJson.optJSONArray("ads") ?: return null
                val firstAd = ads.optJSONObject(0) ?: return null
                val adInfo = firstAd.optJSONObject("adInfo") ?: return null
                val adStyle = adInfo.optJSONObject("adStyle") ?: return null

                val id = adStyle.optString("id", "").takeIf { it.isNotEmpty() }
                val type = adStyle.optString("type", "").takeIf { it.isNotEmpty() }
                val visual = adStyle.optJSONObject("visual")
                val visualId = visual?.optString("id", "")?.takeIf { it.isNotEmpty() }
                val visualKey = visual?.optString("key", "")?.takeIf { it.isNotEmpty() }

                if (id == null && type == null && visualId == null && visualKey == null) null
                else AdStyleInfo(id, type, visualId, visualKey)
            } catch (_: Exception) {
                null
            }
        }

        /**
         * Adds one row per key of nativeBindings, in the order its key iterator returns them.
         * Without that object, both the label and the container are hidden.
         */
        private fun bindValidators(footer: View, json: JSONObject) {
            val validatorLabel = footer.findViewById<View>(R.id.gfp__ad__debugger_ad_view_label_validator)
            val validatorContainer = footer.findViewById<LinearLayout>(R.id.gfp__ad__debugger_ad_view_validator_container)

            val nativeBindings = json.optJSONObject("nativeBindings")

            if (nativeBindings == null) {
                validatorLabel.visibility = View.GONE
                validatorContainer.visibility = View.GONE
                return
            }

            val inflater = LayoutInflater.from(context)
            var colorIndex = 0

            nativeBindings.keys().forEach { key ->
                val infoJson = nativeBindings.optJSONObject(key) ?: return@forEach
                val bound = infoJson.optBoolean("bound", false)
                val viewType = infoJson.optString("viewType", "")

                val itemView = inflater.inflate(
                    R.layout.gfp__ad__debugger_ad_view_validator_item,
                    validatorContainer, false
                )

                itemView.findViewById<View>(R.id.gfp__ad__debugger_validator_color_indicator)
                    .setBackgroundColor(AdViewOverlayView.colorFor(colorIndex))

                val keyText = itemView.findViewById<TextView>(R.id.gfp__ad__debugger_validator_key)
                // The view type is appended only when the binding is bound and the type is
                // non-empty. For example, key "title" with viewType "TextView" and bound true
                // shows "title (TextView)", while an unbound one shows just "title".
                keyText.text = if (viewType.isNotEmpty() && bound) "$key ($viewType)" else key

                val statusText = itemView.findViewById<TextView>(R.id.gfp__ad__debugger_validator_status)
                if (bound) {
                    statusText.text = getString(R.string.gfp__ad__debugger_ad_view_bound)
                    statusText.setTextColor(ContextCompat.getColor(footer.context, R.color.gfp__ad__debugger_color_pass))
                } else {
                    statusText.text = getString(R.string.gfp__ad__debugger_ad_view_not_bound)
                    statusText.setTextColor(ContextCompat.getColor(footer.context, R.color.gfp__ad__debugger_color_error))
                }

                validatorContainer.addView(itemView)
                colorIndex++
            }
        }

        /**
         * Used when no captured layout exists. It hides every snapshot-dependent part and leaves
         * only the snapshot label and the unavailable message visible.
         */
        private fun hideAdViewSections(footer: View) {
            footer.findViewById<View>(R.id.gfp__ad__debugger_ad_view_info_card_container).visibility = View.GONE
            footer.findViewById<View>(R.id.gfp__ad__debugger_ad_view_label_validator).visibility = View.GONE
            footer.findViewById<View>(R.id.gfp__ad__debugger_ad_view_validator_container).visibility = View.GONE
            footer.findViewById<View>(R.id.gfp__ad__debugger_ad_view_info).visibility = View.GONE
            footer.findViewById<View>(R.id.gfp__ad__debugger_ad_view_screenshot_container).visibility = View.GONE
            footer.findViewById<View>(R.id.gfp__ad__debugger_ad_view_toggle_container).visibility = View.GONE
            footer.findViewById<View>(R.id.gfp__ad__debugger_ad_view_label_snapshot).visibility = View.VISIBLE
            footer.findViewById<View>(R.id.gfp__ad__debugger_ad_view_snapshot_unavailable).visibility = View.VISIBLE
        }

        private fun bindScreenshot(footer: View, json: JSONObject) {
            val screenshotImage = footer.findViewById<ImageView>(R.id.gfp__ad__debugger_ad_view_screenshot)
            val overlayView = footer.findViewById<AdViewOverlayView>(R.id.gfp__ad__debugger_ad_view_overlay)
            val toggle = footer.findViewById<Switch>(R.id.gfp__ad__debugger_ad_view_show_hidden_toggle)

            val imagePath = json.optString("snapshotImagePath", "").takeIf { it.isNotEmpty() }
            // The bitmap stays null when the path is empty, the file is missing or decodeFile
            // cannot decode it. All three cases show the unavailable message.
            val bitmap = imagePath?.takeIf { File(it).exists() }?.let { BitmapFactory.decodeFile(it) }

            if (bitmap == null) {
                footer.findViewById<View>(R.id.gfp__ad__debugger_ad_view_info).visibility = View.GONE
                footer.findViewById<View>(R.id.gfp__ad__debugger_ad_view_screenshot_container).visibility = View.GONE
                footer.findViewById<View>(R.id.gfp__ad__debugger_ad_view_toggle_container).visibility = View.GONE
                footer.findViewById<View>(R.id.gfp__ad__debugger_ad_view_snapshot_unavailable).visibility = View.VISIBLE
                return
            }

            footer.findViewById<View>(R.id.gfp__ad__debugger_ad_view_info).visibility = View.VISIBLE
            screenshotImage.setImageBitmap(bitmap)

            // Without layout data the screenshot still shows, but the overlay is never sized and
            // the toggle is hidden.
            val layoutData = json.optJSONObject("layoutData")
            if (layoutData == null) {
                footer.findViewById<View>(R.id.gfp__ad__debugger_ad_view_toggle_container).visibility = View.GONE
                return
            }

            val bounds = parseLayout(layoutData)
            val snapshotWidth = bitmap.width
            val snapshotHeight = bitmap.height

            // Sizes the overlay to match the image view. It passes updateBounds both the bitmap's
            // pixel size and the view's size along with the parsed bounds.
            fun applyOverlaySize() {
                val w = screenshotImage.width
                val h = screenshotImage.height
                val params = overlayView.layoutParams
                params.width = w
                params.height = h
                overlayView.layoutParams = params
                overlayView.updateBounds(bounds, snapshotWidth, snapshotHeight, w, h)
            }

            // Before layout the image view reports a width and height of 0. In that case sizing
            // waits for the first layout change, and the listener removes itself so it runs only
            // once.
            if (ViewCompat.isLaidOut(screenshotImage) && !screenshotImage.isLayoutRequested) {
                applyOverlaySize()
            } else {
                screenshotImage.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        applyOverlaySize()
                    }
                })
            }

            // Switching the toggle sets the overlay's showAll flag.
            toggle.setOnCheckedChangeListener { _, isChecked ->
                overlayView.showAll = isChecked
            }
        }

        /**
         * Flattens the layout tree depth-first, parent before children, into one list with
         * sequential color indexes starting at 0.
         */
        private fun parseLayout(layoutData: JSONObject): List<AdViewOverlayView.ViewBoundsInfo> {
            val result = mutableListOf<AdViewOverlayView.ViewBoundsInfo>()
            collectBounds(layoutData, result, 0)
            return result
        }

        /**
         * Returns the next free color index so siblings continue numbering after a subtree. Only
         * nodes with bounds use up an index. For example, a root with bounds gets 0, a child
         * without bounds gets nothing, and that child's child with bounds gets 1.
         */
        private fun collectBounds(
            node: JSONObject,
            result: MutableList<AdViewOverlayView.ViewBoundsInfo>,
            colorIndex: Int
        ): Int {
            var index = colorIndex
            val bounds = node.optJSONObject("bounds")
            val className = node.optString("className", "")
            val visibility = node.optString("visibility", "VISIBLE")
            val resourceId = node.optString("resourceId", "")

            // The label prefers resourceId over className. Missing bound fields become 0 through
            // optInt, and a missing visibility is treated as "VISIBLE".
            if (bounds != null) {
                result.add(
                    AdViewOverlayView.ViewBoundsInfo(
                        className = if (resourceId.isNotEmpty()) resourceId else className,
                        bounds = Rect(
                            bounds.optInt("left"),
                            bounds.optInt("top"),
                            bounds.optInt("right"),
                            bounds.optInt("bottom")
                        ),
                        visibility = visibility,
                        borderColor = AdViewOverlayView.colorFor(index)
                    )
                )
                index++
            }

            val children = node.optJSONArray("children")
            if (children != null) {
                for (i in 0 until children.length()) {
                    // Children that are not objects are skipped.
                    val child = children.optJSONObject(i) ?: continue
                    index = collectBounds(child, result, index)
                }
            }
            return index
        }
    }

    class PropertiesEventListFragment(
        eventId: String? = null
    ) : BaseEventListFragment(eventId) {
        override fun buildItems(events: List<AdCallEvent>): List<DebugItemAdapter.DebugItem> {
            // Passes the SDK and user properties from SdkState, not just the events.
            return AdDebugSectionBuilder(
                events,
                SdkState.getSdkProperties(),
                SdkState.getUserProperties(),
                this::getString
            ).buildAllSections()
        }
    }

    /**
     * Uses the context-aware formatter when attached and the context-free one otherwise. If either
     * returns null, the next fallback is tried, ending with the raw string.
     */
    fun highlightJson(rawString: String): CharSequence =
        context?.let { ctx ->
            DebuggerTextFormatter.highlightJson(ctx, rawString)
        } ?: DebuggerTextFormatter.highlightJson(rawString) ?: rawString

    fun formatTime(timeMillis: Long): String = DebuggerTextFormatter.formatTime(timeMillis)

    companion object {
        // Number of spaces per nesting level in toSpannable.
        const val INDENT_WIDTH = 4
    }

    /**
     * Writes each entry on its own line as "key: value", with the indent, key and ": " in bold. A
     * nested map starts on the next line, one level deeper, and an empty nested map leaves nothing
     * after its key. For example, a=1 and b={c=2} give "a: 1\nb: \n    c: 2".
     */
    fun <K, V> Map<K, V>.toSpannable(indentLevel: Int = 0): Spannable {
        val ssb = SpannableStringBuilder()
        val prefix = " ".repeat(indentLevel * INDENT_WIDTH)
        entries.forEach { (key, value) ->
            val span = StyleSpan(Typeface.BOLD)
            val keyStart = ssb.length
            ssb.append("$prefix$key: ")
            ssb.setSpan(span, keyStart, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            when (value) {
                is Map<*, *> -> {
                    if (value.isNotEmpty()) {
                        ssb.append('\n').append(value.toSpannable(indentLevel + 1))
                    }
                }
                else -> ssb.append(value.toString())
            }
            ssb.append('\n')
        }
        // trimEnd removes the trailing newline and any spaces left after an empty final map.
        return SpannableString.valueOf(ssb.trimEnd())
    }
}
