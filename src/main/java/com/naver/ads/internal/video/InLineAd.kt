/*
 * Builds an InLineAd from the children of a VAST InLine element read through an XmlPullParser. The
 * companion's createFromXmlPullParser keeps one local per field and gives parseElements a table
 * that pairs each child tag name with a handler. Each handler stores text content, adds to a list,
 * or hands off to another type's parser on the same xpp. Container tags such as Creatives run a
 * nested parseElements, so their child elements end up in one flat list. After parsing returns,
 * the locals are passed to the constructor.
 */
package com.naver.ads.internal.video

import org.xmlpull.v1.XmlPullParser
import unnamed.VastAdBase
import unnamed.WriteOnceDelegate
import unnamed.XmlParserCreator

/**
 * Holds the parsed values of one inline ad. As a data class, equals and hashCode compare all
 * fifteen constructor values.
 */
data class InLineAd(
    override val adSystem: AdSystemImpl?,
    override val adTitle: String?,
    override val impressions: List<String>,
    override val adServingId: String?,
    override val categories: List<AdCategory>,
    override val description: String?,
    override val advertiser: AdvertiserImpl?,
    override val pricing: PricingImpl?,
    override val survey: String?,
    override val errors: List<String>,
    override val adVerifications: List<VerificationImpl>,
    override val creatives: List<BaseAdHolder>,
    override val extensions: List<ExtensionNode>,
    override val viewableImpression: ViewableImpressionImpl?,
    override val expires: Int?,
) : VastAdBase {

    /**
     * Replaces the generated toString with a fixed label followed by every field in constructor
     * order.
     */
    override fun toString(): String =
        "InLineImpl(adSystem=$adSystem, adTitle=$adTitle, impressions=$impressions, adServingId=$adServingId" +
            ", categories=$categories, description=$description, advertiser=$advertiser, pricing=$pricing, survey=" +
            "$survey, errors=$errors, adVerifications=$adVerifications, creatives=$creatives, extensions=$extensions" +
            ", viewableImpression=$viewableImpression, expires=$expires)"

    /**
     * Acts as the parser factory for InLineAd. The constants are the element names matched during
     * parsing.
     */
    companion object : XmlParserCreator<InLineAd> {
        const val AD_VERIFICATIONS_TAG = "AdVerifications"
        const val VERIFICATION_TAG = "Verification"
        const val CREATIVES_TAG = "Creatives"
        const val CREATIVE_TAG = "Creative"
        const val EXTENSIONS_TAG = "Extensions"
        const val EXTENSION_TAG = "Extension"
        const val VIEWABLE_IMPRESSION_TAG = "ViewableImpression"
        const val EXPIRES_TAG = "Expires"
        const val AD_SYSTEM_TAG = "AdSystem"
        const val AD_TITLE_TAG = "AdTitle"
        const val IMPRESSION_TAG = "Impression"
        const val AD_SERVING_ID_TAG = "AdServingId"
        const val CATEGORY_TAG = "Category"
        const val DESCRIPTION_TAG = "Description"
        const val ADVERTISER_TAG = "Advertiser"
        const val PRICING_TAG = "Pricing"
        const val SURVEY_TAG = "Survey"
        const val ERROR_TAG = "Error"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): InLineAd {
            // Unlike the delegated single-value fields below, this is a plain local, so a second
            // AdSystem element simply replaces the first.
            var adSystem: AdSystemImpl? = null
            var adTitle: String? by WriteOnceDelegate()
            // Repeatable elements build up in lists like this one. These same list objects become
            // the InLineAd's fields and are not copied.
            val impressions = mutableListOf<String>()
            var adServingId: String? by WriteOnceDelegate()
            val categories = mutableListOf<AdCategory>()
            var description: String? by WriteOnceDelegate()
            var advertiser: AdvertiserImpl? by WriteOnceDelegate()
            var pricing: PricingImpl? by WriteOnceDelegate()
            var survey: String? by WriteOnceDelegate()
            val errors = mutableListOf<String>()
            val adVerifications = mutableListOf<VerificationImpl>()
            val creatives = mutableListOf<BaseAdHolder>()
            val extensions = mutableListOf<ExtensionNode>()
            var viewableImpression: ViewableImpressionImpl? by WriteOnceDelegate()
            var expires: Int? by WriteOnceDelegate()

            // Each pair maps a child tag name to the handler that runs when that tag is found.
            xpp.parseElements(
                AD_SYSTEM_TAG to { adSystem = AdSystemImpl.parser.createFromXmlPullParser(xpp) },
                AD_TITLE_TAG to { adTitle = xpp.getContent() },
                IMPRESSION_TAG to { impressions.addContent(xpp.getContent()) },
                AD_SERVING_ID_TAG to { adServingId = xpp.getContent() },
                CATEGORY_TAG to { categories.add(AdCategory.COMPANION.createFromXmlPullParser(xpp)) },
                DESCRIPTION_TAG to { description = xpp.getContent() },
                ADVERTISER_TAG to { advertiser = AdvertiserImpl.parser.createFromXmlPullParser(xpp) },
                PRICING_TAG to { pricing = PricingImpl.parser.createFromXmlPullParser(xpp) },
                SURVEY_TAG to { survey = xpp.getContent() },
                ERROR_TAG to { errors.addContent(xpp.getContent()) },
                AD_VERIFICATIONS_TAG to {
                    // Runs only while inside AdVerifications, so only its Verification children
                    // are collected into adVerifications.
                    xpp.parseElements(
                        VERIFICATION_TAG to { adVerifications.add(VerificationImpl.parser.createFromXmlPullParser(xpp)) },
                    )
                },
                CREATIVES_TAG to {
                    // Each Creative child is parsed by BaseAdHolder.CREATOR and added in document
                    // order.
                    xpp.parseElements(
                        CREATIVE_TAG to { creatives.add(BaseAdHolder.CREATOR.createFromXmlPullParser(xpp)) },
                    )
                },
                EXTENSIONS_TAG to {
                    xpp.parseElements(
                        EXTENSION_TAG to { extensions.add(ExtensionNode.XmlNodeParser.createFromXmlPullParser(xpp)) }
                    )
                },
                VIEWABLE_IMPRESSION_TAG to { viewableImpression = ViewableImpressionImpl.parser.createFromXmlPullParser(xpp) },
                EXPIRES_TAG to { expires = xpp.getContent()?.toIntOrNull() },
            )

            // Tags that never appear leave their fields null or their lists empty; for example, an
            // ad without Pricing yields pricing = null. Expires text of "30" becomes 30, while
            // "30s" becomes null through toIntOrNull.
            return InLineAd(
                adSystem = adSystem,
                adTitle = adTitle,
                impressions = impressions,
                adServingId = adServingId,
                categories = categories,
                description = description,
                advertiser = advertiser,
                pricing = pricing,
                survey = survey,
                errors = errors,
                adVerifications = adVerifications,
                creatives = creatives,
                extensions = extensions,
                viewableImpression = viewableImpression,
                expires = expires,
            )
        }
    }
}
