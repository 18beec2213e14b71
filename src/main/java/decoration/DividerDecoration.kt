package decoration

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import unnamed.DividerItemDecoration

/**
 * A divider after each row of a vertical list: the app's line divider, or the drawable
 * [dividerRes] when one is given (the open-cafe profile lists use divider_ocafe_profile_select).
 */
class DividerDecoration @JvmOverloads constructor(
    context: Context?,
    @DrawableRes dividerRes: Int = 0,
) : DividerItemDecoration(context) {
    init {
        if (dividerRes != 0 && context != null) {
            setDrawable(ContextCompat.getDrawable(context, dividerRes))
        }
    }
}
