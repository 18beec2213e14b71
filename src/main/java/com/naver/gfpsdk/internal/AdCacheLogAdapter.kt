/*
 * Backs a debugger list with one row per cache key, where each row summarizes that key's cached
 * entries. Assigning `items` replaces the data and refreshes the list. `getView` reuses or creates
 * a `CacheLogItemView` and calls `bind`. `bind` fills the row from the first entry and counts the
 * entries that have not expired. Tapping a bound row opens the cached-ad detail screen for its
 * key.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.naver.ads.ui.NasFrameLayout
import com.naver.gfpsdk.InternalGfpAdCacheManager
import com.naver.gfpsdk.internal.debugger.ui.cachedads.GfpAdDebuggerCachedAdDetailActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.ItemView

class AdCacheLogAdapter : BaseAdapter() {

    // key = cacheKey, value = 해당 key의 entry 목록
    var items: List<Pair<String, List<InternalGfpAdCacheManager.DebugCacheEntry>>> = emptyList()
        set(value) {
            // The field is stored before the notify call, so the redraw that follows reads the new
            // list; assigning an equal list still triggers a refresh.
            field = value
            notifyDataSetChanged()
        }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Pair<String, List<InternalGfpAdCacheManager.DebugCacheEntry>> = items[position]

    /**
     * The id is just the position, so it is not stable when `items` is replaced with a reordered
     * list.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused only when it is this row type; anything else, or null, gets a
        // fresh row.
        val view = (convertView as? CacheLogItemView) ?: CacheLogItemView(parent.context)
        val (key, entries) = items[position]
        view.bind(key, entries)
        return view
    }

    /**
     * Each call builds its own formatter using the device's default locale, for example
     * `2024-01-05 13:07:09`.
     */
    private fun formatTime(timestamp: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(timestamp))

    private inner class CacheLogItemView(context: Context) :
        NasFrameLayout(context), ItemView {

        // This stays null until `bind` runs, and the click listener ignores taps while it is null.
        var cacheKey: String? = null

        // These lookups are lazy, so they are only resolved on first use, after `init` has
        // inflated the layout into this view.
        private val adViewTypeView by lazy {
            findViewById<TextView>(R.id.gfp__ad__debugger_tv_ad_view_type)
        }
        private val providerNameView by lazy {
            findViewById<TextView>(R.id.gfp__ad__debugger_tv_provider_name)
        }
        private val unitIdView by lazy { findViewById<TextView>(R.id.gfp__ad__debugger_tv_unit_id) }
        private val createdAtView by lazy {
            findViewById<TextView>(R.id.gfp__ad__debugger_tv_event_created_at)
        }
        private val adStateView by lazy { findViewById<TextView>(R.id.gfp__ad__debugger_tv_ad_state) }

        init {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The layout is attached to this row, so the lazy `findViewById` lookups search inside
            // it.
            LayoutInflater.from(context).inflate(R.layout.gfp__ad__debugger_ad_logs_item, this, true)
            setOnClickListener {
                val key = cacheKey ?: return@setOnClickListener
                GfpAdDebuggerCachedAdDetailActivity.open(context, key)
            }
        }

        fun bind(key: String, entries: List<InternalGfpAdCacheManager.DebugCacheEntry>) {
            cacheKey = key

            // For example, three entries with one expired give an `activeCount` of 2.
            val activeCount = entries.count { !it.isExpired }
            // The first entry supplies the summary fields, and an empty list leaves those fields
            // blank.
            val latest = entries.firstOrNull()

            adViewTypeView.text = latest?.connectionType ?: ""
            providerNameView.text = latest?.adProviderName ?: ""
            unitIdView.text = key
            createdAtView.text = latest?.let { formatTime(it.cachedTimestamp) } ?: ""

            // The plural form is chosen by `activeCount`, and the format receives `activeCount`
            // and then `MAX_DISPLAY_ITEMS`, for example 2 and 5.
            adStateView.text = context.resources.getQuantityString(
                R.plurals.gfp__ad__debugger_cached_ads_count,
                activeCount,
                activeCount,
                MAX_DISPLAY_ITEMS,
            )
            // The same cached color is applied whatever the count, including zero.
            adStateView.setTextColor(resolveColor(R.color.gfp__ad__debugger_color_cached))
        }
    }

    companion object {
        const val MAX_DISPLAY_ITEMS = 5
    }
}
