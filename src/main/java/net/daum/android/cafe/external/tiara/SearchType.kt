/*
 * Search entry kinds, each tied to the tiara layer logged for it.
 */
package net.daum.android.cafe.external.tiara

enum class SearchType(val tiaraLayer: Layer) {
    btn(Layer.search_btn),
    recent(Layer.search_recent),
    suggest(Layer.search_recommend),
    trend(Layer.search_keyword_trend),
}
