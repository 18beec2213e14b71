/*
 * Holds an ad schedule of an optional pre-roll break, ordered mid-roll breaks, an optional
 * post-roll break and extensions, all filled in through the chaining Builder.
 */
package com.kakao.tv.ad.model

data class VMapModel(
    var preRoll: AdBreak?,
    val midRollList: List<AdBreak>,
    var postRoll: AdBreak?,
    val extensions: MutableList<Extension>
) {
        class Builder {
            private var preRoll: AdBreak? = null
            private var postRoll: AdBreak? = null
            private var midRollList: MutableList<AdBreak> = mutableListOf()
            private var extensions: MutableList<Extension> = mutableListOf()

            /**
             * A later call replaces the earlier pre-roll, and postRoll behaves the same way.
             */
            fun preRoll(value: AdBreak): Builder {
                this.preRoll = value
                return this
            }

            fun addMidRoll(value:AdBreak): Builder {
                this.midRollList.add(value)
                return this
            }

            fun postRoll(value: AdBreak): Builder {
                this.postRoll = value
                return this
            }

            fun extension(value: List<Extension>): Builder {
                this.extensions.addAll(value)
                return this
            }

            /**
             * The model gets the builder's own lists, not copies, so mid-rolls or extensions added
             * after build() also appear in the built model.
             */
            fun build() = VMapModel(
                preRoll= this.preRoll, midRollList = this.midRollList, postRoll = this.postRoll, extensions = this.extensions
            )

        }
}
