/*
 * Carries one or more file items to add, along with the focused item and position they relate to.
 */
package com.kakao.keditor.plugin.file.request

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.file.FileItem
import com.kakao.keditor.request.FocusedRequest

class AddFiles(vararg val items: FileItem) : FocusedRequest {

    override var focusedItem: KeditorItem? = null
    override var focusedPosition: Int = 0
}
