/*
 * Hosts a Compose trend-keyword list inside a classic Android view: the composable content reads
 * the keyword item from a Compose state holder and passes taps to the optional listener. Calling
 * setData replaces that state, so Compose redraws the list with the new item; until then it shows
 * the empty item.
 */
package net.daum.android.cafe.activity.search.main

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import unnamed.SearchTrendList

class SearchTrendListComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Told which trend keyword was tapped; may be null.
     */
    var listener: ((HomeTrendKeywordItem.Keyword) -> Unit)? = null

    @Composable
    override fun Content() {
        CafeTheme {
            // listener is a plain property rather than Compose state, so assigning a new one takes
            // effect only at the next recomposition, such as the one setData triggers.
            SearchTrendList(item = itemState.value, onKeywordClick = listener)
        }
    }

    internal val tiaraPageInfo = TiaraParams(Section.top, Page.all_search)
    /**
     * Starts as the empty item so Content has something to draw before setData is first called.
     */
    private val itemState = mutableStateOf(HomeTrendKeywordItem.empty())

    fun setData(
        item: HomeTrendKeywordItem,
    ) {
        itemState.value = item
    }
}
