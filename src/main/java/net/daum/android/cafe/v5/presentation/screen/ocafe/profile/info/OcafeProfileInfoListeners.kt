package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import net.daum.android.cafe.databinding.FragmentOcafeProfileInfoBinding

/**
 * Keeps the profile's navigation bar on screen while the header collapses: whenever the header is
 * laid out, its collapsed height becomes the navigation bar's height, so the header scrolls away
 * under the bar and the bar stays pinned.
 */
class HeaderLayoutChangeListener(
    private val binding: FragmentOcafeProfileInfoBinding,
    private val fragment: OcafeProfileInfoFragment,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        if (!fragment.isAdded) return
        val barHeight = binding.navigationBar.height
        if (barHeight > 0 && binding.ctlHeaderView.minimumHeight != barHeight) {
            binding.ctlHeaderView.minimumHeight = barHeight
        }
    }
}

/** The profile's tab titles: the title of the page at each position. */
class TabConfigurationStrategy(
    private val visibleTabs: List<Pair<String, Class<*>>>,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = visibleTabs[position].first
    }
}

/** A tap on the tab already shown scrolls its page back to the top (through the view model). */
class TabSelectedListener(
    private val fragment: OcafeProfileInfoFragment,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) {
        fragment.activityViewModel.onTabReselected()
    }
}
