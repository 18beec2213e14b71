/*
 * Turns a home-screen label item into a title plus an optional action. Each action constant
 * supplies its own label string, an optional icon and click behaviour. The mapper finds the action
 * by matching the model's dataType against constant names, and the action stays null when nothing
 * matches. Clicking a label with an action opens that action's screen and then logs the click
 * through CafeTiaraLogger, using the same section and page but a layer for each action.
 */
package net.daum.android.cafe.v5.presentation.model

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import net.daum.android.cafe.R
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import unnamed.CafeTiaraLogger
import net.daum.android.cafe.v5.domain.model.OcafeMainHomeItemModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper
import net.daum.android.cafe.v5.presentation.screen.ocafe.explore.OcafeTableExploreActivity
import net.daum.android.cafe.v5.presentation.screen.ocafe.latest.OcafeLatestPostActivity

data class OcafeLabel(val title: String, val action: ActionType? = null) {

    companion object : ModelMapper<OcafeMainHomeItemModel.LabelItemModel, OcafeLabel> {
        override fun from(model: OcafeMainHomeItemModel.LabelItemModel): OcafeLabel = OcafeLabel(
            title = model.name,
            action = ActionType.values().firstOrNull() { it.name == model.dataType }
        )
    }

    enum class ActionType {
        POPULAR_TABLE {
            override fun label(): Int = R.string.cafe_label_table_explore
            override fun icon(): Int = R.drawable.ic_18_table_line

            override fun click(context: Context) {
                context.startActivity(OcafeTableExploreActivity.newIntent(context))
                CafeTiaraLogger.click(Section.top, Page.table, Layer.table_explore_btn)
            }
        },
        LATEST_POST {
            override fun label(): Int = R.string.cafe_label_all_latest

            override fun click(context: Context) {
                context.startActivity(OcafeLatestPostActivity.newIntent(context))
                CafeTiaraLogger.click(Section.top, Page.table, Layer.recent_all_btn)
            }
        };

        /**
         * Only POPULAR_TABLE overrides this, so LATEST_POST has no icon and callers must handle
         * null.
         */
        @DrawableRes
        open fun icon(): Int? = null

        @StringRes
        abstract fun label(): Int

        abstract fun click(context: Context)
    }

}
