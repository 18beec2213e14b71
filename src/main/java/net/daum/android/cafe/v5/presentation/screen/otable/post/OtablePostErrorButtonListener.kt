package net.daum.android.cafe.v5.presentation.screen.otable.post

import android.view.View

/** The post page's error layout button: loads the post again. */
class OtablePostErrorButtonListener(
    private val fragment: OtablePostFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.refresh()
    }
}
