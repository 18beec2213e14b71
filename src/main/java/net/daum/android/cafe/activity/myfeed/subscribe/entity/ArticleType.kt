/*
 * Classifies a subscribed item as article or memo from a code string.
 */
package net.daum.android.cafe.activity.myfeed.subscribe.entity

/**
 * 구독한 글 type. 메모 or 게시글
 */
enum class ArticleType {
    ARTICLE,
    MEMO;

    fun isArticle(): Boolean {
        return this == ARTICLE
    }

    companion object {
        /**
         * Only the exact string "C" gives MEMO; anything else falls back to ARTICLE.
         */
        fun from(article: String): ArticleType {
            return when (article) {
                "C" -> MEMO
                else -> ARTICLE
            }
        }
    }
}
