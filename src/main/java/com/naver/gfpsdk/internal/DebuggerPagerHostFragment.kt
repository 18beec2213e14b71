/*
 * Builds the ad debugger's tabbed screen for one event id. It inflates a layout and fills a
 * ViewPager with four event-list pages, each created with the same eventId. It then links a
 * segmented tab strip to that pager.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import unnamed.DebuggerPagerAdapter
import unnamed.SegmentedTabStrip

internal class DebuggerPagerHostFragment(val eventId: String? = null) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is not attached to the container, because a Fragment returns its view
        // from onCreateView and the fragment manager adds it.
        val view = inflater.inflate(R.layout.gfp__ad__debugger_pager_host_fragment, container, false)
        val viewPager2 = view.findViewById<ViewPager>(R.id.gfp__ad__debugger_view_pager)
        // Pages are registered as factory lambdas in tab order: overview, logs, mediation, then
        // params. Each page receives this fragment's eventId, which may be null.
        val viewPagerAdapter = DebuggerPagerAdapter(this)
        viewPagerAdapter.addPage(R.string.gfp__ad__debugger_ad_logs_tab_overview) { SimpleEventListFragment(eventId) }
        viewPagerAdapter.addPage(R.string.gfp__ad__debugger_ad_logs_tab_logs) { AdViewEventListFragment(eventId) }
        viewPagerAdapter.addPage(R.string.gfp__ad__debugger_ad_logs_tab_mediation) { CompositeEventListFragment(eventId) }
        viewPagerAdapter.addPage(R.string.gfp__ad__debugger_ad_logs_tab_params) { PropertiesEventListFragment(eventId) }
        viewPager2.adapter = viewPagerAdapter

        val segTab = view.findViewById<LinearLayout>(R.id.gfp__ad__debugger_segmented_tab_strip)
        // Runs after the adapter is assigned, so the strip binds to a pager whose four pages are
        // already registered.
        SegmentedTabStrip.Binder.attach(segTab, viewPager2)
        return view
    }
}
