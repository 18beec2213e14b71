/*
 * Renders one grouped list item from a hard-coded group PopularContent whose peopleList holds
 * three articles, shown with the TABLE_TYPE icon at rank 1. Three no-op callbacks are wired to
 * header clicks, child clicks and child long clicks. The header callback takes two Ints and the
 * child callbacks take one.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.compose.runtime.Composable
import kotlin.collections.listOf
import net.daum.android.cafe.model.popular.PopularContent

/**
 * Positional copy replaces only the first two constructor values, a new text and an Int that runs
 * 1, 2, 3 across the entries. Everything else is kept from articleContent1, so all three articles
 * share its remaining fields. The third entry is built inline the same way.
 */
internal val PopularViewListItemContent: @Composable () -> Unit = {
    // Sample article shown in the list; the other entries are copies of it
    val articleContent1 = PopularContent(
        "이서진의 뉴욕뉴욕 컨텐츠 본질을 파악한 댓글",
        1,
        "1IHuH",
        "democlub",
        "ReHf",
        "4619347",
        "http://t1.cdn.example/cafeattach/1IHuH/edb3f04519f5d094c4632ddadf15f2123baad10a",
        "＊데모클럽＊ 예시 모임",
        "Y",
        createDate = ""
    )
    val articleContent2 = articleContent1.copy(
        "몇시간동안 자기를 이뻐해준 사람이 차 타고 떠나자 계속 쫓아가는 유기견 (해피엔딩)",
        2
    )

    PopularViewListItem(
        groupContent = PopularContent(
            "어제 이 시간",
            image = "https://i1.cdn.example/cfile264/image/2521655056C3E39B08D6B8",
            backgroundColor = "#FAF58C",
            bgImage = null,
            description = "출처 : https://www.instagram.com/p/sample/",
            createDate = "20160201",
            peopleList = listOf(
                articleContent1,
                articleContent2,
                articleContent1.copy("수상하게 거대하게 자란 고목나무.gif", 3),
            ),
            beforeRank = "yesterday"
        ),
        popularListIcon = PopularListIcon.TABLE_TYPE,
        rank = 1,
        onHeaderClickListener = PopularViewListItemAction1,
        onChildItemClickListener = PopularViewListItemAction2,
        onChildItemLongClickListener = PopularViewListItemAction3
    )
}
