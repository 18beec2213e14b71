/*
 * Describes a live broadcast, built the same way as ClipMetaData: chained Builder setters, then
 * build() passes the builder to the private constructor, which copies each field once into a
 * mutable property.
 */
package com.kakao.tv.player.models.metadata

class LiveMetaData private constructor(builder: Builder) {

    /**
     * 라이브 링크 아이디
     */
    var liveLinkId = builder.liveLinkId

    /**
     * 라이브 대표 이미지
     */
    var coverImageUrl = builder.coverImageUrl

    /**
     * 라이브 제목
     */
    var title = builder.title

    /**
     * 라이브 채널 아이디
     */
    var channelId = builder.channelId

    /**
     * 라이브 채널 이미지
     */
    var channelImage = builder.channelImage

    /**
     * 라이브 채널 명
     */
    var channelName = builder.channelName

    /**
     * 라이브 현재 시청자 수
     */
    var ccuCount = builder.ccuCount

    class Builder {
        /**
         * The link id here is a String, unlike the Long link id in ClipMetaData, and it stays null
         * until set.
         */
        internal var liveLinkId: String? = null
        internal var coverImageUrl: String? = null
        internal var title: String? = null
        /**
         * This is the only non-nullable field, so it defaults to 0 when never set.
         */
        internal var channelId: Long = 0
        internal var channelImage: String? = null
        internal var channelName: String? = null
        internal var ccuCount: String? = null

        fun liveLinkId(liveLinkId: String) = apply { this.liveLinkId = liveLinkId }

        fun coverImageUrl(coverImageUrl: String) = apply { this.coverImageUrl = coverImageUrl }

        fun title(title: String) = apply { this.title = title }

        fun channelId(channelId: Long) = apply { this.channelId = channelId }

        /**
         * The channelImage, channelName and ccuCount setters accept null, so callers can clear
         * those fields, while the other string setters require a value.
         */
        fun channelImage(channelImage: String?) = apply { this.channelImage = channelImage }

        fun channelName(channelName: String?) = apply { this.channelName = channelName }

        fun ccuCount(ccuCount: String?) = apply { this.ccuCount = ccuCount }

        /**
         * Each call returns a separate object, so changing the builder afterwards leaves earlier
         * results unchanged.
         */
        fun build(): LiveMetaData {
            return LiveMetaData(this)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
