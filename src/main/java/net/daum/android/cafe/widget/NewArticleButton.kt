/*
 * Builds a fixed-style red pill button that is meant to sit over a RecyclerView. bind attaches a
 * scroll listener that drives it. Show or hide is expressed through the selected flag and a
 * state-list animator, and any visibility change resets the button to SHOW.
 */
package net.daum.android.cafe.widget

import net.daum.android.cafe.R

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.util.UIUtil

class NewArticleButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setBackgroundResource(R.drawable.shape_rectangle_solid_btnred_radius_21)
        gravity = Gravity.CENTER
        minWidth = UIUtil.dp2px(87)
        minHeight = UIUtil.dp2px(36)
        setText(R.string.new_article_button_text)
        setTextColor(context.getColor(R.color.type_only_white))
        textSize = 14f
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.drawable.new_article_button)
    }

    /**
     * Ignored while not VISIBLE; HIDE sets selected to true and SHOW sets it to false.
     */
    fun setShowState(state: State) {
        if (visibility == View.VISIBLE) {
            isSelected = state.isHide()
        }
    }

    /**
     * Adds a new listener on every call, so binding twice to one list registers two listeners.
     */
    fun bind(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(NewArticleScrollListener(this))
    }

    /**
     * After any change, SHOW is applied; it takes effect only when the new visibility is VISIBLE,
     * which clears a leftover selected flag.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        setShowState(State.SHOW)
    }

    enum class State {
        SHOW, HIDE;

        fun isHide() = this == HIDE
    }
}
