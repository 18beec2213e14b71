/*
 * Shows the cache entries of one ad unit as ViewPager pages, one AdCacheDebugFragment per entry,
 * with a tab strip bound to the pager. Once the view exists, the entries are fetched through
 * BackgroundExecutor and bound in the success callback, but only if the fragment is still added.
 * bindEntries builds the adapter, attaches the tab strip and then applies the preselection, in
 * that order.
 */
package com.naver.gfpsdk.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.naver.gfpsdk.InternalGfpAdCacheManager
import unnamed.BackgroundExecutor
import unnamed.FragmentTabPagerAdapter
import unnamed.TabStripBinder

/**
 * Hosts a [ViewPager] page per cache entry, each showing an [AdCacheDebugFragment].
 * When [adUnitId] is non-null, its entries are loaded in the background via
 * [InternalGfpAdCacheManager.getDebugCacheInfo].
 *
 * If [targetFileName] is non-null and matches a loaded entry, that page is preselected.
 */
class CacheDebugPagerFragment(
    val adUnitId: String? = null,
    private val targetFileName: String? = null,
) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.gfp__ad__debugger_pager_host_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no adUnitId or no attached context nothing is loaded, and the inflated host layout
        // stays without pages.
        val unitId = adUnitId ?: return
        val ctx = context ?: return
        // The context is captured before the background call, and the isAdded check in the
        // callback stops binding into a fragment that was removed while the query ran.
        BackgroundExecutor.callInBackground {
            InternalGfpAdCacheManager.getDebugCacheInfo(ctx, unitId)
        }.addSuccessCallback({ entries ->
            if (!isAdded) return@addSuccessCallback
            bindEntries(view, entries)
        })
    }

    private fun bindEntries(root: View, entries: List<InternalGfpAdCacheManager.DebugCacheEntry>) {
        val viewPager = root.findViewById<ViewPager>(R.id.gfp__ad__debugger_view_pager)
        val adapter = FragmentTabPagerAdapter(this@CacheDebugPagerFragment)
        // Tab titles are 1-based, so the entry at index 0 becomes "#1"; each tab gets a factory
        // that builds its fragment from its entry.
        entries.forEachIndexed { index, entry ->
            val position = index + 1
            adapter.addTab("#$position") { AdCacheDebugFragment(entry) }
        }
        viewPager.adapter = adapter

        val tabStrip = root.findViewById<LinearLayout>(R.id.gfp__ad__debugger_segmented_tab_strip)
        TabStripBinder.instance.bind(tabStrip, viewPager)

        // Pre-select the requested page if it exists.
        if (targetFileName != null && entries.size > 1) {
            val targetPosition = entries.indexOfFirst { it.fileName == targetFileName }
            // Index 0 is already the default page and -1 means no entry has that fileName, so only
            // a positive position moves the pager; a single entry leaves nothing to move to.
            if (targetPosition > 0) {
                viewPager.currentItem = targetPosition
            }
        }
    }
}
