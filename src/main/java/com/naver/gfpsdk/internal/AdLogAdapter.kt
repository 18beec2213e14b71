/*
 * Backs the debugger's ad log list with one row per ad-call group. Each row is an AdLogItemView,
 * an inner class that reads and writes the adapter's selection state directly. Two kinds of
 * selection exist side by side: a single selectedAdCallId that falls back to defaultAdCallId for
 * the highlight, and a set of ids checked while selection mode is on. Setters that change what is
 * displayed call notifyDataSetChanged so visible rows are rebound, while toggling a checkbox
 * updates only that row.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.TextView
import com.naver.ads.ui.NasFrameLayout
import com.naver.gfpsdk.internal.debugger.ui.adlogs.GfpAdDebuggerAdLogActivity
import unnamed.AdCallEvent
import unnamed.ItemView

class AdLogAdapter(
    private val defaultAdCallId: String? = null
) : BaseAdapter() {

    /**
     * primaryAdCallId identifies the group for highlighting, checking and opening the detail
     * screen, and events feed the row summary.
     */
    data class AdCallGroup(
        val primaryAdCallId: String,
        val events: List<AdCallEvent>
    )

    private var groups: List<AdCallGroup> = emptyList()
    private var selectedAdCallId: String? = null
    private var selectionMode: Boolean = false
    /**
     * Kept across setGroups and setSelectionMode calls. Within this class only selectAll and row
     * toggles change it.
     */
    private val selectedAdCallIds: MutableSet<String> = mutableSetOf()

    fun setSelectedAdCallId(value: String?) {
        if (selectedAdCallId != value) {
            selectedAdCallId = value
            notifyDataSetChanged()
        }
    }

    fun setSelectionMode(enabled: Boolean) {
        if (selectionMode != enabled) {
            selectionMode = enabled
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the live set rather than a copy, so changes a caller makes appear in the rows at the
     * next rebind.
     */
    fun getSelectedAdCallIds(): MutableSet<String> = selectedAdCallIds

    fun setGroups(newGroups: List<AdCallGroup>) {
        this.groups = newGroups
        notifyDataSetChanged()
    }

    override fun getCount(): Int = groups.size

    override fun getItem(position: Int): AdCallGroup = groups[position]

    /**
     * The position doubles as the id, so ids are not stable across setGroups.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuse the recycled row when it is one of ours.
        val itemView = convertView as? AdLogItemView ?: AdLogItemView(parent.context)
        bindItem(itemView, position)
        return itemView
    }

    private fun bindItem(holder: AdLogItemView, position: Int) {
        val group = groups[position]
        holder.bind(group)
        // Highlights the row matching the effective id: an explicit selection, else defaultAdCallId.
        val isSelected = group.primaryAdCallId == getEffectiveAdCallId()
        holder.setSelectedHighlight(isSelected)
    }

    private fun getEffectiveAdCallId(): String? = selectedAdCallId ?: defaultAdCallId

    fun getGroups(): List<AdCallGroup> = groups

    /**
     * Returns -1 when there is no effective id or no group has it. For example, with
     * selectedAdCallId null, defaultAdCallId "a" and groups [b, a], the result is 1.
     */
    fun findSelectedPosition(): Int {
        val selected = getEffectiveAdCallId() ?: return -1
        return groups.indexOfFirst { it.primaryAdCallId == selected }
    }

    fun isSelectionMode(): Boolean = selectionMode

    fun getSelectedAdCallId(): String? = selectedAdCallId

    /**
     * Clearing first drops the ids of groups that are no longer listed. Duplicate primary ids
     * collapse to one entry in the set.
     */
    fun selectAll() {
        selectedAdCallIds.clear()
        groups.forEach { selectedAdCallIds.add(it.primaryAdCallId) }
        notifyDataSetChanged()
    }

    inner class AdLogItemView(context: Context) : NasFrameLayout(context), ItemView {
        private var boundAdCallId: String? = null

        /**
         * These lazy lookups run on first use, after init has inflated the layout into this view,
         * and are cached after that.
         */
        private val adViewTypeText by lazy { findViewById<TextView>(R.id.gfp__ad__debugger_tv_ad_view_type) }
        private val providerNameText by lazy { findViewById<TextView>(R.id.gfp__ad__debugger_tv_provider_name) }
        private val unitIdText by lazy { findViewById<TextView>(R.id.gfp__ad__debugger_tv_unit_id) }
        private val createdAtText by lazy { findViewById<TextView>(R.id.gfp__ad__debugger_tv_event_created_at) }
        private val adStateText by lazy { findViewById<TextView>(R.id.gfp__ad__debugger_tv_ad_state) }
        private val cacheBadgeText by lazy { findViewById<TextView>(R.id.gfp__ad__debugger_tv_cache_badge) }
        private val selectCheckBox by lazy { findViewById<CheckBox>(R.id.gfp__ad__debugger_cb_select) }

        init {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            LayoutInflater.from(context).inflate(R.layout.gfp__ad__debugger_ad_logs_item, this, true)
            setOnClickListener {
                handleClick()
            }
        }

        fun getBoundAdCallId(): String? = boundAdCallId

        fun setBoundAdCallId(value: String?) {
            this.boundAdCallId = value
        }

        /**
         * Outside selection mode, a click first records this row as selected, which rebinds every
         * row to move the highlight, and then opens the log detail screen for its id. A row that
         * was never bound only sets the selection to null.
         */
        private fun handleClick() {
            if (selectionMode) {
                toggleSelection()
                return
            }
            setSelectedAdCallId(boundAdCallId)
            val adCallId = boundAdCallId ?: return
            GfpAdDebuggerAdLogActivity.open(context, adCallId)
        }

        /**
         * Updates only this row's checkbox instead of notifying the adapter, because no other
         * row's display depends on this id.
         */
        private fun toggleSelection() {
            val adCallId = boundAdCallId ?: return
            if (selectedAdCallIds.contains(adCallId)) {
                selectedAdCallIds.remove(adCallId)
            } else {
                selectedAdCallIds.add(adCallId)
            }
            selectCheckBox.isChecked = selectedAdCallIds.contains(adCallId)
        }

        fun setSelectedHighlight(selected: Boolean) {
            setBackgroundColor(resolveColor(if (selected) R.color.gfp__ad__debugger_color_bg_selected else R.color.gfp__ad__debugger_color_bg_plain))
        }

        /**
         * Null summary fields show as empty text. The checkbox is set only in selection mode,
         * since it is hidden otherwise. boundAdCallId is refreshed here so that a recycled row
         * acts on its new group.
         */
        fun bind(group: AdCallGroup) {
            val summary = AdEventSummarizer.summarize(group.events)
            adViewTypeText.text = summary.renderedMediationType ?: ""
            providerNameText.text = summary.adProviderName ?: ""
            unitIdText.text = summary.unitId ?: ""
            createdAtText.text = summary.createdAtFormatted

            val stateKey = summary.state
            val (labelRes, colorRes) = AdEventSummarizer.getStateLabelAndColor(stateKey)
            adStateText.text = resolveString(labelRes)
            adStateText.setTextColor(resolveColor(colorRes))

            cacheBadgeText.visibility = if (summary.prefetch) View.VISIBLE else View.GONE

            boundAdCallId = group.primaryAdCallId
            selectCheckBox.visibility = if (selectionMode) View.VISIBLE else View.GONE
            if (selectionMode) {
                selectCheckBox.isChecked = selectedAdCallIds.contains(group.primaryAdCallId)
            }
        }
    }
}
