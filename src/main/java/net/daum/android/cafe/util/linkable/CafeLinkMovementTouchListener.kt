package net.daum.android.cafe.util.linkable

import android.content.Context
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import net.daum.android.cafe.R

/**
 * Touch listener that highlights a pressed link in a TextView and opens the link on release.
 */
class CafeLinkMovementTouchListener(backgroundColor: Int) : View.OnTouchListener {

    /**
     * A type of its own so the release step can find and remove only the highlight spans.
     */
    class LinkPressedSpan(backgroundColor: Int) : BackgroundColorSpan(backgroundColor)

    private val linkPressedSpan = LinkPressedSpan(backgroundColor)

    override fun onTouch(widget: View, event: MotionEvent): Boolean {
        var handled = false

        if (widget is TextView) {
            val text = widget.getText()
            // spans can only be set on spannable text; valueOf reuses the text if it already is a SpannableString
            val contentToUpdate = SpannableString.valueOf(text)

            val x = event.x.toInt()
            val y = event.y.toInt()
            val offset = textOffset(widget, x, y)

            val links = contentToUpdate.getSpans(offset, offset, CafeURLSpan::class.java)
            if (event.action == MotionEvent.ACTION_CANCEL || (links.isEmpty() && event.action == MotionEvent.ACTION_UP)) {
                val pressedSpans = contentToUpdate.getSpans(0, contentToUpdate.length, LinkPressedSpan::class.java)
                if (pressedSpans.isNotEmpty()) {
                    pressedSpans.forEach { contentToUpdate.removeSpan(it) }
                    widget.text = contentToUpdate
                }
            }
            // Touches outside a link return false so the view keeps its normal touch handling; a
            // release or cancel there has already cleared the highlight above.
            if (links.isEmpty()) {
                return false
            }
            val span = links[0]

            when {
                // Move and cancel fall through with handled false; a cancel has already cleared
                // the highlight above.
                event.action == MotionEvent.ACTION_DOWN -> {
                    //pressed
                    val start = contentToUpdate.getSpanStart(span)
                    val end = contentToUpdate.getSpanEnd(span)
                    val flags = contentToUpdate.getSpanFlags(span)
                    contentToUpdate.setSpan(linkPressedSpan, start, end, flags)
                    widget.text = contentToUpdate
                    handled = true
                }
                event.action == MotionEvent.ACTION_UP -> {
                    //released
                    val movedLinkSpans = contentToUpdate.getSpans(0, contentToUpdate.length, LinkPressedSpan::class.java)
                    movedLinkSpans.forEach {
                        contentToUpdate.removeSpan(it)
                    }

                    widget.text = contentToUpdate

                    // The click fires only when the release lands on a link, because the offset is
                    // checked before the action.
                    span.onClick(widget)

                    handled = true
                }
            }
        }

        return handled
    }

    companion object {
        private var instance: CafeLinkMovementTouchListener? = null

        @JvmStatic
        fun getInstance(context: Context): CafeLinkMovementTouchListener {
            // Same lazy singleton as CafeLinkMovementMethod: the color comes from the first
            // context and later contexts are ignored.
            if (instance == null) {
                instance = CafeLinkMovementTouchListener(
                    ContextCompat.getColor(context, R.color.type_link_press_30)
                )
            }
            return instance!!
        }

        /**
         * Get position of touched character
         */
        private fun textOffset(view: TextView, screenX: Int, screenY: Int): Int {
            //calculate x coordinates in text scale.
            val x = screenX - view.totalPaddingLeft + view.scrollX
            //calculate y coordinates in text scale.
            val y = screenY - view.totalPaddingTop + view.scrollY

            val layout = view.layout
            val lineId = layout.getLineForVertical(y)
            return layout.getOffsetForHorizontal(lineId, x.toFloat())
        }
    }
}
