package net.daum.android.cafe.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The comment count button of a profile article row (item_profile_article): it shows the count,
 * and a click opens the article's comments.
 */
class CommentButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var count: Int = 0
        set(value) {
            field = value
            text = value.toString()
        }
}
