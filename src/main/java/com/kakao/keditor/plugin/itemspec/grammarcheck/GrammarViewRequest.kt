/*
 * Base view request naming the editor item a grammar action targets.
 */
package com.kakao.keditor.plugin.itemspec.grammarcheck

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.util.eventbus.ViewRequest

open class GrammarViewRequest(
    val keditorItem : KeditorItem
) : ViewRequest()
