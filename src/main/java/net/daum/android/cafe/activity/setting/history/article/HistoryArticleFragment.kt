/*
 * Shows the user's read-article history as a list and lets them open or delete entries. The
 * adapter is built once in onCreate with a confirm-dialog callback. onViewCreated binds the
 * layout, then connects the adapter's click and delete callbacks to the view model and observes
 * its article list and show-article event. Each observer is tied to the view lifecycle. Both the
 * navigation bar menu and the back button go through closeFragment.
 */
package net.daum.android.cafe.activity.setting.history.article

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.widget.CafeDialog
import unnamed.DividerItemDecoration
import unnamed.FragmentHistoryArticleBinding
import unnamed.ScrollAutoHideHelper

class HistoryArticleFragment : CafeBaseFragment() {
    private lateinit var historyArticleAdapter: HistoryArticleAdapter

    private lateinit var binding: FragmentHistoryArticleBinding

    private val viewModel: HistoryArticleViewModel by viewModels { HistoryArticleViewModel.FACTORY }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created in onCreate rather than with the view, so it outlives view
        // recreation. Its confirm callback calls requireContext, so it must only fire while the
        // fragment is attached.
        historyArticleAdapter = HistoryArticleAdapter(::showConfirm)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Only the root is returned here. onViewCreated then binds that same view again to get the
        // binding.
        return FragmentHistoryArticleBinding.inflate(inflater).root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHistoryArticleBinding.bind(view)

        with(binding) {
            cafeLayout.setOnClickNavigationBarMenuListener { _, _ -> closeFragment() }

            with(recyclerView) {
                layoutManager = LinearLayoutManager(context)
                adapter = historyArticleAdapter
                addItemDecoration(DividerItemDecoration(context))
                // The callback passed here scrolls the list back to its first item.
                ScrollAutoHideHelper.newInstance(frameLayout, this) { binding.recyclerView.scrollToPosition(0) }
                    .noUseAutoHide()
                    .attach()
            }
        }

        // Each emitted list replaces the adapter's contents through submitList. Observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.articles.observe(viewLifecycleOwner) { articles -> historyArticleAdapter.submitList(articles) }
        // The callbacks are reassigned on every view creation so they always point at the current
        // view model methods.
        historyArticleAdapter.onItemClick = viewModel::onClickItem
        historyArticleAdapter.onDeleteItem = viewModel::deleteReadArticle
        // A tapped entry opens its article in the cafe screen.
        viewModel.showArticleEvent.observe(viewLifecycleOwner) { item ->
            item ?: return@observe
            // The entry's dataid is passed to the intent builder as a string.
            startActivity(
                CafeActivity.intent(requireContext())
                    .startFragment(CafeFragmentType.ARTICLE)
                    .grpCode(item.grpcode)
                    .fldId(item.fldid)
                    .dataId(item.dataid.toString())
                    .get(),
            )
        }

        // The callback is registered with viewLifecycleOwner, so it is removed with the view.
        // Because it is created enabled, it intercepts every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closeFragment()
                }
            },
        )
    }

    /**
     * If the parent manager has back stack entries, the top one is popped at once. Otherwise the
     * whole activity is finished.
     */
    private fun closeFragment() {
        parentFragmentManager.run {
            if (backStackEntryCount > 0) {
                popBackStackImmediate()
            } else {
                finishActivity2()
            }
        }
    }

    /**
     * Builds a cancelable dialog. Only the positive button runs onPositive; cancel just dismisses
     * it.
     */
    private fun showConfirm(
        titleResId: Int,
        positiveButtonResId: Int,
        onPositive: () -> Unit,
    ) {
        CafeDialog.Builder(requireContext())
            .setTitle(titleResId)
            .setPositiveButton(
                positiveButtonResId,
            ) { _, _ -> onPositive() }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .show()
    }
}
