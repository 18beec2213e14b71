/*
 * Request settings built through Builder: connect and read timeouts, 5,000 each by default, and
 * headers. build() passes the builder to the constructor, which copies its values.
 */
package com.kakao.tv.ad.http

class HttpParameter(builder: Builder) {

    class Builder {

        var readTimeout = 5_000
        var connectTimeout = 5_000
        var headers = HashMap<String, String>()

        fun connectTimeout(value: Int): Builder {
            this.connectTimeout = value
            return this
        }

        fun readTimeout(value: Int): Builder {
            this.readTimeout = value
            return this
        }

        /**
         * Replaces rather than merges: existing entries are cleared before value is copied in.
         */
        fun headers(value: Map<String, String>): Builder {
            this.headers.clear()
            this.headers.putAll(value)
            return this
        }

        fun build() = HttpParameter(this)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    var connectTimeout = 5_000
    var readTimeout = 5_000
    var headers = HashMap<String, String>()

    init {
        this.readTimeout = builder.readTimeout
        this.connectTimeout = builder.connectTimeout
        // The built object holds the builder's own map instance, so a later headers() call on the
        // same builder also changes this object's headers.
        this.headers = builder.headers
    }

}
