package net.daum.android.cafe.util

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A ViewPager2 adapter whose pages are given by fragment class: page i is a new instance of the
 * i-th class, and every page gets the same arguments (for example the search target).
 */
class FragmentClassPagerAdapter(
    fragment: Fragment,
    private val fragmentClasses: List<Class<out Fragment>>,
    private val arguments: Array<out Pair<String, Any?>> = emptyArray(),
) : FragmentStateAdapter(fragment) {

    constructor(
        fragment: Fragment,
        fragmentClasses: List<Class<out Fragment>>,
        argument: Pair<String, Any?>,
    ) : this(fragment, fragmentClasses, arrayOf(argument))

    override fun getItemCount(): Int = fragmentClasses.size

    override fun createFragment(position: Int): Fragment =
        fragmentClasses[position].getDeclaredConstructor().newInstance().apply {
            if (this@FragmentClassPagerAdapter.arguments.isNotEmpty()) {
                arguments = bundleOf(*this@FragmentClassPagerAdapter.arguments)
            }
        }
}
