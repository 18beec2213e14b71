/*
 * Handles cafe home UI events for one fragment as a function object, and the type given at
 * construction picks the branch. Type 0 treats the argument as a DisplayMode: it logs the button
 * click and forwards Search, Join and Write to the activity view model, or requests a refresh.
 * Type 1 treats it as a BoardEvent and refreshes only when the event's group code matches the cafe
 * currently shown. Any other type refreshes unconditionally. Every branch returns Unit.
 */
package unnamed

import net.daum.android.cafe.activity.cafe.home.base.CafeHomeEventType
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeFragment
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.CafeDataModel

/**
 * type must agree with the argument passed to invoke, because the branches cast obj without
 * checking. A wrong or null argument throws ClassCastException or NullPointerException.
 */
class CafeHomeActionHandler(
    val fragment: CafeHomeFragment,
    val type: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val fragment = this.fragment
        return when (type) {
            0 -> {
                val displayMode = obj as DisplayMode
                when (displayMode) {
                    is QuickMode -> {
                        // QuickMode only logs the click and makes no view-model call.
                        CafeTiaraLogger.click(Section.cafe, Page.cafe_home_tab, Layer.quickmenu_btn)
                    }
                    is SearchMode -> {
                        CafeTiaraLogger.click(Section.cafe, Page.cafe_home_tab, Layer.search_btn)
                        fragment.activityViewModel.onClickSearch()
                    }
                    is JoinMode -> {
                        fragment.activityViewModel.onClickJoin()
                        CafeTiaraLogger.click(Section.cafe, Page.cafe_home_tab, Layer.join_btn_2)
                    }
                    is WriteMode -> {
                        fragment.activityViewModel.onClickWrite()
                        CafeTiaraLogger.click(Section.cafe, Page.cafe_home_tab, Layer.write_btn)
                    }
                    is RefreshMode -> {
                        CafeTiaraLogger.click(Section.cafe, Page.cafe_home_tab, Layer.refresh_btn)
                        fragment.cafeHomeViewModel.setEvent(CafeHomeEventType.Refresh)
                    }
                }
                Unit
            }
            1 -> {
                val boardEvent = obj as BoardEvent
                val code = boardEvent.grpCode
                val idx = boardEvent.fldId
                // Both grpCode and fldId must be non-empty, but fldId is only used as this guard.
                // An event with grpCode "a" and fldId "" does nothing.
                if (!CafeTextUtils.isEmpty(code) && !CafeTextUtils.isEmpty(idx)) {
                    // If the current model or its cafeInfo is null, grpcode is null and cannot
                    // equal the non-empty code, so no refresh happens.
                    val cafeDataModel: CafeDataModel? = fragment.activityViewModel.cafeInfoFlow.value.invoke()
                    val grpcode = cafeDataModel?.cafeInfo?.grpcode
                    if (grpcode == code) {
                        fragment.cafeHomeViewModel.setEvent(CafeHomeEventType.Refresh)
                    }
                }
                Unit
            }
            else -> {
                // Any other type, for example 2 or -1, refreshes without reading obj.
                fragment.cafeHomeViewModel.setEvent(CafeHomeEventType.Refresh)
                Unit
            }
        }
    }
}
