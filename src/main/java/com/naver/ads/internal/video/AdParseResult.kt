/*
 * Builds up the result of resolving one VAST ad chain, starting from the innermost ad and folding
 * in each wrapper around it. InlineAdResult starts from an inline ad. Each applyWrapper call
 * appends that wrapper's tracking URLs, extensions, companion creatives, verifications and blocked
 * categories, and overwrites the sequence and the wrapper flags. ErrorResult starts from a wrapper
 * whose chain ended in a VideoAdLoadError and collects only error URLs and extensions. toResult
 * passes the collected state to a ResolvedAdWrapper builder once the outermost wrapper has been
 * applied.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.VideoAdLoadError
import com.naver.ads.video.vast.ResolvedCreative
import com.naver.ads.video.vast.raw.AdType
import com.naver.ads.video.vast.raw.ViewableImpression
import unnamed.Validate

// parsed InlineAd or Wrapper.
internal sealed class AdParseResult {

    abstract fun applyWrapper(ad: AdImpl)
    abstract fun toResult(): ResolvedAdWrapper

    class InlineAdResult(ad: AdImpl) : AdParseResult() {
        /**
         * Construction requires an InLine element; an ad without one fails this check with the
         * given message.
         */
        val inLine = Validate.checkNotNull(ad.inLine, "InLine is required parameter.")
        val adId: String? = ad.id
        /**
         * This is a var because applyWrapper replaces it with each wrapper's sequence, so the last
         * wrapper applied wins.
         */
        var sequence: Int? = ad.sequence
        val adType: AdType? = ad.adType

        val adServingId: String? = inLine.adServingId
        /**
         * The inline lists are copied into new mutable lists, so wrapper entries can be appended
         * without changing the inline's own lists.
         */
        val categories: MutableList<AdCategory> = inLine.categories.toMutableList()
        val expires: Int? = inLine.expires
        var viewableImpression: ViewableImpressionImpl? = inLine.viewableImpression
        val adSystem: AdSystemImpl? = inLine.adSystem
        val adTitle: String? = inLine.adTitle
        val description: String? = inLine.description
        val advertiser: AdvertiserImpl? = inLine.advertiser
        val pricing: PricingImpl? = inLine.pricing
        val survey: String? = inLine.survey
        /**
         * Stays null until a wrapper is applied, and each later wrapper overwrites it.
         */
        var fallbackOnNoAd: Boolean? = null

        val errors: MutableList<String> = inLine.errors.toMutableList()
        val impressions: MutableList<String> = inLine.impressions.toMutableList()

        val creativeResolvers: MutableList<AbstractCreative<out ResolvedCreative>> = mutableListOf()
        val extensions: MutableList<ExtensionNode> = inLine.extensions.toMutableList()

        // parsing process
        var followAdditionalWrappers: Boolean = true
        var allowMultipleAds: Boolean = false

        val adVerifications: MutableList<VerificationImpl> = inLine.adVerifications.toMutableList()
        /**
         * Starts empty, because only wrappers supply blocked categories; being a set, repeats
         * across wrappers are stored once.
         */
        val blockedAdCategories: MutableSet<String> = mutableSetOf()

        /**
         * The inline creatives are expanded into resolvers before any wrapper is applied, so the
         * loop in applyWrapper reaches them.
         */
        init {
            inLine.creatives.forEach {
                creativeResolvers.addAll(it.toResolvedCreatives())
            }
        }

        /**
         * Combines the two values field by field with +, into a new instance that leaves both
         * inputs unchanged.
         */
        private fun sumViewableImpressions(
            first: ViewableImpression,
            second: ViewableImpression
        ): ViewableImpressionImpl {
            return ViewableImpressionImpl(
                viewable = first.viewable + second.viewable,
                notViewable = first.notViewable + second.notViewable,
                viewUndetermined = first.viewUndetermined + second.viewUndetermined
            )
        }

        override fun applyWrapper(ad: AdImpl) {
            val wrapper = Validate.checkNotNull(ad.wrapper, "Wrapper is required parameter.")
            val parsedResult = ResolvedWrapper(wrapper)
            sequence = ad.sequence
            errors.addAll(parsedResult.errors)
            impressions.addAll(parsedResult.impressions)
            // wrapper extensions은 wrapper가 감싼 inline까지 전부 종속된다.
            extensions.addAll(parsedResult.extensions)

            // If the wrapper has no value, the current one is kept. If only the wrapper has one,
            // it is copied into a new ViewableImpressionImpl. If both have one, they are summed.
            viewableImpression =
                parsedResult.viewableImpression?.let { newValue ->
                    viewableImpression?.let { oldVpaidImpl ->
                        sumViewableImpressions(oldVpaidImpl, newValue)
                    } ?: ViewableImpressionImpl(
                        viewable = newValue.viewable,
                        notViewable = newValue.notViewable,
                        viewUndetermined = newValue.viewUndetermined
                    )
                } ?: viewableImpression
            // This may be configured at the wrapper level and used later to determine whether further unwrapping is necessary.
            followAdditionalWrappers = parsedResult.followAdditionalWrappers
            // followAdditionalWrappers 와 별도로 관리된다.
            allowMultipleAds = parsedResult.allowMultipleAds
            // A wrapper without this attribute sets it back to null, because the value is replaced
            // rather than merged.
            fallbackOnNoAd = parsedResult.fallbackOnNoAd

            // wrapper creatives 값을 계산한다.
            creativeResolvers.addAll(parsedResult.creativeAssets)

            // This loop also covers the companions added just above, so every resolver, whether
            // from the inline or from an earlier wrapper, receives this wrapper's data.
            creativeResolvers.forEach {
                it.applyWrapper(parsedResult)
            }

            // wrapper에만 있는 adVerification은 옮겨 담음.
            adVerifications.addAll(parsedResult.adVerifications)

            blockedAdCategories.addAll(parsedResult.blockedAdCategories)
        }

        override fun toResult(): ResolvedAdWrapper {
            return ResolvedAdWrapper.ResolvedAdWrapperBuilder(this)
        }
    }

    /**
     * The load error is fixed at construction; later wrappers add only error URLs and extensions.
     */
    class ErrorResult(wrapper: VastWrapper, val error: VideoAdLoadError) :
        AdParseResult() {
        val errors: MutableList<String> = wrapper.errors.toMutableList()
        val extensions: MutableList<ExtensionNode> = wrapper.extensions.toMutableList()

        override fun applyWrapper(ad: AdImpl) {
            val wrapper = Validate.checkNotNull(ad.wrapper, "Wrapper is required parameter.")
            val parsedResult = ResolvedWrapper(wrapper)
            errors.addAll(parsedResult.errors)
            // wrapper extensions은 wrapper가 감싼 inline까지 전부 종속된다.
            extensions.addAll(parsedResult.extensions)
        }

        override fun toResult(): ResolvedAdWrapper {
            return ResolvedAdWrapper.ErrorBuilder(this)
        }
    }

}
