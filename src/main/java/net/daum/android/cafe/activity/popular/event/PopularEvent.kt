/*
 * Builds tagged, mutable event objects in which a Type value says which other fields carry data.
 * Each companion factory creates a fresh instance, sets its type, and fills only the fields that
 * type uses. Every other field keeps its default: NONE type, IDLE load state, page 1, empty
 * category strings, and null category, card and content.
 */
package net.daum.android.cafe.activity.popular.event

import net.daum.android.cafe.activity.popular.service.LoadState
import net.daum.android.cafe.model.popular.PopularCard
import net.daum.android.cafe.model.popular.PopularCategory
import net.daum.android.cafe.model.popular.PopularContent

class PopularEvent {
    /**
     * NONE is the type of an instance not built by a factory; LOAD_NEXT has no factory in this
     * companion.
     */
    enum class Type {
        NONE,
        SET_LOAD_STATE,
        LOAD_LIST,
        LOAD_LIST_ALL,
        MOVE_PAGE,
        CLICK_ITEM,
        CLICK_LIST_INNER_ITEM,
        CLICK_LIST_SHARE,
        SCROLL_TO_TOP,
        LOAD_NEXT,
        CLICK_DAILY_CATEGORIES,
        LOAD_AD,
    }

    var type: Type = Type.NONE
    /**
     * It is internal, as is the only factory that sets it, so this state can be changed only
     * within the module.
     */
    internal var loadState: LoadState = LoadState.IDLE
    var isScrollTop: Boolean = false

    /**
     * Only MOVE_PAGE uses this; LOAD_LIST carries its page in popularCategoryPage instead.
     */
    var page = 1

    var popularCategory: PopularCategory? = null

    var popularCategoryType = ""
    var popularCategoryId = ""
    var popularCategoryPage: Int = 1
    var popularCard: PopularCard? = null
    var popularContent: PopularContent? = null

    companion object {
        /**
         * The argument defaults to false, so a bare call requests a full reload without scrolling.
         */
        fun createLoadListAllEvent(scrollTop: Boolean = false): PopularEvent = PopularEvent().apply {
                type = Type.LOAD_LIST_ALL
                isScrollTop = scrollTop
        }

        /**
         * The card is set and popularContent stays null; the inner-item event below does the
         * reverse.
         */
        fun createClickItemEvent(popularCategory: PopularCategory, popularCard: PopularCard): PopularEvent = PopularEvent().apply {
                type = Type.CLICK_ITEM
                this.popularCategory = popularCategory
                this.popularCard = popularCard
            }

        fun createClickListInnerItemEvent(popularCategory: PopularCategory, popularContent: PopularContent): PopularEvent = PopularEvent().apply {
                type = Type.CLICK_LIST_INNER_ITEM
                this.popularCategory = popularCategory
                this.popularContent = popularContent
        }

        fun createClickListShareEvent(popularCategory: PopularCategory): PopularEvent = PopularEvent().apply {
                type = Type.CLICK_LIST_SHARE
                this.popularCategory = popularCategory
        }

        fun createDailyToolbarTitleEvent(): PopularEvent = PopularEvent().apply {
            type = Type.CLICK_DAILY_CATEGORIES
        }

        /**
         * For example, createLoadListEvent(type, id, 3) sets popularCategoryPage to 3, while page
         * stays 1.
         */
        fun createLoadListEvent(popularCategoryType: String, popularCategoryId: String, popularCategoryPage: Int): PopularEvent = PopularEvent().apply {
                type = Type.LOAD_LIST
                this.popularCategoryType = popularCategoryType
                this.popularCategoryId = popularCategoryId
                this.popularCategoryPage = popularCategoryPage
        }

        fun createMovePageEvent(page: Int): PopularEvent = PopularEvent().apply {
            type = Type.MOVE_PAGE
            this.page = page
        }

        fun createReLoadAdEvent(): PopularEvent = PopularEvent().apply {
            type = Type.LOAD_AD
        }

        fun createScrollToTopEvent(): PopularEvent = PopularEvent().apply {
            type = Type.SCROLL_TO_TOP
        }

        internal fun createSetLoadStateEvent(loadState: LoadState): PopularEvent = PopularEvent().apply {
            type = Type.SET_LOAD_STATE
            this.loadState = loadState
        }
    }
}
