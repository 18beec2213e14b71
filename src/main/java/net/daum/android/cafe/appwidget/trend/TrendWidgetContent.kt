package net.daum.android.cafe.appwidget.trend

import androidx.compose.runtime.Composable
import com.google.gson.Gson
import net.daum.android.cafe.v5.domain.model.home.HomeTrendKeywordItemModel
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem
import unnamed.TrendWidgetList

/**
 * The trend widget's content from the cached trends: TrendWorker stores the home trend model as
 * Gson JSON under "WIDGET_TREND", and the list shows it in the layout that fits the widget size.
 */
@Composable
fun TrendWidgetContent(trendItemsJsonString: String) {
    val model = Gson().fromJson(trendItemsJsonString, HomeTrendKeywordItemModel::class.java)
    TrendWidgetList(HomeTrendKeywordItem.from(model))
}
