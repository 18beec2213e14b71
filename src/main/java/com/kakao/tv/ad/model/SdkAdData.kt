/*
 * Carries one nullable URI for media used in a flow, set through a chainable Builder and read once
 * at construction.
 */
package com.kakao.tv.ad.model

/**
 * flow에 사용될 미디어 정보 class
 */
class SdkAdData(builder: Builder) {
    val uri: String? = builder.uri

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }

    class Builder {
        var uri: String? = null

        fun uri(value: String?) = apply { uri = value }
        fun build(): SdkAdData {
            return SdkAdData(this)
        }
    }
}
