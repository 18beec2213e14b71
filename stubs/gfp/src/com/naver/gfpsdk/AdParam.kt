// Stand-in for the GFP ad SDK (com.naver.gfpsdk), an ad service that is not rebuilt: only the members
// the project calls. No ad is ever requested; loaders answer "no fill" through the caller's callback.
package com.naver.gfpsdk

import java.io.Serializable

/** The parameters of an ad request: the ad unit and its custom parameters. */
class AdParam private constructor(builder: Builder) : Serializable {
    val adUnitId: String? = builder.adUnitId
    val customParam: Map<String, String> = builder.customParam.toMap()

    class Builder {
        internal var adUnitId: String? = null
        internal val customParam: MutableMap<String, String> = mutableMapOf()

        fun setAdUnitId(adUnitId: String) = apply { this.adUnitId = adUnitId }

        fun addCustomParam(key: String, value: String) = apply { customParam[key] = value }

        fun build(): AdParam = AdParam(this)
    }
}
