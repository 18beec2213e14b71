/*
 * Draws the popular widget from shared mutable refs. Mode 0 wraps the body in GlanceTheme by
 * invoking a mode 1 instance. The body shows an error view when loading failed or the page is
 * absent or empty, and otherwise the card list.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.glance.GlanceTheme
import kotlin.jvm.internal.Ref
import net.daum.android.cafe.appwidget.popular.PopularWidget
import net.daum.android.cafe.appwidget.popular.PopularWidgetList
import net.daum.android.cafe.model.popular.PopularPage

class PopularWidgetComposable(
    private val hasError: Ref.BooleanRef,
    private val page: Ref.ObjectRef<PopularPage?>,
    private val popularWidget: PopularWidget,
    private val mode: Int,
) {
    /** Mode 0 wraps the widget body in [GlanceTheme]; any other mode draws the body itself. */
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> GlanceTheme {
                PopularWidgetComposable(hasError, page, popularWidget, 1)()
            }
            else -> {
                // Reading the ref into a local lets the null check and the list use the same page.
                val currentPage = page.element
                if (hasError.element || currentPage == null || currentPage.cards.isEmpty()) {
                    popularWidget.ErrorView()
                } else {
                    PopularWidgetList(currentPage)
                }
            }
        }
    }
}
