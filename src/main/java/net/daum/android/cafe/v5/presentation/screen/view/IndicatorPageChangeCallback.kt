/*
 * Forwards ViewPager2 scroll progress to a pager indicator view. On each page selection it
 * refreshes the indicator's page count from the adapter's current itemCount and keeps the other
 * pagerState fields through copy.
 */
package net.daum.android.cafe.v5.presentation.screen.view

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class IndicatorPageChangeCallback(
    private val indicator: CafePagerIndicatorComposeView,
    private val adapter: RecyclerView.Adapter<*>
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator.updateIndicatorOnPagerScrolled(position, positionOffset)
    }

    override fun onPageSelected(position: Int) {
        indicator.pagerState = indicator.pagerState.copy(pageCount = adapter.itemCount)
    }
}
