/*
 * Builds the my-cafe list screen on a view binding and keeps its error state. afterSetContentView
 * must run first, because every other method except isErrorLayoutVisible reads the lateinit
 * binding, adapter or decoration. Loaded cafes come in through onUpdateData. It either shows the
 * empty-state layout or passes favorites and all cafes to the adapter, then aligns the dividers
 * with the adapter's headers.
 */
package net.daum.android.cafe.activity.myhome.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.myhome.adapter.MyCafeAdapter
import net.daum.android.cafe.model.Cafe
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import net.daum.android.cafe.widget.recycler.ItemDecoration.TopBottomSpacesItemDecoration
import unnamed.CafeItemListener
import unnamed.DividerItemDecoration
import unnamed.MyCafeViewBinding
import unnamed.ScrollUtils

class MyCafeView(
    private val context: Context,
    private val listener: CafeItemListener,
    private val onRefreshListener: SwipeRefreshLayout.OnRefreshListener,
) {
    internal lateinit var binding: MyCafeViewBinding
    private lateinit var adapter: MyCafeAdapter
    private lateinit var decoration: DividerItemDecoration
    /**
     * Holds the last error layout requested, with NONE meaning none. It is kept across a rebind so
     * doAfterViews can show it again.
     */
    private var errorLayoutType = ErrorLayoutType.NONE

    fun afterSetContentView(binding: MyCafeViewBinding) {
        this.binding = binding
        doAfterViews()
    }

    fun doAfterViews() {
        binding.myCafeLayoutRefreshList.setOnRefreshListener(onRefreshListener)

        adapter = MyCafeAdapter(listener)
        binding.myCafeList.adapter = adapter

        val linearLayoutManager = LinearLayoutManager(context)
        binding.myCafeList.apply {
            this.layoutManager = linearLayoutManager
            addItemDecoration(
                TopBottomSpacesItemDecoration(
                    0,
                    9
                )
            )
            decoration = DividerItemDecoration(this@MyCafeView.context).also {
                it.setSecondaryDivider(R.drawable.line_divider_8)
            }
            addItemDecoration(decoration)
            // Clearing first keeps a repeated doAfterViews from stacking a second scroll listener
            // on the list.
            clearOnScrollListeners()
            addOnScrollListener(MyCafeScrollListener(this@MyCafeView, linearLayoutManager))
        }

        // The error layout's button reloads the list, as on the board and friend tabs.
        binding.myCafeErrorLayout.setOnButtonClickListener {
            onRefreshListener.onRefresh()
        }

        // Restore an error layout that was requested before the views existed
        errorLayoutType.takeUnless { it == ErrorLayoutType.NONE }?.let(::showErrorLayout)
    }

    fun hideErrorLayout() {
        binding.myCafeErrorLayout.hide()
        errorLayoutType = ErrorLayoutType.NONE
    }

    /**
     * Answers from the recorded type, not from the view's actual visibility.
     */
    fun isErrorLayoutVisible(): Boolean = ErrorLayoutType.NONE != errorLayoutType

    fun onUpdateData(data: List<Cafe>) {
        // The refresh spinner stops on every update, whether the list is empty or not.
        binding.myCafeLayoutRefreshList.isRefreshing = false

        if (data.isEmpty()) {
            // On an empty list the adapter keeps its previous data, and only the empty-state
            // layout covers it.
            showErrorLayout(ErrorLayoutType.EMPTY_MY_CAFE)
            return
        }

        hideErrorLayout()
        // Favorite cafes ordered by their display order
        val favoriteCafeList = data.filterTo(ArrayList()) { it.isFavorite }
            .apply { sortWith(Comparator { lhs, rhs -> lhs.dispord - rhs.dispord }) }

        // Favorites are sorted ascending by dispord, so dispord 5 and 2 come out as 2 then 5. They
        // go in together with a copy of the whole list.
        adapter.setDataList(favoriteCafeList, data.toMutableList())

        // This must follow setDataList, because the header and group divider positions come from
        // the data just set. Headers get no divider, and the group divider position gets the
        // secondary drawable.
        decoration.setIgnorePosition(ArrayList(adapter.getHeaderList()))
        decoration.setSecondaryDividerPosition(ArrayList(listOf(adapter.getGroupDividerPosition())))
    }

    fun scrollTop() = ScrollUtils.jumpScroll(binding.myCafeList)

    fun setRefresh(start: Boolean) {
        binding.myCafeLayoutRefreshList.isRefreshing = start
        // The initial progress indicator is only hidden here when refreshing stops.
        if (!start) binding.myCafeInitProgress.hide()
    }

    fun showErrorLayout(type: ErrorLayoutType) {
        this.errorLayoutType = type
        binding.myCafeErrorLayout.show(type)
    }
}
