/*
 * Models a horizontal rule whose style is a string such as "style3", and looks up a drawable
 * resource for that style by name at runtime.
 */
package com.kakao.keditor.plugin.horizontalrule

import com.kakao.keditor.Keditor
import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.KeditorItemType

@KeditorItemType(type = HORIZONTAL_RULE)
class HorizontalRuleItem(
    var style: String = "style1"
) : KeditorItem() {

    fun equals(styleNum: Int): Boolean {
        return "style$styleNum" == style
    }

    /**
     * Returns 0 when no drawable named ke_item_horizontal_rule_ plus the style exists, as
     * getIdentifier does.
     */
    fun imageSrc(): Int = Keditor.context.resources.getIdentifier(
        "ke_item_horizontal_rule_$style",
        "drawable",
        Keditor.context.packageName
    )

    companion object {
        fun newInstance(@HorizontalRuleStyle styleNum: Int): HorizontalRuleItem {
            return HorizontalRuleItem("style$styleNum")
        }
    }
}
