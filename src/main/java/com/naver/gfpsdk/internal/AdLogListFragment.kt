/*
 * Shows ad cache debug info in a ListView. The adapter lives as long as the fragment and is
 * attached each time the view is created. Every onResume reloads all debug cache info on a
 * background executor and hands it to the adapter as a list.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.naver.gfpsdk.InternalGfpAdCacheManager
import unnamed.BackgroundExecutor

internal class AdLogListFragment : Fragment() {

    private var listView: ListView? = null
    private val adapter = AdCacheLogAdapter()

    private fun refreshCacheInfo() {
        // Returns early when the fragment has no context, so no load starts while it is detached.
        val context = context ?: return

        BackgroundExecutor.callInBackground {
            InternalGfpAdCacheManager.getAllDebugCacheInfo(context)
        }.addSuccessCallback({
            // The adapter is updated even if the view has been destroyed in the meantime. It is
            // kept across views and attached again in onViewCreated.
            adapter.setItems(it.toList())
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.gfp__ad__debugger_list_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view. The adapter and its items are kept.
        listView = null
    }

    override fun onResume() {
        super.onResume()
        refreshCacheInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listView = view.findViewById(R.id.gfp__ad__debugger_list)
        val container = listView ?: return
        container.adapter = adapter
    }
}
