package unnamed

import net.daum.android.cafe.model.mynotice.NoticeCafeItemCompat

/**
 * Taps on a cafe notice row: a plain tap opens it, a tap in edit mode toggles its check.
 */
interface OnCafeActionListener {
    fun onClick(item: NoticeCafeItemCompat)

    fun onEditClick(item: NoticeCafeItemCompat)
}
