/*
 * Holds one parsed VAST Creative element and splits it into separately resolvable creatives.
 * createFromXmlPullParser reads the creative's attributes and then walks its child elements. It
 * collects UniversalAdId and nested CreativeExtension entries into lists and keeps the Linear,
 * NonLinearAds and CompanionAds blocks it finds. toResolvedCreatives then wraps each part in its
 * own creative object. Each of those objects also receives this CreativeImpl, so it can reach
 * shared data such as the ids and extensions.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedCreative
import org.xmlpull.v1.XmlPullParser
import unnamed.ValueDelegate
import unnamed.VastCreative
import unnamed.XmlParserCreator

data class CreativeImpl(
    override val id: String?,
    override val adId: String?,
    override val sequence: Int?,
    override val apiFramework: String?,
    override val universalAdIds: List<UniversalAdIdImpl>,
    override val creativeExtensions: List<ExtensionNode>,
    override val linear: LinearAd?,
    override val nonLinearAds: NonLinearAdsImpl?,
    override val companionAds: CompanionAdsImpl?
) : VastCreative {
    /**
     * The order is fixed: the linear part first, then one entry per non-linear, then one per
     * companion. For example, a linear, two non-linears and one companion give four entries in
     * that order, and a creative with none of these gives an empty list.
     */
    fun toResolvedCreatives(): List<AbstractCreative<out ResolvedCreative>> {
        return arrayListOf<AbstractCreative<out ResolvedCreative>>().apply {
            linear?.let { add(LinearAdResolver(this@CreativeImpl, it)) }
            nonLinearAds?.nonLinears?.forEach { add(ResolvedNonLinearAdapter(this@CreativeImpl, it)) }
            companionAds?.companions?.forEach { add(CompanionCreative(this@CreativeImpl, it)) }
        }
    }

    companion object : XmlParserCreator<CreativeImpl> {
        const val ID_ATTRIBUTE = "id"
        const val AD_ID_ATTRIBUTE = "adId"
        const val SEQUENCE_ATTRIBUTE = "sequence"
        const val API_FRAMEWORK_ATTRIBUTE = "apiFramework"
        const val UNIVERSAL_AD_ID_TAG = "UniversalAdId"
        const val CREATIVE_EXTENSIONS_TAG = "CreativeExtensions"
        const val CREATIVE_EXTENSION_TAG = "CreativeExtension"
        const val LINEAR_TAG = "Linear"
        const val NON_LINEAR_ADS_TAG = "NonLinearAds"
        const val COMPANION_ADS_TAG = "CompanionAds"

        @JvmStatic
        override fun createFromXmlPullParser(parser: XmlPullParser): CreativeImpl {
            // Attributes are read before parseElements because an XmlPullParser only exposes the
            // attributes of the start tag it currently sits on, and walking the children moves it
            // away.
            val id = parser.getStringAttributeValue(ID_ATTRIBUTE)
            val adId = parser.getStringAttributeValue(AD_ID_ATTRIBUTE)
            val sequence = parser.getIntegerAttributeValue(SEQUENCE_ATTRIBUTE)
            val apiFramework = parser.getStringAttributeValue(API_FRAMEWORK_ATTRIBUTE)

            // Each repeated UniversalAdId or CreativeExtension element adds one entry, so both
            // lists keep document order.
            val universalAdIds = mutableListOf<UniversalAdIdImpl>()
            val creativeExtensions = mutableListOf<ExtensionNode>()
            var linear: LinearAd? by ValueDelegate()
            var nonLinearAds: NonLinearAdsImpl? by ValueDelegate()
            var companionAds: CompanionAdsImpl? by ValueDelegate()

            parser.parseElements(
                UNIVERSAL_AD_ID_TAG to {
                    universalAdIds.add(
                        UniversalAdIdImpl.createFromXmlPullParser(parser)
                    )
                },
                CREATIVE_EXTENSIONS_TAG to {
                    // CreativeExtension elements sit one level deeper, inside CreativeExtensions,
                    // so a second parseElements walks that element's children.
                    parser.parseElements(
                        CREATIVE_EXTENSION_TAG to {
                            creativeExtensions.add(
                                ExtensionNode.createFromXmlPullParser(parser)
                            )
                        }
                    )
                },
                LINEAR_TAG to {
                    linear = LinearAd.createFromXmlPullParser(parser)
                },
                NON_LINEAR_ADS_TAG to {
                    nonLinearAds = NonLinearAdsImpl.createFromXmlPullParser(parser)
                },
                COMPANION_ADS_TAG to {
                    companionAds = CompanionAdsImpl.createFromXmlPullParser(parser)
                }
            )

            return CreativeImpl(
                id = id,
                adId = adId,
                sequence = sequence,
                apiFramework = apiFramework,
                universalAdIds = universalAdIds,
                creativeExtensions = creativeExtensions,
                linear = linear,
                nonLinearAds = nonLinearAds,
                companionAds = companionAds
            )
        }
    }
}
