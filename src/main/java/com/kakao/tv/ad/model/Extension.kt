/*
 * Describes an ad extension: its type, a useGdn flag, time offset, SDK ad data, minimum play time,
 * timeout, and an optional nested AdBreak. Values go through a chaining Builder and are taken into
 * the instance once at construction. An Extension can hold an AdBreak whose own extensions list
 * holds further Extension objects.
 */
package com.kakao.tv.ad.model

class Extension(builder: Builder){

    /**
     * Every property except adBreak stays mutable after build. Code holding an Extension can
     * change its type, timing or SDK data in place.
     */
    var type: String = builder.type
    var useGdn: Boolean = builder.useGdn
    var timeOffset: String = builder.timeOffset
    var sdkAdData: SdkAdData? = builder.sdkAdData
    /**
     * minPlaytime and timeout are plain strings that default to empty; nothing here parses or
     * range-checks them.
     */
    var minPlaytime: String = builder.minPlaytime
    var timeout: String = builder.timeout
    val adBreak: AdBreak? = builder.adBreak


    class Builder{

        var type: String = ""
        var useGdn: Boolean = false
        var timeOffset: String = ""
        var sdkAdData: SdkAdData? = null
        var minPlaytime: String = ""
        var timeout: String = ""
        var adBreak: AdBreak? = null


        fun type(type: String): Builder{
            this.type = type
            return this
        }

        fun useGdn(useGdn: Boolean): Builder{
            this.useGdn = useGdn
            return this
        }

        fun timeOffset(timeOffset: String): Builder{
            this.timeOffset = timeOffset
            return this
        }

        fun sdkAdData(sdkAdData: SdkAdData?): Builder{
            this.sdkAdData = sdkAdData
            return this
        }

        fun minPlaytime(minPlaytime: String): Builder{
            this.minPlaytime = minPlaytime
            return this
        }

        fun timeout(timeout: String): Builder{
            this.timeout = timeout
            return this
        }

        /**
         * Accepts only a non-null AdBreak, so adBreak remains null only when this setter is never
         * called.
         */
        fun adBreak(adBreak: AdBreak): Builder{
            this.adBreak = adBreak
            return this
        }

        fun build(): Extension{
            return Extension(this)
        }

    }

    companion object{
        @JvmStatic
        fun builder() = Builder()
    }

}
