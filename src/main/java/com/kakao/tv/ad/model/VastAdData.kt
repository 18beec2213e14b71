/*
 * Wraps one optional VastModel, copied from the Builder at construction; it stays null unless
 * vastModel() was called or the Builder's public field was set.
 */
package com.kakao.tv.ad.model

class VastAdData(builder: Builder) {
    var vastModel: VastModel? = null

    init {
        vastModel = builder.vastModel
    }

    class Builder {
        var vastModel: VastModel? = null

        fun vastModel(value: VastModel): Builder {
            this.vastModel = value
            return this
        }
        fun build(): VastAdData {
            return VastAdData(this)
        }
    }
    companion object {
        @JvmStatic
        public fun builder(): Builder = Builder()
    }
}
