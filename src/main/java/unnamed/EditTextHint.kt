/*
 * Toggles an EditText between a small, one-line, ellipsized hint style when the contents are empty
 * and a larger multi-line style with no hint otherwise.
 */
package unnamed

import android.text.TextUtils
import android.util.TypedValue
import android.widget.EditText

@JvmOverloads
fun EditText.applyHintTextSize(
    contents: CharSequence,
    hintResId: Int,
    hintTextSize: Float = 12f,
    maxLines: Int = 5,
    contentTextSize: Float = 14f
) {
    // Only the passed contents are checked, not the field's own text.
    if (contents.isEmpty()) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, hintTextSize)
        setHint(hintResId)
        setMaxLines(1)
        ellipsize = TextUtils.TruncateAt.END
    } else {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize)
        setHint("")
        setMaxLines(maxLines)
        ellipsize = null
    }
}
