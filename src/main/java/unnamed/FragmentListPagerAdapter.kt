package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A pager of the host fragment's child fragments, given by class: page i is a new instance of the
 * i-th class (no-argument constructor), and every page gets the same arguments.
 */
class FragmentListPagerAdapter(
    host: Fragment,
    private val fragmentClasses: List<Class<out Fragment>>,
    private val arguments: Array<out Pair<String, Any?>>,
) : FragmentStateAdapter(host) {

    override fun getItemCount(): Int = fragmentClasses.size

    override fun createFragment(position: Int): Fragment =
        fragmentClasses[position].getDeclaredConstructor().newInstance().apply {
            arguments = bundleOf(*this@FragmentListPagerAdapter.arguments)
        }
}
