/*
 * Models a creative: an id, a sequence, creative extensions, an optional linear part, and lists of
 * companion and non-linear ads. The Builder gathers these values and appends list items one call
 * at a time. The init block then takes the builder's fields directly. After that, each field can
 * be read or replaced through explicit getters and setters.
 */
package com.kakao.tv.ad.model

class Creative(builder: Builder) {
    fun getId(): String? {
        return id
    }

    fun getSequence(): String? {
        return sequence
    }

    /**
     * Returns the same list object the builder filled, not a copy. Adding to it also changes the
     * builder's list and any other Creative built from that builder.
     */
    fun getCreativeExtensions(): MutableList<CreativeExtension> {
        return creativeExtensions
    }

    fun getLinear(): Linear? {
        return linear
    }

    fun getCompanionAds(): List<CompanionAd> {
        return companionAds
    }

    fun getNonLinearAds(): List<NonLinear> {
        return nonLinearAds
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun setSequence(sequence: String?) {
        this.sequence = sequence
    }

    fun setCreativeExtensions(creativeExtensions: MutableList<CreativeExtension>) {
        this.creativeExtensions = creativeExtensions
    }

    fun setLinear(linear: Linear?) {
        this.linear = linear
    }

    fun setCompanionAds(companionAds: List<CompanionAd>) {
        this.companionAds = companionAds
    }

    fun setNonLinearAds(nonLinearAds: List<NonLinear>) {
        this.nonLinearAds = nonLinearAds
    }

    /**
     * Property initializers and the init block run in declaration order. These defaults are
     * therefore replaced by the builder's values as soon as init runs.
     */
    private var id: String? = null
    private var sequence: String? = null
    private var creativeExtensions: MutableList<CreativeExtension> = mutableListOf()
    private var linear: Linear? = null
    /**
     * Declared as a read-only List but assigned the builder's MutableList, so further appends
     * through the builder still show up here.
     */
    private var companionAds: List<CompanionAd> = mutableListOf()
    private var nonLinearAds: List<NonLinear> = mutableListOf()

    init {
        id = builder.id
        sequence = builder.sequence
        creativeExtensions = builder.creativeExtensions
        linear = builder.linear
        companionAds = builder.companionAds
        nonLinearAds = builder.nonLinearAds
    }

    class Builder{

        var id: String? = null
        var sequence: String? = null
        var creativeExtensions: MutableList<CreativeExtension> = mutableListOf()
        var linear: Linear? = null
        var companionAds: MutableList<CompanionAd> = mutableListOf()
        var nonLinearAds: MutableList<NonLinear> = mutableListOf()

        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun sequence(sequence: String?): Builder{
            this.sequence = sequence
            return this
        }

        /**
         * Unlike the scalar setters, these list methods append one item per call rather than
         * replacing the list. For example, creativeExtensions(a).creativeExtensions(b) leaves a
         * list of two.
         */
        fun creativeExtensions(creativeExtension: CreativeExtension): Builder{
            this.creativeExtensions.add(creativeExtension)
            return this
        }

        fun linear(linear: Linear?): Builder{
            this.linear = linear
            return this
        }

        fun companionAds(companionAd: CompanionAd): Builder{
            this.companionAds.add(companionAd)
            return this
        }

        fun nonLinearAds(nonLinearAd: NonLinear): Builder{
            this.nonLinearAds.add(nonLinearAd)
            return this
        }

        fun build(): Creative {
            return Creative(this)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }


}
