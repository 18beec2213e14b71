/*
 * Binds one editable poll answer row, made of text and an optional image, and reports text edits,
 * removals and image taps to a PollItemListener by adapter position. Text past the grapheme limit
 * is cut back in place, which fires the watcher again, and only text within the limit is sent on
 * as an update. Accessibility text and custom actions are rebuilt separately through
 * updateAccessibilityDescriptions, which reuses the same click listeners.
 */
package com.kakao.keditor.plugin.poll.creator

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.kakao.common.util.getBreakIteratorSubstring
import com.kakao.common.util.getGraphemeLength
import com.kakao.common.view.showSoftInput
import com.kakao.common.widget.CustomAction
import com.kakao.common.widget.applyAccessibilityInfo
import com.kakao.common.widget.convertRoundedDrawable
import com.kakao.common.widget.setContentDescriptionWith
import com.kakao.keditor.plugin.poll.PollSubItem
import com.kakao.keditor.plugin.poll.R
import com.kakao.keditor.standard.setImage

class PollItemViewHolder(view: View, typeface: Typeface?, itemListener: PollItemListener) : PollViewHolder<PollSubItem>(view) {

    private val borderLayout: View = view.findViewById(R.id.poll_item_border_layout)
    private val text: EditText = view.findViewById(R.id.poll_item_text)
    private val image: ImageView = view.findViewById(R.id.poll_item_image)
    private val emptyImage: View = view.findViewById(R.id.poll_item_image_empty)
    private val remove: View = view.findViewById(R.id.poll_item_remove)

    init {
        // Sends the row's current pixel height along with its adapter position.
        remove.setOnClickListener { itemListener.remove(adapterPosition, itemView.height) }
        if (typeface != null) {
            text.typeface = typeface
        }
        text.setOnFocusChangeListener { _, hasFocus ->
            borderLayout.setBackgroundResource(if (hasFocus) R.drawable.ke_border_poll_item_focused else R.drawable.ke_border_poll_radius_3)
        }
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Length is counted in graphemes, so an emoji built from several code points
                // counts as one of the 40.
                if (getGraphemeLength(charSequence.toString()) > MAX_VALID_INPUT_LENGTH) {
                    val selectionStart = text.selectionStart
                    val breakIteratorSubstring = getBreakIteratorSubstring(charSequence.toString(), MAX_VALID_INPUT_LENGTH)
                    // setText fires this watcher again with the shortened text, so the update is
                    // reported on that second pass instead of here.
                    text.setText(breakIteratorSubstring)
                    // The old caret can sit past the new end, so it is clamped: a caret at 45 with
                    // a 40-char result lands at 40.
                    text.setSelection(if (selectionStart > breakIteratorSubstring.length) breakIteratorSubstring.length else selectionStart)
                } else {
                    // The setText call in bind also reaches this line, so binding reports the
                    // bound title back to the listener.
                    itemListener.updateText(charSequence.toString(), adapterPosition)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        emptyImage.setOnClickListener { itemListener.clickImage(adapterPosition) }
    }

    /**
     * Position is zero-based but announced one-based, so position 0 is read out as item 1.
     */
    fun updateAccessibilityDescriptions(position: Int, item: PollSubItem) {
        val textContent = text.text
        if (textContent.isEmpty()) {
            itemView.setContentDescriptionWith(R.string.cd_poll_edit_item_empty, position + 1)
        } else {
            itemView.setContentDescriptionWith(R.string.cd_poll_edit_item, text.text.toString(), position + 1)
        }
        // Adds three custom actions: focus the text and open the keyboard, press the remove
        // button, or press the image tap target. The third label reads add or remove depending on
        // whether the item has an image.
        itemView.applyAccessibilityInfo(
                clazz = Button::class,
                textActionListener = listOf(
                        CustomAction(R.id.accessibility_custom_action_0, R.string.action_poll_item_edit, action = {
                            text.requestFocus()
                            text.context.showSoftInput()
                        }),
                        CustomAction(R.id.accessibility_custom_action_1, R.string.action_poll_item_remove, action = {
                            remove.callOnClick()
                        }),
                        CustomAction(R.id.accessibility_custom_action_2, if (item.image.isEmpty()) R.string.action_poll_item_add_image else R.string.action_poll_item_remove_image, action = {
                            emptyImage.callOnClick()
                        })
                )
        )
    }

    override fun bind(pollItem: PollSubItem) {
        text.setText(pollItem.title)

        // A null or empty image hides the view. Otherwise the view keeps its current visibility
        // until loading succeeds, then it is rounded and shown.
        if (!pollItem.image.isNullOrEmpty()) {
            image.setImage(pollItem.image, onSuccess = {
                image.convertRoundedDrawable(IMAGE_CORNER_RADIUS)
                image.visibility = View.VISIBLE
            })
        } else {
            image.visibility = View.GONE
        }
    }

    companion object {
        private const val MAX_VALID_INPUT_LENGTH = 40
        private const val IMAGE_CORNER_RADIUS = 2f
    }
}
