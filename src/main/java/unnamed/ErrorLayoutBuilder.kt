/*
 * Builds an error screen as a vertical LinearLayout, centred horizontally, by chaining add calls.
 * Each call appends one view and returns the builder, so the views appear in the order of the
 * calls. Sizes and the default description colour are computed once in init and shared by the add
 * methods. build hands back the same layout instance that every call has been filling.
 */
package unnamed

import net.daum.android.cafe.R
import android.view.ViewGroup
import android.view.Gravity

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.util.UIUtil

class ErrorLayoutBuilder(@JvmField val context: Context) {
	/**
	 * The single layout every add call appends to; build returns this instance, so views added
	 * after build still appear in it.
	 */
	@JvmField val layout = LinearLayout(context)
	@JvmField val buttonHeight: Int
	@JvmField val buttonPadding: Int
	@JvmField val textColor: Int

	init {
		// At density 2.0 this is 36px, and toInt truncates any
		// fraction.
		val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18.0f, context.resources.displayMetrics).toInt()
		layout.setPadding(padding, 0, padding, 0)
		layout.setGravity(Gravity.CENTER_HORIZONTAL)
		layout.setOrientation(LinearLayout.VERTICAL)
		// Fixed height for buttons made by addButton. addMoreContentWhiteButton ignores it and
		// wraps its content instead.
		buttonHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42.0f, context.resources.displayMetrics).toInt()
		buttonPadding = UIUtil.dp2px(24.0f)
		// Default colour for description text; addDescriptionWithOption replaces it with its own
		// colour resource.
		textColor = context.getColor(R.color.type_2)
	}

	/**
	 * JvmOverloads gives Java callers overloads that omit textSize and topMargin. Zero in either
	 * one keeps the defaults from createDescriptionView, which are 14sp and a 12dp top margin.
	 */
	@JvmOverloads
	fun addDescriptionWithOption(
		textRes: Int,
		colorRes: Int,
		textSize: Float = 0.0f,
		topMargin: Int = 0,
	): ErrorLayoutBuilder {
		val context = context
		val string = context.getString(textRes)
		val textView = createDescriptionView(0, string)
		textView.setTextColor(context.getColor(colorRes))
		if (topMargin != 0) {
			// A nonzero topMargin replaces the centred WRAP_CONTENT params from
			// createDescriptionView with full-width ones.
			val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			layoutParams.topMargin = UIUtil.dp2px(topMargin)
			textView.setLayoutParams(layoutParams)
		}
		if (textSize != 0.0f) {
			// The one-argument setTextSize uses sp units, like the 14sp default.
			textView.setTextSize(textSize)
		}
		layout.addView(textView)
		return this
	}

	/**
	 * Shared by every description method. padding is applied only to the left and right, and the
	 * view is capped at 280dp wide.
	 */
	fun createDescriptionView(padding: Int, text: CharSequence): TextView {
		val textView = TextView(context)
		val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		layoutParams.topMargin = UIUtil.dp2px(12)
		layoutParams.gravity = Gravity.CENTER_HORIZONTAL
		textView.setLayoutParams(layoutParams)
		textView.setPadding(padding, 0, padding, 0)
		textView.setGravity(Gravity.CENTER_HORIZONTAL)
		textView.setText(text)
		textView.setMaxWidth(UIUtil.dp2px(280))
		textView.setTextColor(textColor)
		textView.setTextSize(14.0f)
		// 4sp of extra spacing is added between lines, with a line-height multiplier of 1.
		textView.setLineSpacing(UIUtil.sp2px(4.0f).toFloat(), 1.0f)
		return textView
	}

	fun addBackButton(onClickListener: View.OnClickListener?): ErrorLayoutBuilder {
		return addButton(
			R.id.error_layout_button_back,
			R.string.ErrorLayout_button_back,
			onClickListener
		)
	}

	/**
	 * The -2 width is WRAP_CONTENT, while the height is pinned to buttonHeight.
	 */
	fun addButton(id: Int, textRes: Int, onClickListener: View.OnClickListener?): ErrorLayoutBuilder {
		val commBtnCreate = R.drawable.comm_btn_create
		val textColorSelector =
			R.color.selector_text_only_white_disabled_white_disable
		val textView = TextView(context)
		textView.setLayoutParams(LinearLayout.LayoutParams(-2, buttonHeight).also { it ->
			it.topMargin = UIUtil.dp2px(12)
		})
		textView.setText(textRes)
		textView.setTextColor(
			ContextCompat.getColorStateList(
				textView.context,
				textColorSelector
			)
		)
		// The label stays at 14dp and does not follow the user's
		// font scale. Descriptions use sp.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
		textView.typeface = Typeface.DEFAULT_BOLD
		textView.setPadding(
			buttonPadding, 0, buttonPadding, 0
		)
		textView.setBackgroundResource(commBtnCreate)
		// The listener may be null; the click handler then does nothing.
		textView.onClick {
			onClickListener?.onClick(textView)
		}
		// With font padding off and CENTER gravity, the label sits centred in the fixed-height
		// button.
		textView.includeFontPadding = false
		textView.setGravity(Gravity.CENTER)
		// addReLoadButton and addRetryButton share one id, as do addMoreContentButton and
		// addMoreContentWhiteButton, so a lookup by id cannot tell each pair apart.
		textView.setId(id)
		layout.addView(textView)
		return this
	}

	fun addDescription(textRes: Int): ErrorLayoutBuilder = addDescriptionWithText(context.getString(textRes))

	fun addDescriptionWithAdditionalPadding(text: CharSequence): ErrorLayoutBuilder {
        // The 42dp applies to each side, inside the 280dp max width, leaving at most 196dp for the
        // text itself.
        layout.addView(createDescriptionView(UIUtil.dp2px(42.0f), text))
		return this
	}

	fun addDescriptionWithText(text: CharSequence): ErrorLayoutBuilder {
		layout.addView(createDescriptionView(0, text))
		return this
	}

	/**
	 * Unlike descriptions and buttons, the icon gets no top margin.
	 */
	fun addIcon(res: Int): ErrorLayoutBuilder {
		val imageView = ImageView(context)
		imageView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		imageView.setImageResource(res)
		layout.addView(imageView)
		return this
	}

	fun addJoinButton(onClickListener: View.OnClickListener?): ErrorLayoutBuilder {
		return addButton(
			R.id.error_layout_button_join,
			R.string.join,
			onClickListener
		)
	}

	fun addLoginButton(onClickListener: View.OnClickListener?): ErrorLayoutBuilder {
		return addButton(
			R.id.error_layout_button_login,
			R.string.login,
			onClickListener
		)
	}

	fun addMoreContentButton(onClickListener: View.OnClickListener?): ErrorLayoutBuilder {
		return addButton(
			R.id.error_layout_button_more_content,
			R.string.ErrorLayout_button_open_related_content,
			onClickListener
		)
	}

    /**
     * This variant has a wrap_content height with 13dp vertical padding in place of buttonHeight.
     * Its text colour is a single type_1 colour, not a state list.
     */
    fun addMoreContentWhiteButton(onClickListener: View.OnClickListener?): ErrorLayoutBuilder {
		val textRes =
			R.string.ErrorLayout_button_open_related_content
		val textView = TextView(context)
		textView.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also { it ->
			it.topMargin = UIUtil.dp2px(12)
		})
		textView.setText(textRes)
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
		val horizontalPadding = UIUtil.dp2px(24.0f)
		val verticalPadding = UIUtil.dp2px(13.0f)
		textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
		textView.setTextColor(textView.context.getColor(R.color.type_1))
		textView.setBackgroundResource(R.drawable.round_50_btn)
		textView.onClick {
			onClickListener?.onClick(textView)
		}
		textView.includeFontPadding = false
		textView.setGravity(Gravity.CENTER)
		textView.setId(R.id.error_layout_button_more_content)
		layout.addView(textView)
		return this
	}

	fun addReLoadButton(onClickListener: View.OnClickListener?): ErrorLayoutBuilder {
		return addButton(
			R.id.error_layout_button_retry,
			R.string.ErrorLayout_button_reload,
			onClickListener
		)
	}

	fun addRetryButton(onClickListener: View.OnClickListener?): ErrorLayoutBuilder {
		return addButton(
			R.id.error_layout_button_retry,
			R.string.ErrorLayout_button_retry, onClickListener
		)
	}

	fun addSearchButton(onClickListener: View.OnClickListener?): ErrorLayoutBuilder = addButton(
		R.id.error_layout_button_search,
		R.string.ErrorLayout_button_search,
		onClickListener
	)

    /**
     * Returns the builder's own layout, not a copy.
     */
    fun build(): View = layout
}
