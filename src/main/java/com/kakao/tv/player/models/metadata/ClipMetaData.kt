/*
 * Describes a clip for callers through a builder: chained setters fill the Builder's fields,
 * build() hands the builder to the private constructor, and each property copies its builder field
 * once at construction. Builder changes made after build() don't reach an object that already
 * exists, and its properties can still be reassigned directly.
 */
package com.kakao.tv.player.models.metadata

/**
 * 클립관련 메타 데이터입니다.
 *
 */
class ClipMetaData private constructor(builder: Builder) {

    /**
     * 클립 아이디
     */
    var clipId = builder.clipId

    /**
     * 클립링크 아이디
     */
    var clipLinkId = builder.clipLinkId

    /**
     * 클립 대표 이미지
     */
    var coverImageUrl = builder.coverImageUrl

    /**
     * 클립 제목
     */
    var title = builder.title

    /**
     * 클립 재생 수
     */
    var playCount = builder.playCount

    /**
     * 클립 코멘트 수
     */
    var commentCount = builder.commentCount

    /**
     * 클립 채널 아이디
     */
    var channelId = builder.channelId

    /**
     * 클립 채널 명
     */
    var channelName = builder.channelName

    /**
     * 클립 생성 시간
     */
    var createTime = builder.createTime

    /**
     * Each setter returns this same builder via apply so calls can chain, and any field left unset
     * stays at 0 or null.
     */
    class Builder {
        /**
         * Internal visibility lets the outer constructor read the field while keeping it out of
         * other modules.
         */
        internal var clipId: Long = 0

        internal var clipLinkId: Long = 0

        internal var coverImageUrl: String? = null

        internal var title: String? = null

        internal var playCount: Long = 0

        internal var commentCount: Long = 0

        internal var channelId: Long = 0

        internal var channelName: String? = null

        internal var createTime: String? = null

        fun clipId(clipId: Long) = apply { this.clipId = clipId }

        fun clipLinkId(clipLinkId: Long) = apply { this.clipLinkId = clipLinkId }

        /**
         * The coverImageUrl, title and createTime setters take only non-null strings, so a null in
         * those fields means the setter was never called.
         */
        fun coverImageUrl(coverImageUrl: String) = apply { this.coverImageUrl = coverImageUrl }

        fun title(title: String) = apply { this.title = title }

        fun playCount(playCount: Long) = apply { this.playCount = playCount }

        fun commentCount(commentCount: Long) = apply { this.commentCount = commentCount }

        fun channelId(channelId: Long) = apply { this.channelId = channelId }

        fun channelName(channelName: String?) = apply { this.channelName = channelName }

        fun createTime(createTime: String) = apply { this.createTime = createTime }

        /**
         * Can be called repeatedly, and each call makes a new object from the builder's current
         * values.
         */
        fun build(): ClipMetaData {
            return ClipMetaData(this)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
