/*
 * Backs a ListView-style list of mediation networks and renders one row per network. setItems
 * replaces the data and clears expansion state. getView reuses or creates a NetworkItemView, and
 * bindItem decides whether the row can expand before NetworkItemView.bind fills in the header. For
 * expanded rows, bind also fills the error text and the per-format rows built by AdapterFactory. A
 * header click calls toggleExpanded, which flips the position in expandedPositions and rebinds
 * every visible row through notifyDataSetChanged.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.R
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.naver.ads.ui.NasFrameLayout
import com.naver.gfpsdk.internal.AdapterInfo.AdapterStatus
import com.naver.gfpsdk.mediation.ProviderConfiguration
import kotlin.math.floor
import androidx.core.content.ContextCompat
import unnamed.ItemView

/**
 * Adapter for the Mediation Networks list.
 *
 * Renders each AdapterInfo as a NetworkItemView row with:
 * - header row: network name, version (if available), and status badge
 * - expandable section: error message and adapter types breakdown
 */
class MediationNetworkAdapter : BaseAdapter() {

    /**
     * Holds list indices, not AdapterInfo identities, so an entry only means something for the
     * current items list. Membership alone does not expand a row; bindItem also requires the row
     * to be clickable.
     */
    private val expandedPositions = mutableSetOf<Int>()
    private var items: List<AdapterInfo> = emptyList()

    /**
     * Updates the adapter with new items.
     * Resets expansion state.
     */
    fun setItems(newItems: List<AdapterInfo>) {
        items = newItems
        // Stale indices would otherwise expand whichever networks now sit at those positions in
        // the new list.
        expandedPositions.clear()
        notifyDataSetChanged()
    }

    fun getItems(): List<AdapterInfo> {
        return items
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): AdapterInfo {
        return items[position]
    }

    /**
     * The id is just the index, so ids are not stable across setItems calls.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Any recycled view that is not a NetworkItemView is discarded and a fresh row is
        // inflated. bind overwrites each header field and visibility flag, so a reused row does
        // not keep the previous network's header.
        val view = (convertView as? NetworkItemView) ?: NetworkItemView(parent.context)
        bindItem(view, position)
        return view
    }

    private fun bindItem(view: NetworkItemView, position: Int) {
        val info = items[position]
        // NOT_INSTALLED rows cannot expand, and a leftover index for such a row still renders
        // collapsed because isExpanded also needs isClickable.
        val isClickable = info.status != AdapterStatus.NOT_INSTALLED
        val isExpanded = isClickable && expandedPositions.contains(position)
        view.bind(info, isExpanded, isClickable)

        if (isClickable) {
            // The listener captures this position and is set on every bind, because a recycled
            // view would otherwise keep the listener of the row it showed before.
            view.headerView.setOnClickListener {
                toggleExpanded(position)
            }
        } else {
            // Passing null removes the listener but leaves the view's clickable flag as
            // setOnClickListener left it. The next line clears that flag so a recycled header
            // stops reacting to touches.
            view.headerView.setOnClickListener(null)
            view.headerView.isClickable = false
        }
    }

    /**
     * A second tap on the same position removes it, so each tap alternates between expanded and
     * collapsed. The full data-set notification rebinds all visible rows, not just the tapped one.
     */
    private fun toggleExpanded(position: Int) {
        if (expandedPositions.contains(position)) {
            expandedPositions.remove(position)
        } else {
            expandedPositions.add(position)
        }
        notifyDataSetChanged()
    }

    enum class AdapterAvailability {
        AVAILABLE,
        UNAVAILABLE,
    }

    internal data class AdapterTypeDisplay(
        val icon: String,
        val iconColorRes: Int,
        val statusTextRes: Int,
        val statusColorRes: Int,
    )

    internal data class AdapterTypeInfo(
        val nameResId: Int,
        val availability: AdapterAvailability,
    )

    internal object AdapterFactory {

        /**
         * Converts with the display density and rounds down. For example, 3dp at a density of
         * 2.625 gives 7.875, which floors to 7px.
         */
        fun dpToPx(context: Context, dp: Float): Int {
            return floor(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dp,
                    context.resources.displayMetrics
                )
            ).toInt()
        }

        /**
         * Builds one horizontal row laid out as icon, name and status. The icon column has a fixed
         * width, and the name has weight 1 with zero width, so it takes the remaining space and
         * pushes the status text to the right edge. The order of the addView calls sets this
         * left-to-right order.
         */
        fun buildAdapterRow(context: Context, info: AdapterTypeInfo): View {
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                val verticalPadding = dpToPx(context, PADDING_DP)
                setPadding(0, verticalPadding, 0, verticalPadding)
            }

