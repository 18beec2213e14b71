package unnamed

import android.content.res.ColorStateList
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ProgressBarUtils {
    /** Tints the spinning (indeterminate) progress bar with the given colour resource. */
    @JvmStatic
    fun changeProgressColor(progressBar: ProgressBar, @ColorRes colorRes: Int) {
        progressBar.indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(progressBar.context, colorRes))
    }
}
