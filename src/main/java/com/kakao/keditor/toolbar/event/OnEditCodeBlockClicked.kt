/*
 * Data-class event carrying a code block item, so two events holding equal items compare equal.
 */
package com.kakao.keditor.toolbar.event

import com.kakao.keditor.event.Event
import com.kakao.keditor.plugin.codeblock.CodeBlockItem

data class OnEditCodeBlockClicked(val item: CodeBlockItem) : Event {
    companion object {
        @JvmStatic
        fun newInstance(item: CodeBlockItem): OnEditCodeBlockClicked {
            return OnEditCodeBlockClicked(item)
        }
    }
}
