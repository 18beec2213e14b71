/*
 * Lets an implementer supply a RecyclerView.ItemDecoration that offsets or draws around list
 * items.
 */
package com.kakao.keditor.plugin

import androidx.recyclerview.widget.RecyclerView

interface HasItemDecoration {

    fun itemDecoration(): RecyclerView.ItemDecoration

}
