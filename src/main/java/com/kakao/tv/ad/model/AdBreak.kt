/*
 * Holds one ad break: its time offset, break type, id, ad source and optional extensions. The
 * values are collected in a mutable Builder whose setters return the same builder, so calls chain
 * before build().
 */
package com.kakao.tv.ad.model

import com.kakao.tv.ad.exception.KTVAdSourceException

data class AdBreak(
    val timeOffset: String,
    val breakType: String,
    val breakId: String,
    val adSource: AdSource?,
    val extensions: List<Extension>?
) {
    class Builder {
        var timeOffset: String = ""
        var breakType: String = ""
        var breakId: String = ""
        var adSource: AdSource? = null
        var extensions: List<Extension>? = null
        fun timeOffset(timeOffset: String) = apply { this.timeOffset = timeOffset }
        fun breakType(breakType: String) = apply { this.breakType = breakType }
        fun breakId(breakId: String) = apply { this.breakId = breakId }
        fun adSource(adSource: AdSource?) = apply { this.adSource = adSource }
        fun extensions(extensions: List<Extension>?) = apply { this.extensions = extensions }
        /**
         * build() throws KTVAdSourceException when no ad source was set. A break made this way
         * therefore always has a source, even though the property type allows null. String fields
         * that were never set stay empty, and extensions stays null.
         */
        @Throws(KTVAdSourceException::class)
        fun build() = AdBreak(
            timeOffset = timeOffset,
            breakType = breakType,
            breakId = breakId,
            adSource = adSource ?: throw KTVAdSourceException("adSource must be not null!!"),
            extensions = extensions
        )
    }
}
