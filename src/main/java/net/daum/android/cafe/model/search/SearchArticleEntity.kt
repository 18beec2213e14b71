/*
 * Carries the parameters of an article search, joining folder ids into one comma-separated string
 * and flagging follow-up loads.
 */
package net.daum.android.cafe.model.search

data class SearchArticleEntity(
    var grpcode: String? = null,
    var fldid: String = "",
    var fldIdList: List<String> = emptyList(),
    var query: String? = null,
    var pageNum: Int = 0,
    var listNum: Int = 0,
    var searchType: String? = null,
    var sortType: String? = null,
    var headContent: String? = null,
    var lastmemoid: Int = 0,
    var lastnick: String? = null,
    var lastid: Int = 0
) {
    val fldids: String
        get() = fldIdList.joinToString(",")

    /**
     * E.g. pageNum 1 with lastmemoid -1 gives false; any page above 1 gives true.
     */
    val isMoreLoading: Boolean
        get() = pageNum > 1 || lastmemoid > -1
}
