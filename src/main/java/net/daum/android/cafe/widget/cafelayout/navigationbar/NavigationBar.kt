/*
 * Builds a fixed-height bar as a RelativeLayout: icon buttons stacked inward from the left and
 * right edges, a centered vertical title block, and an optional bottom border line. The nested
 * Builder drives construction. Buttons and title views are created as its methods are called,
 * while the title block is attached and positioned only in build(), which also wires the click
 * listeners and picks the title's width rule from the button counts. Button holders are kept in
 * two ordered per-side lists that drive both the layout chaining and the lookup methods. Status
 * bar padding must be set before buttons are added, since each button reads it when it is placed.
 */
package net.daum.android.cafe.widget.cafelayout.navigationbar

import net.daum.android.cafe.R

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import net.daum.android.cafe.extension.onClick
import unnamed.BuildFlavor
import androidx.core.content.res.ResourcesCompat
import net.daum.android.cafe.util.UIUtil
import net.daum.android.cafe.log.Logger
import unnamed.NavigationButtonClickAction
import unnamed.NavigationButtonListener
import unnamed.OnClickNavigationBarTitleListener

class NavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Chooses how build() keeps the single-line title clear of the buttons; AUTOMATIC picks from
     * the button counts, and NONE leaves the title unchanged.
     */
    enum class TitleSurroundIconCount {
        AUTOMATIC, NONE, ONE, TWO
    }

    /**
     * CENTER_BLANK places the title block between the innermost left and right buttons;
     * CENTER_PARENT centers it across the whole bar.
     */
    enum class TitleArrangement {
        CENTER_BLANK, CENTER_PARENT
    }

    /**
     * Pairs a button view with its type so lookups by type need nothing stored on the view itself.
     */
    data class NavigationBarButtonHolder(val type: NavigationButtonType, val view: View)

    private val borderColor = ResourcesCompat.getColor(context.resources, R.color.line_3, context.theme)
    private val borderHeight = resources.getDimensionPixelSize(R.dimen.navigation_bar_bottom_height)
    /**
     * Current bottom line view, or null once updateBorder runs with hasBorder false;
     * setBorderVisible can leave it pointing at a detached view, which is why every removal checks
     * its parent first.
     */
    var border: View? = null
    var menuClickListener: NavigationButtonListener? = null
    var titleClickListener: OnClickNavigationBarTitleListener? = null
        set(value) {
            // Binds only if the title view already exists; a title created later is bound by the
            // titleTextView setter instead, so either order ends with the listener attached.
            if (value != null && titleTextView != null) {
                val title = titleTextView!!
                // The accessibility flag is read at this moment, so
                // isTitleAsButtonForAccessibility has to be set before this listener is assigned,
                // as build() does.
                title.onClick(isBackgroundApply = isTitleAsButtonForAccessibility) { value.onClickTitle(title) }
            }
            field = value
        }
    /**
     * Left buttons come first, each side in insertion order, so findButtonByType prefers a left
     * match over a right one.
     */
    private val buttons: List<NavigationBarButtonHolder>
        get() = leftButtons + rightButtons
    /**
     * The first-added button of each side; for example, left [A] and right [B, C] give [A, B], and
     * a side with no buttons contributes nothing.
     */
    val mainButtons: List<NavigationBarButtonHolder>
        get() = listOfNotNull(leftButtons.firstOrNull(), rightButtons.firstOrNull())
    var hasBorder: Boolean = true
        set(value) {
            field = value
            updateBorder()
        }
    var titleSurroundIconCount = TitleSurroundIconCount.AUTOMATIC
    var isTitleAsButtonForAccessibility = true
    /**
     * In edit mode the assignment is dropped and the field stays false. When true, the bar grows
     * by the status bar height, sits at the bottom of its FrameLayout slot, and pads its top so
     * content stays below the status bar; setting false later does not restore the earlier params
     * or padding.
     */
    var useStatusbarPadding: Boolean = false
        set(value) {
            if (!isInEditMode) {
                field = value

                if (field) {
                    val statusBarHeight = UIUtil.getStatusBarHeight()
                    val layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        resources.getDimensionPixelOffset(R.dimen.navigation_bar_height) + statusBarHeight
                    )
                    layoutParams.gravity = Gravity.BOTTOM
                    this.layoutParams = layoutParams
                    setPadding(0, statusBarHeight, 0, 0)
                }
            }
        }

    var titleTextView: TextView? = null
        set(value) {
            if (value != null) {
                // Made focusable and marked as a heading so screen readers stop on and announce
                // the title.
                value.isFocusable = true
                value.setAccessibilityHeading(true)
                if (titleClickListener != null) {
                    // Binds with the default accessibility flag, unlike the titleClickListener
                    // setter which passes isTitleAsButtonForAccessibility.
                    value.onClick { titleClickListener?.onClickTitle(value) }
                }
            }
            field = value
        }
    var subTitleTextView: TextView? = null

    /**
     * Order matters: each new button is anchored next to the previous one on its side, and build()
     * uses last() to find the innermost button.
     */
    private val leftButtons = ArrayList<NavigationBarButtonHolder>()
    private val rightButtons = ArrayList<NavigationBarButtonHolder>()

    private val defaultTitleColor: Int = R.color.type_1
    private val defaultSubTitleColor: Int = R.color.type_3

    /**
     * Holds the title and subtitle stacked and centered; it is created empty and added to the bar
     * only in build(), once the arrangement and button counts are known.
     */
    private val titleLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams = params
    }
    /**
     * Set only by addTitle; the drawable title variants leave it at CENTER_PARENT.
     */
    private var titleArrangement: TitleArrangement = TitleArrangement.CENTER_PARENT
    /**
     * Kept so the show...Drawable methods can reapply the same icon after
     * hideTitleTextLeftDrawable cleared it.
     */
    var titleDrawableRes: Int? = null

    init {
        // Base height without the status bar; the FrameLayout param type assumes a FrameLayout
        // parent.
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelOffset(R.dimen.navigation_bar_height)
        )
        layoutParams.gravity = Gravity.TOP
        this.layoutParams = layoutParams

        // Adds the initial border, since hasBorder starts true and its default is assigned without
        // going through the setter.
        updateBorder()

        // Build number label shown only in dev and in-house builds
        if (BuildFlavor.INSTANCE.isDevOrInhouse()) {
            TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                this.layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = UIUtil.dp2px(3f)
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                }
            }.apply {
                text = "230846"
                setTextColor(context.getColor(R.color.type_red))
            }.run(::addView)
        }
    }

    /**
     * Each side has four reserved ids, chosen by how many buttons the side already has; for
     * example, the third left button (size 2) gets navigation_bar_left_button_2. A fifth button
     * logs a warning and gets id 0.
     */
    private fun getNextLeftButtonResourceId(): Int {
        return when (leftButtons.size) {
            0 -> R.id.navigation_bar_left_button_0
            1 -> R.id.navigation_bar_left_button_1
            2 -> R.id.navigation_bar_left_button_2
            3 -> R.id.navigation_bar_left_button_3
            else -> {
                Logger.w("Maximum 4 left buttons are supported for Sample App navigation bar, but ${leftButtons.size + 1}'th button was created.")
                0
            }
        }
    }

    private fun getNextRightButtonResourceId(): Int {
        return when (rightButtons.size) {
            0 -> R.id.navigation_bar_right_button_0
            1 -> R.id.navigation_bar_right_button_1
            2 -> R.id.navigation_bar_right_button_2
            3 -> R.id.navigation_bar_right_button_3
            else -> {
                Logger.w("Maximum 4 right buttons are supported for Sample App navigation bar, but ${rightButtons.size + 1}'th button was created.")
                0
            }
        }
    }

    /**
     * Assigning titleTextView runs its setter (focus, heading, click binding) before the view is
     * appended to titleLayout; calling this twice leaves both views in the layout with only the
     * newer one referenced.
     */
    private fun addTitleText(@ColorRes colorRes: Int, title: String, bold: Boolean) {
        titleTextView = TextView(context).apply {
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER_HORIZONTAL
            this.layoutParams = layoutParams
            ellipsize = TextUtils.TruncateAt.END
            // This later assignment overrides the CENTER_HORIZONTAL set above.
            gravity = Gravity.CENTER
            setHorizontallyScrolling(false)
            setSingleLine()
            text = title
            setTextColor(context.getColor(colorRes))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            if (bold) {
                setTypeface(typeface, Typeface.BOLD)
            }
            id = R.id.navigation_bar_title_text
        }
        titleLayout.addView(titleTextView)
    }

    /**
     * The view from icon.create must already carry RelativeLayout.LayoutParams, since they are
     * cast rather than created.
     */
    fun addLeftButton(
        type: NavigationButtonType,
        icon: NavigationButtonIcon,
        visibility: Int?,
        width: Int? = null,
        margin: Int? = null
    ) {
        icon.create(context).apply {
            id = getNextLeftButtonResourceId()
            layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
                rightMargin = 0
                // A null margin falls back to the shared button spacing dimension; a given width
                // is applied to both sides, so the button is square.
                leftMargin = margin ?: context.resources.getDimensionPixelSize(R.dimen.navigation_bar_button_spacing)
                if (width != null) {
                    this.width = width
                    this.height = width
                }
                // Read at add time, so addStatusBarPadding must come before the button calls for
                // buttons to align to the bottom of the taller bar.
                if (useStatusbarPadding) {
                    addRule(ALIGN_PARENT_BOTTOM, TRUE)
                    bottomMargin = UIUtil.dp2px(2)
                } else {
                    addRule(CENTER_VERTICAL, TRUE)
                }
                // The first left button pins to the parent's left edge, and later ones chain to
                // the right of the previous button, so buttons grow inward.
                if (leftButtons.isEmpty()) {
                    addRule(ALIGN_PARENT_LEFT, TRUE)
                } else {
                    addRule(RIGHT_OF, leftButtons.last().view.id)
                }
            }
            // The action receives the bar, the button type and this view, plus 0 here where right
            // buttons pass 1.
            onClick(vt = { NavigationButtonClickAction(this@NavigationBar, type, this, 0).invoke() })
            if (visibility != null) {
                this.visibility = visibility
            }
        }.also { leftButtons.add(NavigationBarButtonHolder(type, it)) }.also(::addView)
    }

    fun addRightButton(
        type: NavigationButtonType,
        icon: NavigationButtonIcon,
        visibility: Int?,
        width: Int? = null,
        margin: Int? = null
    ) {
        // Mirrors addLeftButton, with the margin on the right and chaining leftward from the right
        // edge.
        icon.create(context).apply {
            id = getNextRightButtonResourceId()
            layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
                this.leftMargin = 0
                if (width != null) {
                    this.width = width
                    this.height = width
                }
                rightMargin = margin ?: context.resources.getDimensionPixelSize(R.dimen.navigation_bar_button_spacing)
                if (useStatusbarPadding) {
                    addRule(ALIGN_PARENT_BOTTOM, TRUE)
                    bottomMargin = UIUtil.dp2px(2)
                } else {
                    addRule(CENTER_VERTICAL, TRUE)
                }
                if (rightButtons.isEmpty()) {
                    addRule(ALIGN_PARENT_RIGHT, TRUE)
                } else {
                    addRule(LEFT_OF, rightButtons.last().view.id)
                }
            }
            onClick(vt = { NavigationButtonClickAction(this@NavigationBar, type, this, 1).invoke() })
            if (visibility != null) {
                this.visibility = visibility
            }
        }.also { rightButtons.add(NavigationBarButtonHolder(type, it)) }.run(::addView)
    }

    /**
     * The subtitle is appended to titleLayout with a 3dp top gap, so it sits below the title only
     * when addTitle was called first.
     */
    fun addSubTitle(
        title: String,
        @ColorRes titleColorRes: Int? = null,
        bold: Boolean = false
    ) {
        var colorRes = defaultSubTitleColor

        if (titleColorRes != null) {
            colorRes = titleColorRes
        }

        subTitleTextView = TextView(context).apply {
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(0, UIUtil.dp2px(3), 0, 0) }
            gravity = Gravity.CENTER_HORIZONTAL
            this.layoutParams = layoutParams
            ellipsize = TextUtils.TruncateAt.END
            setHorizontallyScrolling(false)
            setSingleLine()
            text = title
            setTextColor(context.getColor(colorRes))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            if (bold) {
                setTypeface(typeface, Typeface.BOLD)
            }
            id = R.id.navigation_bar_sub_title_text
        }
        titleLayout.addView(subTitleTextView)
    }

    fun addTitle(
        title: String,
        @ColorRes titleColorRes: Int? = null,
        bold: Boolean = false,
        arrangement: TitleArrangement
    ) {
        var colorRes = defaultTitleColor

        if (titleColorRes != null) {
            colorRes = titleColorRes
        }

        // The arrangement stored here is what build() reads; a later addTitle call overwrites it.
        titleArrangement = arrangement
        addTitleText(colorRes, title, bold)
    }

    fun addTitleWithLeftDrawable(
        title: String,
        @ColorRes titleColorRes: Int?,
        drawableRes: Int,
        bold: Boolean = false
    ) {
        var colorRes = defaultTitleColor

        if (titleColorRes != null) {
            colorRes = titleColorRes
        }

        addTitleText(colorRes, title, bold)
        // Stored before showing, so the null check in showTitleTextLeftDrawable passes.
        titleDrawableRes = drawableRes
        showTitleTextLeftDrawable()
    }

    fun addTitleWithRightDrawable(
        title: String,
        @ColorRes titleColorRes: Int?,
        drawableRes: Int,
        bold: Boolean = false
    ) {
        var colorRes = defaultTitleColor

        if (titleColorRes != null) {
            colorRes = titleColorRes
        }

        addTitleText(colorRes, title, bold)
        titleDrawableRes = drawableRes
        showTitleTextRightDrawable()
    }

    /**
     * Gives the title 52dp side margins; build() uses this when each side has at most one button.
     * It does nothing when there is no title.
     */
    fun applyTitleMargins() {
        val marginSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52f, context.resources.displayMetrics).toInt()
        (titleTextView?.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.width = ViewGroup.LayoutParams.WRAP_CONTENT
            it.setMargins(marginSize, it.topMargin, marginSize, it.bottomMargin)
            titleTextView?.layoutParams = it
        }
    }

    /**
     * Caps the title at 160dp and clears its padding; the single-line, end-ellipsized setup from
     * addTitleText then truncates longer text.
     */
    fun applyTitleWidthLimit() {
        titleTextView?.apply {
            val params = layoutParams
            params.width = UIUtil.dp2px(160)
            layoutParams = params
        }?.setPadding(0, 0, 0, 0)
    }

    /**
     * Creates the bar immediately; every call mutates that same instance, and build() finishes the
     * layout and returns it.
     */
    class Builder(
        val context: Context,
        private val menuClickListener: NavigationButtonListener?,
        private val titleClickListener: OnClickNavigationBarTitleListener?
    ) {
        private val navigationBar = NavigationBar(context)
        /**
         * Copied into the bar in build() before titleClickListener is assigned, so the title's
         * click binding sees it.
         */
        private var titleAsButton: Boolean = true

        fun addLeftButton(
            type: NavigationButtonType,
            icon: NavigationButtonIcon,
            visibility: Int? = null,
            width: Int? = null,
            margin: Int? = null,
        ): Builder {
            navigationBar.addLeftButton(type, icon, visibility, width, margin)
            return this
        }

        fun addRightButton(
            type: NavigationButtonType,
            icon: NavigationButtonIcon,
            visibility: Int? = null,
            width: Int? = null,
            margin: Int? = null,
        ): Builder {
            navigationBar.addRightButton(type, icon, visibility, width, margin)
            return this
        }

        /**
         * Call this before adding buttons, because button placement reads the flag when each
         * button is added.
         */
        fun addStatusBarPadding(useStatusBarPadding: Boolean): Builder {
            navigationBar.useStatusbarPadding = useStatusBarPadding
            return this
        }

        fun addSubTitle(
            title: String,
            @ColorRes titleColorRes: Int? = null,
            bold: Boolean = false
        ): Builder {
            navigationBar.addSubTitle(title, titleColorRes, bold)
            return this
        }

        fun addTitle(
            title: String,
            @ColorRes titleColorRes: Int? = null,
            bold: Boolean = false,
            arrangement: TitleArrangement = TitleArrangement.CENTER_PARENT
        ): Builder {
            navigationBar.addTitle(title, titleColorRes, bold, arrangement)
            return this
        }

        fun addTitleIgnoreTheme(
            title: String,
            bold: Boolean = false
        ): Builder {
            return addTitle(title, R.color.type_1, bold)
        }

        fun addTitleWithLeftDrawable(
            title: String,
            @ColorRes titleColorRes: Int? = null,
            drawableRes: Int,
            bold: Boolean = false
        ): Builder {
            navigationBar.addTitleWithLeftDrawable(title, titleColorRes, drawableRes, bold)
            return this
        }

        fun addTitleWithRightDrawable(
            title: String,
            @ColorRes titleColorRes: Int? = null,
            drawableRes: Int,
            bold: Boolean = false
        ): Builder {
            navigationBar.addTitleWithRightDrawable(title, titleColorRes, drawableRes, bold)
            return this
        }

        /**
         * Call this once: a second call would add titleLayout to the bar again while it already
         * has a parent, which ViewGroup.addView rejects.
         */
        fun build(): NavigationBar {
            navigationBar.apply {
                isTitleAsButtonForAccessibility = titleAsButton
                this.menuClickListener = this@Builder.menuClickListener
                this.titleClickListener = this@Builder.titleClickListener

                val rightButtons = this.rightButtons
                val leftButtons = this.leftButtons

                addView(titleLayout)

                // CENTER_BLANK needs at least one button on each side, since last() throws
                // NoSuchElementException on an empty list.
                if (titleArrangement == TitleArrangement.CENTER_BLANK) {
                    titleLayout.layoutParams = (titleLayout.layoutParams as RelativeLayout.LayoutParams).apply {
                        addRule(RelativeLayout.RIGHT_OF, leftButtons.last().view.id)
                        addRule(RelativeLayout.LEFT_OF, rightButtons.last().view.id)
                    }
                } else {
                    titleLayout.layoutParams = (titleLayout.layoutParams as RelativeLayout.LayoutParams).apply {
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }
                }
                // Example for AUTOMATIC: one left and two right buttons fail the size check, so
                // the title is capped at 160dp; one button per side gives the 52dp margins
                // instead.
                if (titleArrangement == TitleArrangement.CENTER_PARENT) {
                    when (titleSurroundIconCount) {
                        TitleSurroundIconCount.NONE -> {
                            // Nothing to do
                        }
                        TitleSurroundIconCount.ONE -> {
                            applyTitleMargins()
                        }
                        TitleSurroundIconCount.TWO -> {
                            applyTitleWidthLimit()
                        }
                        TitleSurroundIconCount.AUTOMATIC -> {
                            if (leftButtons.size <= 1 && rightButtons.size <= 1) {
                                applyTitleMargins()
                            } else {
                                applyTitleWidthLimit()
                            }
                        }
                    }
                }
            }

            return navigationBar
        }

        /**
         * Skipped in the layout editor preview; setFixedBackground below has no such guard.
         */
        fun setBackground(@DrawableRes drawableRes: Int): Builder {
            navigationBar.apply {
                if (!isInEditMode) {
                    setBackgroundResource(drawableRes)
                }
            }

            return this
        }

        fun setBorder(useBorder: Boolean): Builder {
            navigationBar.hasBorder = useBorder
            return this
        }

        fun setFixedBackground(@DrawableRes drawableRes: Int): Builder {
            navigationBar.apply {
                setFixedBackground(true)
                setBackgroundResource(drawableRes)
            }

            return this
        }

        /**
         * Makes build() bind the title click with the accessibility button flag off.
         */
        fun setTitleAsNotButtonForAccessibility(): Builder {
            this.titleAsButton = false
            return this
        }

        fun setTitleTextSurroundIconCount(count: TitleSurroundIconCount): Builder {
            this.navigationBar.titleSurroundIconCount = count
            return this
        }
    }

    /**
     * Clears all four compound drawables, not only the left one; titleDrawableRes is kept, so
     * showTitleTextLeftDrawable can restore it.
     */
    fun hideTitleTextLeftDrawable() {
        titleTextView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    fun findButtonByType(type: NavigationButtonType) = buttons.firstOrNull { it.type == type }?.view
    fun findButtons(filter: (NavigationBarButtonHolder) -> Boolean) = buttons.filter(filter).map { it.view }

    /**
     * Every button except the first of each side, i.e. buttons minus mainButtons; remove uses data
     * class equality, which matches those same holders. For example, left [A, D] and right [B]
     * give [D].
     */
    fun getSubButtons(): List<View> {
        val subButtons = buttons.toMutableList()
        leftButtons.firstOrNull()?.let { subButtons.remove(it) }
        rightButtons.firstOrNull()?.let { subButtons.remove(it) }
        return subButtons.map { it.view }
    }

    /**
     * Unlike the hasBorder setter, this does not change hasBorder, so a later updateBorder call
     * rebuilds the border from the flag and overrides this choice.
     */
    fun setBorderVisible(visible: Boolean) {
        if (border?.parent == this) {
            removeView(border)
        }

        if (visible) {
            border = View(context)
            val layoutParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, borderHeight)
            layoutParams.addRule(ALIGN_PARENT_BOTTOM)
            border?.layoutParams = layoutParams
            border?.setBackgroundColor(borderColor)
            addView(border)
        }
    }

    /**
     * Rebuilds the border according to hasBorder.
     */
    fun setFixedBackground(useFixedBackground: Boolean) {
        updateBorder()
    }

    /**
     * Does nothing without a stored drawable or a title; it sets all four slots at once, so any
     * right drawable is replaced.
     */
    fun showTitleTextLeftDrawable() {
        if (titleDrawableRes == null) return

        titleTextView?.let {
            it.compoundDrawablePadding = UIUtil.getPx(4)
            it.setCompoundDrawablesWithIntrinsicBounds(titleDrawableRes!!, 0, 0, 0)
        }
    }

    fun showTitleTextRightDrawable() {
        if (titleDrawableRes == null) return

        titleTextView?.let {
            it.compoundDrawablePadding = UIUtil.getPx(4)
            it.setCompoundDrawablesWithIntrinsicBounds(0, 0, titleDrawableRes!!, 0)
        }
    }

    /**
     * Removes the current border only if it is still a child, then adds a fresh one when hasBorder
     * is true; in edit mode nothing happens, so previews show no border.
     */
    private fun updateBorder() {
        if (isInEditMode) {
            return
        }

        if (border?.parent == this) {
            removeView(border)
        }

        if (hasBorder) {
            border = View(context)
            val layoutParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, borderHeight)
            layoutParams.addRule(ALIGN_PARENT_BOTTOM)
            border?.layoutParams = layoutParams
            border?.setBackgroundColor(borderColor)

            addView(border)
        } else {
            border = null
        }
    }

    /**
     * Function-style accessor that returns the same value as the property.
     */
    fun useStatusbarPadding(): Boolean = useStatusbarPadding
}
