/*
 * Builds a WrapperImpl from an XmlPullParser positioned on a wrapper element. It reads three
 * boolean attributes from that start tag first, then walks the child elements with parseElements.
 * Each tag name maps to a handler that either appends to a list or assigns a single-value
 * variable. The container tags AdVerifications, Extensions and Creatives recurse one level into
 * their item elements. After the walk, the collected values are passed to the constructor, and the
 * ad tag URI goes through Validate.checkNotNull.
 */
package com.naver.ads.internal.video

import org.xmlpull.v1.XmlPullParser
import unnamed.Validate
import unnamed.VastAd
import unnamed.WriteOnceDelegate
import unnamed.XmlParserCreator

/**
 * When built by createFromXmlPullParser, each list field holds its items in the order their
 * elements were read, and is empty rather than null if no such element appeared.
 */
public data class WrapperImpl(
    /**
     * Whether further wrappers may follow in the wrapper chain. Defaults to true.
     */
    override val followAdditionalWrappers: Boolean = true,

    /**
     * Whether multiple ads may be included in the response. Defaults to false.
     */
    override val allowMultipleAds: Boolean = false,

    /**
     * The fallbackOnNoAd attribute, or null if it is absent.
     */
    override val fallbackOnNoAd: Boolean?,

    /**
     * URIs of impression tracking pixels.
     */
    override val impressions: List<String>,

    /**
     * URI of the next VAST document in the wrapper chain. Required.
     */
    override val vastAdTagUri: String,

    /**
     * Information on the system that served the VAST response.
     */
    override val adSystem: AdSystemImpl?,

    /**
     * Error reporting URIs.
     */
    override val errors: List<String>,

    /**
     * Viewable impression tracking information.
     */
    override val viewableImpression: ViewableImpressionImpl?,

    /**
     * Verification information for an Ad
     */
    override val adVerifications: List<VerificationImpl>,

    /**
     * Wrapper container for custom extensions.
     */
    override val extensions: List<ExtensionNode>,

    /**
     * Creatives wrapped in the response.
     */
    override val creatives: List<BaseAdHolder>,

    /**
     * Categories of ads that will be blocked.
     */
    override val blockedAdCategories: List<String>,
) : VastAd {

    /**
     * Serves as the parser factory for WrapperImpl; the constants are the attribute and element
     * names matched while reading.
     */
    public companion object : XmlParserCreator<WrapperImpl> {

        internal const val FOLLOW_ADDITIONAL_WRAPPERS_TAG = "followAdditionalWrappers"

        internal const val ALLOW_MULTIPLE_ADS_TAG = "allowMultipleAds"

        internal const val FALLBACK_ON_NO_AD_TAG = "fallbackOnNoAd"

        internal const val IMPRESSION_TAG = "Impression"

        internal const val VAST_AD_TAG_URI_TAG = "VASTAdTagURI"

        internal const val AD_SYSTEM_TAG = "AdSystem"

        internal const val ERROR_TAG = "Error"

        internal const val VIEWABLE_IMPRESSION_TAG = "ViewableImpression"

        internal const val AD_VERIFICATIONS_TAG = "AdVerifications"

        internal const val VERIFICATION_TAG = "Verification"

        internal const val EXTENSIONS_TAG = "Extensions"

        internal const val EXTENSION_TAG = "Extension"

        internal const val CREATIVES_TAG = "Creatives"

        internal const val CREATIVE_TAG = "Creative"

        internal const val BLOCKED_AD_CATEGORIES_TAG = "BlockedAdCategories"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): WrapperImpl {
            // Attributes are read before parseElements runs, because an XmlPullParser exposes
            // attributes only while it sits on the element's start tag, and walking the children
            // moves it away.
            val followAdditionalWrappers = xpp.getBooleanAttributeValue(FOLLOW_ADDITIONAL_WRAPPERS_TAG, true)
            val allowMultipleAds = xpp.getBooleanAttributeValue(ALLOW_MULTIPLE_ADS_TAG, false)
            // Called without a fallback value, so its result goes straight into the nullable
            // fallbackOnNoAd field.
            val fallbackOnNoAd = xpp.getBooleanAttributeValue(FALLBACK_ON_NO_AD_TAG)

            val impressions = mutableListOf<String>()
            // Elements expected once go into WriteOnceDelegate variables, while repeatable
            // elements are collected into the lists above.
            var vastAdTagUri by WriteOnceDelegate<String>()
            var adSystem by WriteOnceDelegate<AdSystemImpl>()
            val errors = mutableListOf<String>()
            var viewableImpression by WriteOnceDelegate<ViewableImpressionImpl>()
            val adVerifications = mutableListOf<VerificationImpl>()
            val extensions = mutableListOf<ExtensionNode>()
            val creatives = mutableListOf<BaseAdHolder>()
            val blockedAdCategories = mutableListOf<String>()

            // Each pair links a child tag name to a lambda that reads from the same parser.
            // Impression, Error and BlockedAdCategories content passes through addIfNotNull, so a
            // null content adds nothing to the list.
            xpp.parseElements(
                IMPRESSION_TAG to { impressions.addIfNotNull(xpp.getContent()) },
                VAST_AD_TAG_URI_TAG to { vastAdTagUri = xpp.getContent() },
                AD_SYSTEM_TAG to { adSystem = AdSystemImpl.createFromXmlPullParser(xpp) },
                ERROR_TAG to { errors.addIfNotNull(xpp.getContent()) },
                VIEWABLE_IMPRESSION_TAG to { viewableImpression = ViewableImpressionImpl.createFromXmlPullParser(xpp) },
                AD_VERIFICATIONS_TAG to {
                    // The AdVerifications element carries no data of its own here; the inner call
                    // handles only Verification children, each of which becomes one
                    // VerificationImpl.
                    xpp.parseElements(VERIFICATION_TAG to {
                        adVerifications.add(VerificationImpl.createFromXmlPullParser(xpp))
                    })
                },
                EXTENSIONS_TAG to {
                    // Same pattern as AdVerifications: only Extension children are read, each one
                    // becoming one ExtensionNode.
                    xpp.parseElements(EXTENSION_TAG to {
                        extensions.add(ExtensionNode.createFromXmlPullParser(xpp))
                    })
                },
                CREATIVES_TAG to {
                    // Only Creative children are read, and each is built through
                    // BaseAdHolder.createFromXmlPullParser.
                    xpp.parseElements(CREATIVE_TAG to {
                        creatives.add(BaseAdHolder.createFromXmlPullParser(xpp))
                    })
                },
                BLOCKED_AD_CATEGORIES_TAG to { blockedAdCategories.addIfNotNull(xpp.getContent()) },
            )

            // adSystem and viewableImpression are passed through without any check, matching their
            // nullable fields.
            return WrapperImpl(
                followAdditionalWrappers = followAdditionalWrappers,
                allowMultipleAds = allowMultipleAds,
                fallbackOnNoAd = fallbackOnNoAd,
                impressions = impressions,
                vastAdTagUri = Validate.checkNotNull(vastAdTagUri, "VastAdTagUri elem is required value."),
                adSystem = adSystem,
                errors = errors,
                viewableImpression = viewableImpression,
                adVerifications = adVerifications,
                extensions = extensions,
                creatives = creatives,
                blockedAdCategories = blockedAdCategories,
            )
        }
    }
}
