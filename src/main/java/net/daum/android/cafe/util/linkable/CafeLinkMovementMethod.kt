/*
 * Link movement method that tints the link under the finger while it is pressed or dragged over.
 * Each touch event first strips every earlier tint span from the text. Then, on down or move over
 * a CafeURLSpan, it lays the shared LinkPressedSpan over that link's range and consumes the event.
 * Every other event, including up and cancel, goes to LinkMovementMethod's own handling.
 * getInstance keeps one shared instance.
 */
package net.daum.android.cafe.util.linkable

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.view.MotionEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import net.daum.android.cafe.R

class CafeLinkMovementMethod private constructor(
    backgroundColor: Int
) : LinkMovementMethod() {

    /**
     * A dedicated span type lets the tint be found and removed without touching other background
     * spans.
     */
    class LinkPressedSpan(backgroundColor: Int) : BackgroundColorSpan(backgroundColor)

    private val linkPressedSpan = LinkPressedSpan(backgroundColor)

    override fun onTouchEvent(widget: TextView, text: Spannable, event: MotionEvent): Boolean {
        /**
         * Clearing first means an up or cancel leaves no tint, and a move off the link drops it.
         */
        val pressedSpans = text.getSpans(0, text.length, LinkPressedSpan::class.java)
        pressedSpans.forEach {
            text.removeSpan(it)
        }

        val action = event.action
        // if action is cancel, link not clicked
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
            val offset = textOffset(widget, event.x.toInt(), event.y.toInt())
            val links = text.getSpans(offset, offset, CafeURLSpan::class.java)
            if (links.isNotEmpty()) {
                val link = links[0]
                val start = text.getSpanStart(link)
                val end = text.getSpanEnd(link)
                val flags = text.getSpanFlags(link)
                // Setting the same span object again moves it to the new range, so one text holds
                // at most one tint.
                text.setSpan(linkPressedSpan, start, end, flags)
                // Consuming down and move here keeps them from LinkMovementMethod.
                return true
            }
        }

        return super.onTouchEvent(widget, text, event)
    }

    companion object {
        private var instance: CafeLinkMovementMethod? = null

        @JvmStatic
        fun getInstance(context: Context): CafeLinkMovementMethod {
            // The color comes from the first caller's context; later contexts are ignored.
            if (instance == null) {
                instance = CafeLinkMovementMethod(
                    ContextCompat.getColor(context, R.color.type_link_press_30)
                )
            }
            return instance!!
        }

        /**
         * To find text clicked position
         */
        private fun textOffset(view: TextView, screenX: Int, screenY: Int): Int {
            //calculate x coordinates in text scale.
            val x = screenX - view.totalPaddingLeft + view.scrollX
            //calculate y coordinates in text scale.
            val y = screenY - view.totalPaddingTop + view.scrollY

            val layout = view.layout
            // Touch coordinates are shifted into layout space first; for example, x 50 with 16
            // left padding and no scroll gives 34.
            val lineId = layout.getLineForVertical(y)
            return layout.getOffsetForHorizontal(lineId, x.toFloat())
        }
    }
}
