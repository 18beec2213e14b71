/*
 * Shows a single-row RecyclerView header with the formatted popular-post count and a button for
 * choosing the period. Tapping the button opens a single-choice dialog. Picking a row maps its
 * index to a period, passes it to onClickPeriod, logs a Tiara click and closes the dialog.
 * postCount and period are delegated to observers that call notifySingleItemChanged only when the
 * value really changes, so onBindViewHolder rebinds with the new pair. The dialog callback never
 * assigns period itself, so the button label changes only once period is set on this adapter.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.popular.adapter

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import dialog.SingleChoiceAdapter
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import net.daum.android.cafe.R
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.Tiara
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.extension.setFontColor
import net.daum.android.cafe.extension.toAnnotatedString
import unnamed.CafeTextUtils
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeFilterButton
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeResultFilterItem
import net.daum.android.cafe.v5.presentation.screen.otable.home.popular.OtablePopularPostPeriod
import net.daum.android.cafe.widget.CafeAlertDialog
import net.daum.android.cafe.widget.recycler.SingleItemRecyclerAdapter

class OtablePopularPostHeaderAdapter(
    private val onClickPeriod: (OtablePopularPostPeriod) -> Unit,
) : SingleItemRecyclerAdapter<OtablePopularPostHeaderAdapter.ComposeVH>() {
    /**
     * Starts at 0. Assigning the value it already holds causes no rebind.
     */
    var postCount: Int by PostCountObserver(0, this)
    var period: OtablePopularPostPeriod by PeriodObserver(OtablePopularPostPeriod.DAILY, this)

    override fun onBindViewHolder(holder: ComposeVH, position: Int) {
        // The pair is ordered as count, then period, to match how ComposeVH reads item.first and
        // item.second.
        holder.bind(Pair(postCount, period), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposeVH {
        val context = parent.context
        // The holder's click callback receives a period but ignores it and opens the dialog
        // instead. period.ordinal is read when the button is tapped, so the preselected row always
        // reflects the current period.
        return ComposeVH.create(parent) {
            CafeAlertDialog.Builder(context)
                .setTitle(R.string.OtablePopularPostFragment_period_title)
                .setAdapter(
                    SingleChoiceAdapter.create(
                        context,
                        context.resources.getStringArray(R.array.otable_popular_post_period),
                        period.ordinal,
                    ),
                ) { dialog, which ->
                    val selectedPeriod = OtablePopularPostPeriod.get(which)

                    // The tapped row index goes through OtablePopularPostPeriod.get, while the
                    // preselected row comes from ordinal, so both sides treat row positions as
                    // periods.
                    onClickPeriod(selectedPeriod)
                    // Each period maps to its own layer, and the when covers every case, so the
                    // click is logged only after the owner has been notified.
                    Tiara.click(
                        Section.table,
                        Page.hot_post,
                        when (selectedPeriod) {
                            OtablePopularPostPeriod.DAILY -> Layer.filter_daily
                            OtablePopularPostPeriod.WEEKLY -> Layer.filter_weekly
                            OtablePopularPostPeriod.MONTHLY -> Layer.filter_monthly
                        },
                    )

                    dialog.dismiss()
                }
                .show()

            // Runs right after show(), so tapping the filter button is logged even if the dialog
            // is closed without a choice.
            Tiara.click(Section.table, Page.hot_post, Layer.filter_btn)
        }
    }

    /**
     * The header is always exactly one row.
     */
    override fun getItemCount(): Int = 1

    class ComposeVH(
        composeView: ComposeView,
        private val onClickPeriod: (OtablePopularPostPeriod) -> Unit,
    ) : CafeComposeViewHolder<Pair<Int, OtablePopularPostPeriod>>(composeView) {
        /**
         * Rebuilds from the (count, period) pair. remember is keyed on this holder and the item,
         * so the button's click lambda is recreated only when one of them changes.
         */
        @Composable
        override fun ComposeView(
            item: Pair<Int, OtablePopularPostPeriod>,
            position: Int,
        ) {
            // A Context is needed here only to resolve the highlight colour through ContextCompat.
            val context = LocalContext.current
            // The formatted count is used twice: once as the string argument, and once as the text
            // that setFontColor highlights in point_color. The result is then parsed as HTML and
            // turned into an AnnotatedString.
            val postCount = CafeTextUtils.getDecimalFormatString(item.first)

            OcafeResultFilterItem(
                modifier = Modifier.fillMaxWidth(),
                resultText = stringResource(R.string.OtableHomeFragment_popular_item_count, postCount)
                    .setFontColor(
                        postCount,
                        ContextCompat.getColor(context, R.color.point_color),
                    ).fromHtml()
                    .toAnnotatedString(),
                filterButton = {
                    OcafeFilterButton(
                        text = stringResource(getResId(item.second)),
                        description = stringResource(R.string.acc_explanation_tap_twice_to_select_sort_criteria),
                        onClick = remember(this, item) { { onClickPeriod(item.second) } },
                    )
                },
            )
        }

        /**
         * Picks the label string for the button. The when covers every period, so adding one
         * requires a new label here.
         */
        private fun getResId(period: OtablePopularPostPeriod) = when (period) {
            OtablePopularPostPeriod.DAILY -> R.string.OtablePopularPostFragment_period_daily
            OtablePopularPostPeriod.WEEKLY -> R.string.OtablePopularPostFragment_period_weekly
            OtablePopularPostPeriod.MONTHLY -> R.string.OtablePopularPostFragment_period_monthly
        }

        companion object {
            fun create(
                parent: ViewGroup,
                onClickPeriod: (OtablePopularPostPeriod) -> Unit,
            ): ComposeVH {
                // Each holder gets its own ComposeView, created from the parent's context without
                // being attached to the parent.
                val composeView = ComposeView(parent.context)
                return ComposeVH(composeView, onClickPeriod)
            }
        }
    }

    class PostCountObserver(
        initialValue: Int,
        private val adapter: OtablePopularPostHeaderAdapter,
    ) : ObservableProperty<Int>(initialValue) {
        /**
         * afterChange runs after the new value is stored, and the comparison skips notifications
         * for unchanged counts.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            if (oldValue != newValue) adapter.notifySingleItemChanged()
        }
    }

    class PeriodObserver(
        initialValue: OtablePopularPostPeriod,
        private val adapter: OtablePopularPostHeaderAdapter,
    ) : ObservableProperty<OtablePopularPostPeriod>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: OtablePopularPostPeriod,
            newValue: OtablePopularPostPeriod,
        ) {
            // Same rule as the count: notifySingleItemChanged runs only when the period actually
            // differs.
            if (oldValue != newValue) adapter.notifySingleItemChanged()
        }
    }
}
