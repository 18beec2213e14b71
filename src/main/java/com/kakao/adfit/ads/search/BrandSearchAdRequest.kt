/*
 * An immutable keyword request built through Builder, whose keyword can be read and replaced
 * before build. BrandSearchAdLoader sends this keyword as the ukeyword parameter.
 */
package com.kakao.adfit.ads.search

import androidx.annotation.Keep

@Keep
class BrandSearchAdRequest private constructor(
    val keyword: String,
) {

    @Keep
    class Builder(
        private var keyword: String
    ) {

        fun getKeyword(): String {
            return keyword
        }

        fun setKeyword(keyword: String): Builder {
            this.keyword = keyword
            return this
        }

        fun build(): BrandSearchAdRequest {
            return BrandSearchAdRequest(keyword)
        }
    }

}
