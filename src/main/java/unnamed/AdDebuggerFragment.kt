/*
 * Shows four child fragments in one nested container and switches between them with a row of four
 * tab labels. onCreate adds every tab fragment once and shows the first. A tap calls onTabClick,
 * which runs selectTab to hide all of them and show the chosen one, then recolors the labels.
 * selectedTabIndex is the state shared by these steps: onCreateView reads it to color the labels
 * to match the tab already shown. The label list and tabFragments are indexed by the same
 * position, so their orders must match.
 */
package unnamed

import net.daum.android.cafe.R

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit

import com.naver.gfpsdk.internal.e6
import com.naver.gfpsdk.internal.k6
import com.naver.gfpsdk.internal.l6

class AdDebuggerFragment(
    initialEventId: String? = null,
) : Fragment(), ItemView {
    /**
     * The event id given to the constructor goes only to this first tab.
     */
    private val adLogsFragment = e6(initialEventId)
    private val sdkFragment = SdkTabContent()
    private val deviceFragment = l6()
    private val cachedAdsFragment = k6()

    /**
     * A fragment's index in this list is its tab position, and it is the same index as its label
     * in onCreateView.
     */
    private val tabFragments = listOf<Fragment>(adLogsFragment, sdkFragment, deviceFragment, cachedAdsFragment)

    private var selectedTabIndex = 0

    private fun selectTab(position: Int) {
        // An out-of-range position returns here, so neither the index nor the visible tab changes.
        val target = tabFragments.getOrNull(position) ?: return
        selectedTabIndex = position
        // Every tab, the target included, is hidden and then the target is shown in the same
        // transaction, so only one tab stays visible.
        childFragmentManager.commit {
            tabFragments.forEach { hide(it) }
            show(target)
        }
    }

    /**
     * All labels are reset to the unselected color and then only the tapped one is set to the
     * selected color. The fragment switch does not depend on whether a label exists at that
     * position.
     */
    private fun onTabClick(position: Int, tabs: List<TextView>, view: View) {
        selectTab(position)
        val colorUnselected = resolveColor(view, R.color.gfp__ad__debugger_color_tab_unselected)
        val colorSelected = resolveColor(view, R.color.gfp__ad__debugger_color_tab_selected)
        tabs.forEach { tab ->
            tab.setTextColor(colorUnselected)
            TextViewCompat.setCompoundDrawableTintList(tab, ColorStateList.valueOf(colorUnselected))
        }
        tabs.getOrNull(position)?.apply {
            setTextColor(colorSelected)
            TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(colorSelected))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to every child fragment, hidden ones too, so whichever tab made the request
        // receives them no matter which tab is visible.
        childFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each tab is added once to the same container. Switching tabs only hides and shows them,
        // so each keeps its state, and selectTab(0) then leaves only the first visible. Tabs
        // restored after a recreation give way to this instance's own.
        childFragmentManager.commit {
            childFragmentManager.fragments.forEach { remove(it) }
            tabFragments.forEach { add(R.id.gfp__ad__debugger_fragment_container_nested, it) }
        }
        selectTab(0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.gfp__ad__debugger_main_fragment, container, false)

        val tabs = listOf(
            view.findViewById<TextView>(R.id.gfp__ad__debugger_tab_ad_logs),
            view.findViewById<TextView>(R.id.gfp__ad__debugger_tab_sdk),
            view.findViewById<TextView>(R.id.gfp__ad__debugger_tab_device),
            view.findViewById<TextView>(R.id.gfp__ad__debugger_tab_cached_ads),
        )
        // Each listener keeps its own index, and that index is also used to look up the fragment
        // in tabFragments.
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener { onTabClick(index, tabs, it) }
        }

        val colorSelected = resolveColor(view, R.color.gfp__ad__debugger_color_tab_selected)
        val colorUnselected = resolveColor(view, R.color.gfp__ad__debugger_color_tab_unselected)
        // Coloring from selectedTabIndex instead of 0 keeps the labels in step with the visible
        // tab when the view is created again after a switch.
        tabs.forEachIndexed { index, tab ->
            val color = if (index == selectedTabIndex) colorSelected else colorUnselected
            tab.setTextColor(color)
            TextViewCompat.setCompoundDrawableTintList(tab, ColorStateList.valueOf(color))
        }

        return view
    }
}
