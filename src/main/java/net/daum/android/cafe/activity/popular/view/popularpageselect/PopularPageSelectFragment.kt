/*
 * Shows a picker of daily, weekly and monthly popular pages. Its titles come from the view model's
 * pages flow, which is collected with the fragment's lifecycle. Tapping an entry passes the page
 * index stored in that entry's tag to movePageListener, if one is set. It then posts a
 * ClosePopularDrawer event through the view model. The binding is created in onCreateView, so it
 * exists before any pages arrive for refreshPopularPageList to write into.
 */
package net.daum.android.cafe.activity.popular.view.popularpageselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.extension.onClick

import unnamed.ClosePopularDrawer
import unnamed.HiltBaseFragment
import unnamed.PopularPageSelect
import unnamed.PopularPageSelectBinding
import net.daum.android.cafe.R
import net.daum.android.cafe.util.CafeStringUtil

class PopularPageSelectFragment : HiltBaseFragment(), OnClickListener {
    private val viewModel: PopularPageSelectViewModel by viewModels()
    private lateinit var binding: PopularPageSelectBinding
    var movePageListener: ((Int) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = PopularPageSelectBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click handlers are set through a fresh bind of the view that onCreateView returned, so
        // they reach the same row views as the stored binding.
        with(PopularPageSelectBinding.bind(view)) {
            rlDaily.onClick { onClick(rlDaily) }
            rlWeekly.onClick { onClick(rlWeekly) }
            rlMonthly.onClick { onClick(rlMonthly) }
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.pages.launchWithLifecycle(this) { refreshPopularPageList(it) }
    }

    private fun refreshPopularPageList(pages: PopularPageSelect) {
        binding.tvDailyTitle.text = pages.dailyTitle
        binding.tvWeeklyTitle.text = pages.weeklyTitle
        binding.tvMonthlyTitle.text = pages.monthlyTitle
        // Only the daily row gets a description, made by filling the string template with
        // dailyDesc.
        binding.tvDailyDesc.text = CafeStringUtil.getTemplateMessage(
            requireContext(),
            R.string.popular_daily_title_description,
            pages.dailyDesc
        ).toString()
    }

    override fun onClick(v: View) {
        // The clicked view's tag holds the index of the page to move to.
        if (v.tag != null) {
            // The tag must be a String of digits; for example, a tag of "1" moves to page 1.
            val page = (v.tag as String).toInt()
            movePageListener?.invoke(page)
        }
        // This runs whether or not a page was chosen, so every click closes the drawer.
        viewModel.event(ClosePopularDrawer.INSTANCE)
    }

    companion object {
        @JvmField
        val TAG: String = PopularPageSelectFragment::class.java.simpleName
    }
}
