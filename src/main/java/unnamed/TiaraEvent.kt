/*
 * Serializable description of an analytics event whose own section, page and layer fields override
 * the ones from the screen where it is tracked. track merges both sources, then sends a page view,
 * a view impression or a click to CafeTiaraLogger according to actionType. Any other actionType
 * logs nothing.
 */
package unnamed

import net.daum.android.cafe.external.tiara.TiaraParams

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section

@Serializable
data class TiaraEvent(
    @SerialName("actionType")
    val actionType: String,

    @SerialName("section")
    val sectionCode: String? = null,
    @SerialName("sectionName")
    val sectionName: String? = null,

    @SerialName("page")
    val pageCode: String? = null,
    @SerialName("pageName")
    val pageName: String? = null,

    @SerialName("layer")
    val layerCode: String? = null,
    @SerialName("layerName")
    val layerName: String? = null,

    @SerialName("customProps")
    val customProps: Map<String, String>? = null,
) {
    fun track(tiaraSection: TiaraParams) {
        track(tiaraSection.section, tiaraSection.page)
    }

    fun track(section: Section, page: Page) {
        val code = sectionCode ?: section.code
        val action = sectionName ?: section.actionName
        val pageCode = pageCode ?: page.code
        val pageAction = pageName ?: page.getActionName(section)
        val layerAction = layerName
        val layerCode = layerCode

        when (actionType) {
            "pageview" -> {
                // Page views carry no layer part, and they pass the page's action kind only when
                // the event did not set its own page code.
                CafeTiaraLogger.pageViewWithQuery(
                    code,
                    pageCode,
                    joinParts(action, pageAction, null),
                    if (this.pageCode == null) page.getActionKind(section) else null,
                    customProps
                )
            }
            "viewimp" -> {
                // Impressions and clicks need a layer code; without one the event is dropped
                // silently.
                if (layerCode == null) return
                CafeTiaraLogger.viewImp(
                    code,
                    pageCode,
                    layerCode,
                    joinParts(action, pageAction, layerAction),
                    customProps
                )
            }
            "click" -> {
                if (layerCode == null) return
                CafeTiaraLogger.click(
                    code,
                    pageCode,
                    layerCode,
                    joinParts(action, pageAction, layerAction),
                    customProps = customProps
                )
            }
        }
    }

    companion object {
        /**
         * Joins the parts with underscores and appends the layer part only when it is non-null and
         * non-blank. For example, ("home", "list", "banner") gives "home_list_banner", while a
         * blank layer gives "home_list".
         */
        private fun joinParts(action: String, pageAction: String, layerAction: String?): String {
            return "${action}_${pageAction}${layerAction?.takeIf { it.isNotBlank() }?.let { "_$it" }.orEmpty()}"
        }
    }
}
