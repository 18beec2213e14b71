/*
 * Splits item display into two steps: first create a View under a parent, then bind a typed
 * KeditorItem to it with its position and the editor state.
 */
package com.kakao.keditor.plugin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kakao.keditor.KeditorItem
import com.kakao.keditor.KeditorState

interface ItemViewHandler<T : KeditorItem> {

    /**
     * The inflater defaults to one built from the parent's context, so callers may omit it.
     */
    fun onViewCreated(parent: ViewGroup, layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)): View

    fun onItemBound(view: View, item: T, position: Int, editorState: KeditorState)

}
