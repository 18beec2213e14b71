/*
 * On click, finds the page-select fragment by its tag in the host activity and makes its
 * movePageListener switch the view pager to the chosen page. It then sends OpenPopularDrawerAction
 * to the view model and logs the click. If the activity or the fragment is absent, only the
 * listener wiring is skipped.
 */
package unnamed

import android.view.View
import net.daum.android.cafe.activity.popular.view.PopularMainFragment
import net.daum.android.cafe.activity.popular.view.popularpageselect.PopularPageSelectFragment
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section

class PopularPageSelectClickListener(private val fragment: PopularMainFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val selectFragment = fragment.activity?.supportFragmentManager
            ?.findFragmentByTag(PopularPageSelectFragment.TAG) as? PopularPageSelectFragment
        selectFragment?.movePageListener = { page -> fragment.binding.fragmentPopularViewpager.currentItem = page }
        fragment.viewModel.event(OpenPopularDrawerAction)
        CafeTiaraLogger.click(Section.top, Page.hot_article, Layer.category_option_btn)
    }
}
