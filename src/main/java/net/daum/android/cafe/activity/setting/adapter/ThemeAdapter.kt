/*
 * Shows a settings list with a night-mode section and a theme-color section in one RecyclerView,
 * each led by a header row. Adapter positions run as follows: the night-mode header at 0, night
 * modes at 1..n, the color header at n+1 and colors from n+2. Every conversion from position to
 * list index subtracts nightModeUpperSize or themeColorUpperSize. Row clicks hand the adapter
 * position back to the caller, which is the form setSelectNightMode and setSelectThemeColor take.
 * setThemeColorVisibilityByState changes the enabled flag on the ThemeColor objects and sends
 * insert, remove or change notifications to enable, dim or hide the color section.
 */
package net.daum.android.cafe.activity.setting.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.ItemNightModeBinding
import unnamed.NightModeHeaderBinding
import databinding.ItemThemeColorBinding
import databinding.ItemThemeColorHeaderBinding
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.model.NightMode
import net.daum.android.cafe.model.ThemeColor

/**
 * The NightMode and ThemeColor objects passed in are mutated in place through their selection and
 * enabled flags, so the caller's lists see the same changes.
 */
class ThemeAdapter(
    private val nightModeList: List<NightMode>,
    private val themeColorList: List<ThemeColor>,
    private val onNightModeClick: (Int, Int) -> Unit,
    private val onThemeColorClick: (ThemeColor, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds one of the THEME_COLOR_* constants; it starts visible, so both headers and all colors
     * are counted.
     */
    private var themeColorVisibilityState = THEME_COLOR_VISIBLE

    /**
     * Adapter position of the selected night-mode row, not a list index; -1 means none has been
     * selected yet.
     */
    private var selectedNightModeIndex = -1

    /**
     * Adapter position of the selected color row, not a list index; -1 means none has been
     * selected yet.
     */
    private var selectedThemeColorIndex = -1

    override fun getItemCount(): Int {
        // Number of header rows: both headers unless colors are hidden, when only the night-mode
        // header remains; an unknown state counts like visible.
        val themeColorDividerSize = when (themeColorVisibilityState) {
            THEME_COLOR_VISIBLE -> 2
            THEME_COLOR_DIMMED -> 2
            THEME_COLOR_INVISIBLE -> 1
            else -> 2
        }
        // Example: with 3 night modes and 8 colors the count is 3+2+8 = 13 when visible or dimmed,
        // and 3+1+0 = 4 when hidden.
        return nightModeList.size + themeColorDividerSize +
                when (themeColorVisibilityState) {
                    THEME_COLOR_VISIBLE -> themeColorList.size
                    THEME_COLOR_DIMMED -> themeColorList.size
                    THEME_COLOR_INVISIBLE -> 0
                    else -> themeColorList.size
                }
    }

    /**
     * Every position past the color header is a color row; when hidden, the count stops at n+1, so
     * only the first two branches are reached.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> ViewType.NIGHT_MODE_HEADER.ordinal
        position in 1..nightModeList.size -> ViewType.NIGHT_MODE.ordinal
        position == nightModeList.size + 1 -> ViewType.THEME_COLOR_HEADER.ordinal
        else -> ViewType.THEME_COLOR.ordinal
    }

    /**
     * Offset from adapter position to nightModeList index: the single header row above the night
     * modes.
     */
    val nightModeUpperSize: Int
        get() = 1

    /**
     * Offset to a themeColorList index: the night-mode header, n night modes and the color header;
     * with 3 night modes the first color sits at position 5.
     */
    val themeColorUpperSize: Int
        get() = nightModeList.size + 2

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows carry no data and need no binding.
        when (ViewType[getItemViewType(position)]) {
            ViewType.NIGHT_MODE -> (holder as NightModeViewHolder).bind(nightModeList[position - nightModeUpperSize])
            ViewType.THEME_COLOR -> (holder as ThemeColorViewHolder).bind(themeColorList[position - themeColorUpperSize])
            else -> Unit // NO-OP
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType[viewType]) {
            ViewType.NIGHT_MODE_HEADER -> NightModeHeaderViewHolder.create(parent)
            ViewType.NIGHT_MODE -> NightModeViewHolder.create(parent, onNightModeClick)
            ViewType.THEME_COLOR_HEADER -> ThemeColorHeaderViewHolder.create(parent)
            ViewType.THEME_COLOR -> ThemeColorViewHolder.create(parent, onThemeColorClick)
        }

    /**
     * Takes an adapter position. It clears the flag on the previously selected row and rebinds it,
     * then flags and rebinds the new row; passing -1 only clears the old row's flag.
     */
    fun setSelectNightMode(index: Int) {
        if (selectedNightModeIndex != -1) {
            nightModeList[selectedNightModeIndex - nightModeUpperSize].isSelected = false
            notifyItemChanged(selectedNightModeIndex)
        }
        if (index != -1) {
            selectedNightModeIndex = index
            nightModeList[index - nightModeUpperSize].isSelected = true
            notifyItemChanged(selectedNightModeIndex)
        }
    }

    /**
     * Same scheme for colors, offset by themeColorUpperSize; with 3 night modes, position 5 maps
     * to themeColorList[0].
     */
    fun setSelectThemeColor(index: Int) {
        if (selectedThemeColorIndex != -1) {
            themeColorList[selectedThemeColorIndex - themeColorUpperSize].selected = false
            notifyItemChanged(selectedThemeColorIndex)
        }
        if (index != -1) {
            selectedThemeColorIndex = index
            themeColorList[index - themeColorUpperSize].selected = true
            notifyItemChanged(selectedThemeColorIndex)
        }
    }

    fun setThemeColorVisibilityByState(state: Int) {
        // Repeating the current state sends no notifications.
        if (themeColorVisibilityState == state) {
            return
        }
        when (themeColorVisibilityState) {
            THEME_COLOR_VISIBLE -> {
                if (state == THEME_COLOR_DIMMED) {
                    // Dimming keeps the rows but disables each ThemeColor; the range change
                    // rebinds them so bind applies the overlay.
                    themeColorList.forEach { themeColor -> themeColor.isEnabled = false }
                    notifyItemRangeChanged(themeColorUpperSize, themeColorList.size)
                } else if (state == THEME_COLOR_INVISIBLE) {
                    // Colors are removed before the header so their range still starts at
                    // themeColorUpperSize; removing the header first would shift the colors up by
                    // one.
                    notifyItemRangeRemoved(themeColorUpperSize, themeColorList.size)
                    notifyItemRemoved(nightModeList.size + 1) // theme color header
                }
            }
            THEME_COLOR_DIMMED -> {
                if (state == THEME_COLOR_VISIBLE) {
                    themeColorList.forEach { themeColor -> themeColor.isEnabled = true }
                    notifyItemRangeChanged(themeColorUpperSize, themeColorList.size)
                } else if (state == THEME_COLOR_INVISIBLE) {
                    notifyItemRangeRemoved(themeColorUpperSize, themeColorList.size)
                    notifyItemRemoved(nightModeList.size + 1) // theme color header
                }
            }
            THEME_COLOR_INVISIBLE -> {
                if (state == THEME_COLOR_VISIBLE) {
                    // Items are re-enabled before they are shown. The header is inserted first so
                    // the color range that follows lands at n+2.
                    themeColorList.forEach { themeColor -> themeColor.isEnabled = true }
                    // nightModeList.size + 1 : theme color header
                    notifyItemInserted(nightModeList.size + 1)
                    notifyItemRangeInserted(themeColorUpperSize, themeColorList.size)
                } else if (state == THEME_COLOR_DIMMED) {
                    // Coming back from hidden straight to dimmed, the rows reappear already
                    // disabled.
                    themeColorList.forEach { themeColor -> themeColor.isEnabled = false }
                    // nightModeList.size + 1 : theme color header
                    notifyItemInserted(nightModeList.size + 1)
                    notifyItemRangeInserted(themeColorUpperSize, themeColorList.size)
                }
            }
        }
        // The state is stored after the notifications, so getItemCount reports the new size once
        // RecyclerView applies them.
        themeColorVisibilityState = state
    }

    class NightModeHeaderViewHolder private constructor(
        binding: NightModeHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {

            fun create(parent: ViewGroup): NightModeHeaderViewHolder =
                NightModeHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let(::NightModeHeaderViewHolder)

        }
    }

    class NightModeViewHolder private constructor(
        private val binding: ItemNightModeBinding,
        private val onNightModeClick: (Int, Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each bind rebuilds the whole row, including a new click listener bound to this
         * NightMode.
         */
        fun bind(nightMode: NightMode) {
            with(binding) {
                viewSettingUiMode.setTitle(nightMode.name)
                viewSettingUiMode.setSelected(nightMode.isSelected)
                viewSettingUiMode.setDescription(nightMode.description)

                itemView.setOnClickListener {
                    // The position is read at click time, not bind time, so it stays correct after
                    // rows above have been inserted or removed.
                    onNightModeClick(nightMode.type, bindingAdapterPosition)
                }
            }
        }

        companion object {

            fun create(
                parent: ViewGroup,
                onClick: (Int, Int) -> Unit,
            ): NightModeViewHolder =
                ItemNightModeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { NightModeViewHolder(it, onClick) }

        }
    }

    class ThemeColorHeaderViewHolder private constructor(
        binding: ItemThemeColorHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {

            fun create(parent: ViewGroup): ThemeColorHeaderViewHolder =
                ItemThemeColorHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let(::ThemeColorHeaderViewHolder)

        }
    }

    class ThemeColorViewHolder private constructor(
        private val binding: ItemThemeColorBinding,
        private val onThemeColorClick: (ThemeColor, Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(themeColor: ThemeColor) {
            with(binding) {
                themeColorView.setImageResource(themeColor.chipDrawable)
                themeColorNameText.text = themeColor.colorName
                themeColorNameText.isSelected = themeColor.selected
                themeColorCheck.setVisibleOrGone(themeColor.selected)

                // Disabled rows, as in the dimmed state, get a disabled view and a fixed color
                // filter on the chip and check mark. Enabled rows clear the filter, because a
                // recycled view may still carry it.
                val enabled = themeColor.isEnabled
                itemView.isEnabled = enabled
                themeColorNameText.isEnabled = enabled

                if (!enabled) {
                    themeColorView.setColorFilter(0x80333333.toInt(), PorterDuff.Mode.SRC_ATOP)
                    themeColorCheck.setColorFilter(0x80333333.toInt(), PorterDuff.Mode.SRC_ATOP)
                } else {
                    themeColorView.clearColorFilter()
                    themeColorCheck.clearColorFilter()
                }

                // Screen readers get a separate string when the color is the selected one.
                itemView.contentDescription = if (themeColor.selected) {
                    itemView.context.getString(R.string.ThemeColorViewHolder_color_view_selected, themeColor.colorName)
                } else {
                    itemView.context.getString(R.string.ThemeColorViewHolder_color_view, themeColor.colorName)
                }

                itemView.setOnClickListener {
                    // Passes the adapter position, which setSelectThemeColor converts back with
                    // themeColorUpperSize.
                    onThemeColorClick(themeColor, bindingAdapterPosition)
                }
            }
        }

        companion object {

            fun create(
                parent: ViewGroup,
                onClick: (ThemeColor, Int) -> Unit,
            ): ThemeColorViewHolder =
                ItemThemeColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { ThemeColorViewHolder(it, onClick) }

        }
    }

    /**
     * Ordinals serve as the view-type ints, and get maps them back through values().
     */
    enum class ViewType {
        NIGHT_MODE_HEADER, NIGHT_MODE, THEME_COLOR_HEADER, THEME_COLOR;

        companion object {
            /**
             * An int outside 0..3 throws an index exception.
             */
            operator fun get(ordinal: Int): ViewType = values()[ordinal]
        }
    }

    /**
     * Allowed values for setThemeColorVisibilityByState and themeColorVisibilityState.
     */
    companion object {
        const val THEME_COLOR_VISIBLE = 0
        const val THEME_COLOR_DIMMED = 1
        const val THEME_COLOR_INVISIBLE = 2
    }
}
