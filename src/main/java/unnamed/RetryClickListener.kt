/*
 * Calls loadInit on the fragment's view model when a click comes from the error layout's retry
 * button; clicks on other views are ignored.
 */
package unnamed

import net.daum.android.cafe.R

import android.view.View
import net.daum.android.cafe.activity.myfeed.subscribe.SubscribeFragment

internal class RetryClickListener(private val subscribeFragment: SubscribeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (v.id == R.id.error_layout_button_retry) {
            subscribeFragment.viewModel.loadInit()
        }
    }
}