            // Availability alone picks the glyph, the colors and the status text. The icon and the
            // status text always share the same pass or error color.
            val typeDisplay = when (info.availability) {
                AdapterAvailability.AVAILABLE -> AdapterTypeDisplay(
                    icon = CHECK_MARK,
                    iconColorRes = R.color.gfp__ad__debugger_color_pass,
                    statusTextRes = R.string.gfp__ad__debugger_sdk_tab_mediation_available,
                    statusColorRes = R.color.gfp__ad__debugger_color_pass,
                )
                AdapterAvailability.UNAVAILABLE -> AdapterTypeDisplay(
                    icon = CROSS_MARK,
                    iconColorRes = R.color.gfp__ad__debugger_color_error,
                    statusTextRes = R.string.gfp__ad__debugger_sdk_tab_mediation_unavailable,
                    statusColorRes = R.color.gfp__ad__debugger_color_error,
                )
            }

            val iconView = TextView(context).apply {
                val iconWidth = dpToPx(context, ICON_WIDTH_DP)
                layoutParams = LinearLayout.LayoutParams(
                    iconWidth,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                textSize = TEXT_SIZE_SP
                text = typeDisplay.icon
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        typeDisplay.iconColorRes
                    )
                )
            }

            val nameView = TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1.0f,
                )
                textSize = TEXT_SIZE_SP
                text = context.getString(info.nameResId)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gfp__ad__debugger_color_on_surface
                    )
                )
            }

            val statusView = TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                textSize = TEXT_SIZE_SP
                text = context.getString(typeDisplay.statusTextRes)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        typeDisplay.statusColorRes
                    )
                )
            }

            row.addView(iconView)
            row.addView(nameView)
            row.addView(statusView)
            return row
        }

        /**
         * Emits one entry per non-null adapter in the config, always in the order banner, video,
         * native, native simple, combined, rewarded, interstitial. Every entry gets the same
         * availability, which comes from the provider's status rather than from each format. A
         * null config yields an empty list, so the expanded section shows no format rows. For
         * example, a config with only banner and native adapters and isAvailable false gives two
         * UNAVAILABLE entries.
         */
        fun buildAdapterTypes(config: ProviderConfiguration?, isAvailable: Boolean): List<AdapterTypeInfo> {
            if (config == null) return emptyList()
            val availability = if (isAvailable) AdapterAvailability.AVAILABLE else AdapterAvailability.UNAVAILABLE
            return listOf(
                config.bannerAdAdapter to R.string.gfp__ad__debugger_sdk_tab_mediation_adapter_banner,
                config.videoAdAdapter to R.string.gfp__ad__debugger_sdk_tab_mediation_adapter_video,
                config.nativeAdAdapter to R.string.gfp__ad__debugger_sdk_tab_mediation_adapter_native,
                config.nativeSimpleAdAdapter to R.string.gfp__ad__debugger_sdk_tab_mediation_adapter_native_simple,
                config.combinedAdAdapter to R.string.gfp__ad__debugger_sdk_tab_mediation_adapter_combined,
                config.rewardedAdAdapter to R.string.gfp__ad__debugger_sdk_tab_mediation_adapter_rewarded,
                config.interstitialAdAdapter to R.string.gfp__ad__debugger_sdk_tab_mediation_adapter_interstitial,
            ).filter { (adapter, _) -> adapter != null }
                .map { (_, nameRes) -> AdapterTypeInfo(nameResId = nameRes, availability = availability) }
        }

        /**
         * Returns a pair of string resource and badge background drawable, which bind
         * destructures. The when has no else branch, so adding an AdapterStatus constant fails
         * compilation until it is mapped here.
         */
        fun mapStatusToBadge(status: AdapterStatus): Pair<Int, Int> {
            return when (status) {
                AdapterStatus.INITIALIZED -> R.string.gfp__ad__debugger_sdk_tab_mediation_initialized to R.drawable.gfp__ad__debugger_badge_blue
                AdapterStatus.NOT_INITIALIZED -> R.string.gfp__ad__debugger_sdk_tab_mediation_not_initialized to R.drawable.gfp__ad__debugger_badge_green
                AdapterStatus.BLOCKED -> R.string.gfp__ad__debugger_sdk_tab_mediation_blocked to R.drawable.gfp__ad__debugger_badge_red
                AdapterStatus.INSTALLED -> R.string.gfp__ad__debugger_sdk_tab_mediation_installed to R.drawable.gfp__ad__debugger_badge_green
                AdapterStatus.NOT_INSTALLED -> R.string.gfp__ad__debugger_sdk_tab_mediation_not_installed to R.drawable.gfp__ad__debugger_badge_gray
            }
        }
    }

    /**
     * The dp values go through dpToPx, and TEXT_SIZE_SP is assigned to TextView.textSize, which
     * interprets it as sp.
     */
    internal companion object {
        const val PADDING_DP = 3f
        const val ICON_WIDTH_DP = 20f
        const val TEXT_SIZE_SP = 14f
        const val CHECK_MARK = "✓"
        const val CROSS_MARK = "✗"
    }

    internal class NetworkItemView(context: Context) :
        NasFrameLayout(context),
        ItemView {

        /**
         * These lookups resolve lazily against the layout that init inflates into this frame,
         * which happens during construction before any bind. headerView is public so the adapter
         * can attach the expand click listener.
         */
        val headerView: View by lazy { findViewById(R.id.gfp__ad__debugger_sdk_item_mediation_network_header) }
        private val nameView: TextView by lazy { findViewById(R.id.gfp__ad__debugger_sdk_item_mediation_network_name) }
        private val versionView: TextView by lazy { findViewById(R.id.gfp__ad__debugger_sdk_item_mediation_network_version) }
        private val statusView: TextView by lazy { findViewById(R.id.gfp__ad__debugger_sdk_item_mediation_network_status) }
        private val chevronView: TextView by lazy { findViewById(R.id.gfp__ad__debugger_sdk_item_mediation_network_chevron) }
        private val expandableSection: View by lazy { findViewById(R.id.gfp__ad__debugger_sdk_item_mediation_network_expandable_section) }
        private val errorMessageView: TextView by lazy { findViewById(R.id.gfp__ad__debugger_sdk_item_mediation_network_error_message) }
        private val adapterTypesContainer: LinearLayout by lazy { findViewById(R.id.gfp__ad__debugger_sdk_item_mediation_network_adapter_types_container) }

        init {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // Attaching to this view makes the inflated hierarchy a child of the frame, so
            // findViewById on the frame can reach every id above.
            LayoutInflater.from(context).inflate(
                R.layout.gfp__ad__debugger_sdk_mediation_networks_item,
                this,
                true,
            )
        }

        private fun bindAdapterTypes(config: ProviderConfiguration?, isProviderAvailable: Boolean) {
            // Clearing first keeps repeated binds, including those on recycled views, from piling
            // up duplicate format rows.
            adapterTypesContainer.removeAllViews()
            AdapterFactory.buildAdapterTypes(config, isProviderAvailable).forEach { typeInfo ->
                val row = AdapterFactory.buildAdapterRow(context, typeInfo)
                adapterTypesContainer.addView(row)
            }
        }

        fun bind(info: AdapterInfo, isExpanded: Boolean, isExpandable: Boolean) {
            nameView.text = info.definition.displayName

            val version = info.version
            // When the version is null, the view is only hidden and its old text from a previous
            // row stays in place, unseen.
            versionView.isVisible = version != null
            if (version != null) {
                versionView.text = "v$version"
            }

            val (statusTextRes, statusBgRes) = AdapterFactory.mapStatusToBadge(info.status)
            statusView.text = getString(statusTextRes)
            statusView.setBackgroundResource(statusBgRes)

            // Rows that cannot expand get no chevron. The glyph points down when expanded and
            // right when collapsed.
            chevronView.isVisible = isExpandable
            if (isExpandable) {
                chevronView.text = if (isExpanded) CHEVRON_DOWN else CHEVRON_RIGHT
            }
            // A collapsed row only hides the section; its error text and format rows are left as
            // last built and rebuilt on the next expanded bind.
            expandableSection.isVisible = isExpanded
            if (isExpanded) {
                val lastError = info.lastErrorMessage
                // The error line appears only for NOT_INITIALIZED networks with a non-empty last
                // message. Any other status hides it, even if a message exists.
                val hasError = info.status == AdapterStatus.NOT_INITIALIZED &&
                    !lastError.isNullOrEmpty()
                errorMessageView.isVisible = hasError
                if (hasError) {
                    errorMessageView.text = lastError
                }
                // Only INITIALIZED and INSTALLED count as available, so a BLOCKED or
                // NOT_INITIALIZED network lists all its formats with the cross mark and error
                // color.
                val isProviderAvailable = info.status == AdapterStatus.INITIALIZED ||
                    info.status == AdapterStatus.INSTALLED
                bindAdapterTypes(info.providerConfiguration, isProviderAvailable)
            }
        }

        private companion object {
            private const val CHEVRON_RIGHT = "›"
            private const val CHEVRON_DOWN = "⌄"
        }
    }
}
