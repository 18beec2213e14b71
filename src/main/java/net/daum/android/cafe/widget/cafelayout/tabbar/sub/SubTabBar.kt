/*
 * Builds a horizontal bar of text buttons. The nested builder creates each button, gives it an id
 * from a fixed list of eight, records it with its action type and adds it as a child. build() then
 * sets the background and padding and chains the buttons from the parent's start to its end. Each
 * click passes the button's type to whatever clickListener holds at that moment.
 */
package net.daum.android.cafe.widget.cafelayout.tabbar.sub

import net.daum.android.cafe.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarButton
import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarTextButton
import net.daum.android.cafe.log.Logger
import net.daum.android.cafe.util.UIUtil
import unnamed.OnSubTabBarClickListener
import unnamed.SubTabBarLayout

class SubTabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SubTabBarLayout(context, attrs, defStyleAttr) {
	/**
	 * Read on every click rather than captured, so replacing it after build redirects every
	 * button; while null, clicks call nothing.
	 */
	var clickListener: OnSubTabBarClickListener? = null

	data class TabBarButtonHolder(val actionType: TabBarButton.Type, val view: View)

	/**
	 * Kept in insertion order; its size picks each new id and build() uses the order to wire
	 * neighbours.
	 */
	private val buttons: MutableList<TabBarButtonHolder> = mutableListOf()

	class SubTabBarBuilder(val context: Context, var listener: OnSubTabBarClickListener?) {
		/**
		 * The listener is copied into the bar once, here, so build() clearing the builder's
		 * listener field does not detach it.
		 */
		private val subTabBar = SubTabBar(context).apply{
			clickListener = listener
		}

		/**
		 * Lets build() apply its default background only when neither background setter ran.
		 */
		private var backgroundSet = false

		fun addStretchButton(
			type: TabBarButton.Type,
			text: Int,
			textColor: Int? = null,
			leftDrawable: Int? = null,
			rightDrawable: Int? = null,
		): SubTabBarBuilder {
			val button = TabBarTextButton(context).apply {
				setText(text)
				textColor?.let {
					setTextColor(it)
				}
				leftDrawable?.let {
					setLeftDrawable(it)
				}
				rightDrawable?.let {
					setRightDrawable(it)
				}
			}

			// Must run before the holder is added, since the id comes from the current button
			// count: the first button gets sub_tab_bar_button_0.
			button.id = subTabBar.nextButtonResourceId()
			subTabBar.buttons.add(TabBarButtonHolder(type, button))
			subTabBar.addView(button)

			(button.layoutParams as ConstraintLayout.LayoutParams).apply {
				// Only vertical constraints are set here; horizontal ones wait for build(), when
				// every neighbour's id is known.
				topToTop = ConstraintLayout.LayoutParams.PARENT_ID
				bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
				button.layoutParams = this
			}

			button.onClick { subTabBar.clickListener?.onButtonClick(type) }

			return this
		}

		/**
		 * Takes a color resource id and resolves it through the context, not a raw color value.
		 */
		fun setBackgroundColor(color: Int) = apply {
			subTabBar.setBackgroundColor(context.getColor(color))
			backgroundSet = true
		}

		fun setBackgroundDrawable(drawable: Int) = apply {
			subTabBar.setBackgroundResource(drawable)
			backgroundSet = true

		}

		fun build(): SubTabBar {
			listener = null
			if (!backgroundSet) {
				subTabBar.setBackgroundResource(R.drawable.shape_rectangle_solid_tabbarsubbg_stroke_line2_top)
			}

			val sidePadding = subTabBar.context.resources.getDimensionPixelSize(R.dimen.tab_bar_horizontal_padding)
			// Horizontal padding comes from the dimension resource; the top gets half a dp and the
			// bottom none.
			subTabBar.setPadding(sidePadding, UIUtil.dp2px(0.5f), sidePadding, 0)

			// Chain the buttons horizontally between the parent's start and end
			subTabBar.buttons.forEachIndexed { index, holder ->
				val layoutParams = holder.view.layoutParams as ConstraintLayout.LayoutParams
				// With three buttons, index 0 spans parent start to button 1's start, index 1 sits
				// between buttons 0 and 2, and index 2 spans button 1's end to parent end; a lone
				// button is pinned to both parent edges.
				when {
					subTabBar.buttons.size == 1 -> {
						layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
						layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
					}
					index == 0 -> {
						layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
						layoutParams.endToStart = subTabBar.buttons[index + 1].view.id
					}
					index == subTabBar.buttons.lastIndex -> {
						layoutParams.startToEnd = subTabBar.buttons[index - 1].view.id
						layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
					}
					else -> {
						layoutParams.startToEnd = subTabBar.buttons[index - 1].view.id
						layoutParams.endToStart = subTabBar.buttons[index + 1].view.id
					}
				}
				holder.view.layoutParams = layoutParams
			}

			return subTabBar
		}
	}

	init {
		layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, resources.getDimensionPixelOffset(R.dimen.tab_bar_height_default))
	}

	private fun nextButtonResourceId(): Int {
		// A ninth or later button gets a logged warning and id 0.
		when (buttons.size) {
			0 -> return R.id.sub_tab_bar_button_0
			1 -> return R.id.sub_tab_bar_button_1
			2 -> return R.id.sub_tab_bar_button_2
			3 -> return R.id.sub_tab_bar_button_3
			4 -> return R.id.sub_tab_bar_button_4
			5 -> return R.id.sub_tab_bar_button_5
			6 -> return R.id.sub_tab_bar_button_6
			7 -> return R.id.sub_tab_bar_button_7
			else -> Logger.w("Maximum 8 buttons are supported for Sample Board sub tab bar, but ${buttons.size + 1}'th button was created.")
		}

		return 0
	}

	/**
	 * Returns the first matching view or null; with duplicate types only the first is reachable.
	 */
	fun findButtonByType(type: TabBarButton.Type) = buttons.find { it.actionType == type }?.view
}
