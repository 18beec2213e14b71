/*
 * Holds the settings for a native ad request in immutable objects that can only be made through
 * nested builders: NativeAdRequest holds the ad count, keyword filters and optional Content and
 * User parts, each with its own Builder. Callers chain setters, which return the same builder
 * through apply, and finish with build, which copies the builder's current fields into a new
 * instance. Builder fields start as null except adCount, which starts at 1, so any part never set
 * stays null in the built object.
 */
package com.kakao.adfit.ads.media

import com.kakao.adfit.common.InternalApi

/**
 * The private constructor means only Builder.build creates instances, and every property is
 * read-only afterwards.
 */
@InternalApi
class NativeAdRequest private constructor(
    val adCount: Int,
    val keyword: String?,
    val excludeKeyword: String?,
    val content: Content?,
    val user: User?
) {

    @InternalApi
    class Builder {

        /**
         * Defaults to one ad; setAdCount stores any Int as given, including zero or negative
         * values, and build passes it on unchanged.
         */
        private var adCount: Int = 1
        private var keyword: String? = null
        private var excludeKeyword: String? = null
        private var content: Content? = null
        private var user: User? = null

        /**
         * Each call makes a new request from the builder's current values, so one builder can
         * produce several requests, and later setter calls leave requests already built untouched.
         */
        fun build() = NativeAdRequest(
            adCount = adCount,
            keyword = keyword,
            excludeKeyword = excludeKeyword,
            content = content,
            user = user
        )

        fun getAdCount() = adCount

        fun getContent() = content

        fun getExcludeKeyword() = excludeKeyword

        fun getKeyword() = keyword

        fun getUser() = user

        fun setAdCount(count: Int) = apply { this.adCount = count }

        /**
         * Takes a non-null Content, so once set the content can't be cleared back to null through
         * this builder, unlike the keyword setters, which accept null.
         */
        fun setContent(content: NativeAdRequest.Content) = apply { this.content = content }

        fun setExcludeKeyword(keyword: String?) =
            apply { this.excludeKeyword = keyword }

        fun setKeyword(keyword: String?) = apply { this.keyword = keyword }

        fun setUser(user: NativeAdRequest.User) = apply { this.user = user }
    }

    /**
     * Same pattern as the outer request: a private constructor filled only by
     * Content.Builder.build, with every field optional.
     */
    @InternalApi
    class Content private constructor(
        val id: String?,
        val url: String?,
        val title: String?,
        val searchKeyword: String?,
        val keywords: List<String>?,
        val categoryTaxonomies: Int?,
        val categories: List<String>?,
        val sectionCategories: List<String>?
    ) {

        @InternalApi
        class Builder {

            private var id: String? = null
            private var url: String? = null
            private var title: String? = null
            private var searchKeyword: String? = null
            private var keywords: List<String>? = null
            private var categoryTaxonomies: Int? = null
            private var categories: List<String>? = null
            private var sectionCategories: List<String>? = null

            /**
             * The List overloads keep the caller's reference without copying it, while the vararg
             * overloads below build a new list with toList; either kind replaces the stored value
             * rather than appending to it.
             */
            fun setCategories(categories: List<String>?) = apply { this.categories = categories }

            fun setKeywords(keywords: List<String>?) = apply { this.keywords = keywords }

            fun setSectionCategories(sectionCategories: List<String>?) =
                apply { this.sectionCategories = sectionCategories }

            /**
             * Called with no arguments, this stores an empty list rather than null.
             */
            fun setCategories(vararg categories: String) =
                apply { this.categories = categories.toList() }

            fun setKeywords(vararg keywords: String) = apply { this.keywords = keywords.toList() }

            fun setSectionCategories(vararg sectionCategories: String) =
                apply { this.sectionCategories = sectionCategories.toList() }

            fun build() = Content(
                id = id,
                url = url,
                title = title,
                searchKeyword = searchKeyword,
                keywords = keywords,
                categoryTaxonomies = categoryTaxonomies,
                categories = categories,
                sectionCategories = sectionCategories
            )

            fun getCategories() = this.categories

            fun getCategoryTaxonomies() = categoryTaxonomies

            fun getId() = id

            fun getKeywords() = keywords

            fun getSearchKeyword() = searchKeyword

            fun getSectionCategories() = sectionCategories

            fun getTitle() = title

            fun getUrl() = url

            fun setCategoryTaxonomies(value: Int?) =
                apply { this.categoryTaxonomies = value }

            fun setId(id: String?) = apply { this.id = id }

            /**
             * Unlike the other Content setters, this one takes only a non-null keyword.
             */
            fun setSearchKeyword(keyword: String) = apply { this.searchKeyword = keyword }

            fun setTitle(title: String?) = apply { this.title = title }

            fun setUrl(url: String?) = apply { this.url = url }
        }
    }

    @InternalApi
    class User private constructor(val keywords: List<String>?) {

        @InternalApi
        class Builder {

            private var keywords: List<String>? = null

            fun setKeywords(keywords: List<String>?) = apply { this.keywords = keywords }

            /**
             * As with Content, the vararg form copies into a new list and an empty call stores an
             * empty list.
             */
            fun setKeywords(vararg keywords: String) = apply { this.keywords = keywords.toList() }

            fun build() = User(keywords = keywords)

            fun getKeywords() = keywords
        }
    }
}
