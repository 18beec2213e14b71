/*
 * Gathers the VastAdModel entries of one VAST response in insertion order; build() passes the
 * Builder's list itself, so entries added afterwards also appear in the built model.
 */
package com.kakao.tv.ad.model

import java.util.ArrayList

class VastModel(builder: Builder) {
    val vastAdModels: MutableList<VastAdModel>

    init {
       vastAdModels = builder.vastAdModels
    }

    class Builder {
        var vastAdModels: MutableList<VastAdModel> = ArrayList()

        fun addVastAdModel(value: VastAdModel): Builder {
            vastAdModels.add(value)
            return this
        }

        fun build(): VastModel {
            return VastModel(this)
        }
    }
    companion object {
        @JvmStatic
        public fun builder(): Builder = Builder()
    }
}
