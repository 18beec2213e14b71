/*
 * An editor item of type HTML that holds raw source text; it is Serializable so it can travel as
 * an intent extra.
 */
package com.kakao.keditor.plugin.html

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.KeditorItemType

import java.io.Serializable

@KeditorItemType(type = HTML)
class HtmlItem : KeditorItem(), Serializable {
    var source: String = ""
}
