package net.daum.android.cafe.activity.write.article

import com.kakao.keditor.plugin.itemspec.opengraph.OpenGraphItem

// Loaded open graph items need no further handling.
internal val OpenGraphItemCallback: (OpenGraphItem) -> Unit = {
}
