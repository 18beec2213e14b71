/*
 * Turns a VAST XML string into a VastModel by walking it top-down with one Android pull parser,
 * one reader method per element type. parse() hands the string to readVAST, which requires a VAST
 * root and passes each Ad to readAd. readAd sends Wrapper and InLine into readWrapper and
 * readInLine, which go down through Creatives, Creative and Linear to the media, tracking, icon
 * and extension readers. Each reader requires its own START_TAG on entry and returns with the
 * parser on that element's END_TAG, which keeps every caller's loop at the right depth. Elements
 * that are not recognised are consumed by skip, and nothing in the class catches an exception, so
 * malformed input fails the whole parse.
 */
package com.kakao.tv.ad.parser

import android.util.Xml
import com.kakao.tv.ad.model.ADBanner
import com.kakao.tv.ad.model.CompanionAd
import com.kakao.tv.ad.model.Creative
import com.kakao.tv.ad.model.CreativeExtension
import com.kakao.tv.ad.model.Icon
import com.kakao.tv.ad.model.Linear
import com.kakao.tv.ad.model.NonLinear
import com.kakao.tv.ad.model.SkipOffset
import com.kakao.tv.ad.model.Tracking
import com.kakao.tv.ad.model.TrackingEventType
import com.kakao.tv.ad.model.VastAdModel
import com.kakao.tv.ad.model.VastMediaFile
import com.kakao.tv.ad.model.VastModel
import com.kakao.tv.ad.util.foreachUntil
import com.kakao.tv.ad.util.isEnd
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader
import java.util.Locale

/**
 * Keeps only the raw XML string, so each call to parse() builds a new parser and reads the
 * document again from the start.
 */
internal class VASTXmlParser(private val data: String) {
    companion object {
        private const val TAG = "VASTXmlParser"

        /**
         * This is the only constant in the companion that is not private; readVAST requires the
         * root element to have this name.
         */
        const val VAST_START_TAG = "VAST"

        private const val VAST_WRAPPER_TAG = "Wrapper"
        private const val VAST_INLINE_TAG = "InLine"
        private const val VAST_VIDEOCLICKS_TAG = "VideoClicks"
        private const val VAST_CREATIVE_EXTENSIONS_TAG = "CreativeExtensions"
        private const val VAST_CREATIVE_EXTENSION_TAG = "CreativeExtension"
        private const val VAST_CREATIVES_TAG = "Creatives"
        private const val VAST_LINEAR_TAG = "Linear"
        private const val VAST_DURATION_TAG = "Duration"
        private const val VAST_MEDIAFILES_TAG = "MediaFiles"
        private const val VAST_MEDIAFILE_TAG = "MediaFile"
        private const val VAST_AD_TAG = "Ad"
        private const val VAST_IMPRESSION_TAG = "Impression"
        private const val VAST_ERROR_TAG = "Error"
        private const val VAST_ADTAGURI_TAG = "VASTAdTagURI"
        private const val VAST_CREATIVE_TAG = "Creative"
        private const val VAST_TRACKINGEVENTS_TAG = "TrackingEvents"
        private const val VAST_TRACKING_TAG = "Tracking"
        private const val VAST_CLICKTHROUGH_TAG = "ClickThrough"
        private const val VAST_CLICKTRACKING_TAG = "ClickTracking"
        private const val VAST_NON_LINEAR_ADS_TAG = "NonLinearAds"
        private const val VAST_NON_LINEAR_TAG = "NonLinear"
        private const val VAST_COMPANION_ADS_TAG = "CompanionAds"
        private const val VAST_COMPANION_TAG = "Companion"
        private const val VAST_ICONS_TAG = "Icons"
        private const val VAST_ICON_TAG = "Icon"
        private const val VAST_ICON_CLICKS_TAG = "IconClicks"
        private const val VAST_ICON_CLICK_THROUGH_TAG = "IconClickThrough"
        private const val VAST_ICON_CLICK_TRACKING_TAG = "IconClickTracking"
        private const val VAST_STATIC_RESOURCE_TAG = "StaticResource"
        private const val VAST_IFRAME_RESOURCE_TAG = "IFrameResource"
        private const val VAST_HTML_RESOURCE_TAG = "HTMLResource"
        private const val VAST_SMR_TEXT_AD_TAG = "TextAd"
        private const val VAST_SMR_REMIND_BANNER_TAG = "RemindBanner"
        private const val VAST_SMR_MID_TEXT_AD_TAG = "MidTextAd"
        private const val VAST_SMR_CREATIVE_EXTENSION_AD_TITLE_TAG = "Title"
        private const val VAST_SMR_CREATIVE_EXTENSION_AD_BANNER_URL_TAG = "BannerUrl"
        private const val VAST_SMR_CREATIVE_EXTENSION_AD_DISPLAY_PER_TAG = "DisplayPer"
        /**
         * This has the same string as VAST_DURATION_TAG, and the Impression constants below also
         * share one value. They do not clash because each is matched only inside its own parent
         * reader: Linear for the plain one, the banner reader for this one.
         */
        private const val VAST_SMR_CREATIVE_EXTENSION_AD_DURATION_TAG = "Duration"
        private const val VAST_SMR_CREATIVE_EXTENSION_AD_IMPRESSION_TAG = "Impression"
        private const val VAST_SMR_CREATIVE_EXTENSION_AD_CLICK_TAG = "Click"
        private const val VAST_SMR_CREATIVE_EXTENSION_AD_CLICK_TRACKING_TAG = "ClickTracking"
        private const val VAST_AD_DESC_TAG = "AdDesc"
    }

    /**
     * readText leaves the parser on the closing VASTAdTagURI tag, and the require below checks
     * that. readWrapper's loop depends on this, because its next() call has to move past this
     * element and not out of the Wrapper.
     */
    private fun getWrappedVast(p: XmlPullParser) {
        p.require(XmlPullParser.START_TAG, null, VAST_ADTAGURI_TAG)
        readText(p)
        p.require(XmlPullParser.END_TAG, null, VAST_ADTAGURI_TAG)
    }

    /**
     * Both Wrapper and InLine write into the same builder. If an Ad contains both, their
     * impression and error URLs are added into one VastAdModel.
     */
    private fun readAd(p: XmlPullParser): VastAdModel {
        p.require(XmlPullParser.START_TAG, null, VAST_AD_TAG)
        val builder = VastAdModel.Builder()

        // End events are returned early, so only start tags reach the name match. Children other
        // than Wrapper and InLine are not sent to any reader here.
        p.foreachUntil(VAST_AD_TAG) { parser ->
            if (parser.isEnd) {
                return@foreachUntil
            }

            when (parser.name) {
                VAST_WRAPPER_TAG   -> readWrapper(parser, builder)
                VAST_INLINE_TAG    -> readInLine(parser, builder)
            }
        }

        return builder.build()
    }

    private fun readCompanion(p: XmlPullParser, builder: VastAdModel.Builder) {
        p.require(XmlPullParser.START_TAG, null, VAST_COMPANION_TAG)
        // Child elements are not parsed; reading stops at the next end tag.
        while (p.next() != XmlPullParser.END_TAG) {
            p.name
            p.eventType
        }
    }

    /**
     * Each Companion child adds a CompanionAd built with no arguments. skip then consumes the
     * element, so its attributes and content are not read.
     */
    private fun readCompanionAds(p: XmlPullParser, builder: Creative.Builder) {
        p.require(XmlPullParser.START_TAG, null, VAST_COMPANION_ADS_TAG)
        // Each child start tag is fully consumed, by a reader or by skip, before the next turn of
        // the loop. So the first END_TAG that next() returns here belongs to CompanionAds itself.
        // Text and other events are passed over by continue. Every child loop below works the same
        // way.
        while (p.next() != XmlPullParser.END_TAG) {
            if (p.eventType != XmlPullParser.START_TAG) {
                continue
            }
            val name = p.name

            when (name) {
                VAST_COMPANION_TAG -> {
                    builder.companionAds(CompanionAd())
                    skip(p)
                }
                else               -> skip(p)
            }
        }
    }

    /**
     * The id and sequence attributes are read before the parser moves, because getAttributeValue
     * only reports the attributes of the start tag the parser is on. A missing attribute gives
     * null.
     */
    private fun readCreative(p: XmlPullParser): Creative {
        p.require(XmlPullParser.START_TAG, null, VAST_CREATIVE_TAG)

        val builder = Creative.builder()
                .id(p.getAttributeValue(null, "id"))
                .sequence(p.getAttributeValue(null, "sequence"))

        while (p.next() != XmlPullParser.END_TAG) {
            if (p.eventType != XmlPullParser.START_TAG) {
                continue
            }
            val name = p.name
            when (name) {
                VAST_CREATIVE_EXTENSIONS_TAG -> readCreativeExtensions(p, builder)
                // readLinear returns a finished Linear. The NonLinearAds, CompanionAds and
                // CreativeExtensions readers instead write into this Creative builder directly.
                VAST_LINEAR_TAG -> builder.linear(readLinear(p))
                VAST_NON_LINEAR_ADS_TAG -> readNonLinearAds(p, builder)
                VAST_COMPANION_ADS_TAG -> readCompanionAds(p, builder)
                else -> {
                    skip(p)
                }
            }
        }
        return builder.build()
    }

    /**
     * A single CreativeExtension can hold several banners. TextAd is handed to adBanner, while
     * RemindBanner and MidTextAd are handed to smrAdBanner. AdDesc is read as plain text, and any
     * other child is skipped.
     */
    private fun readCreativeExtension(p: XmlPullParser): CreativeExtension {
        p.require(XmlPullParser.START_TAG, null, VAST_CREATIVE_EXTENSION_TAG)
        val builder = CreativeExtension.builder()

        while (p.next() != XmlPullParser.END_TAG) {
            if (p.eventType != XmlPullParser.START_TAG) {
                continue
            }
            val name = p.name

            when (name) {
                // The matched element name is passed on so that readSMRAdBanner requires that same
                // tag on entry.
                VAST_SMR_TEXT_AD_TAG ->
                    builder.adBanner(readSMRAdBanner(p, name, ADBanner.Type.TEXT_BANNER))

                VAST_SMR_REMIND_BANNER_TAG ->
                    builder.smrAdBanner(readSMRAdBanner(p, name, ADBanner.Type.REMIND_BANNER))

                VAST_SMR_MID_TEXT_AD_TAG ->
                    builder.smrAdBanner(readSMRAdBanner(p, name, ADBanner.Type.MID_TEXT_BANNER))

                VAST_AD_DESC_TAG -> {
                    p.require(XmlPullParser.START_TAG, null, name)
                    builder.advertiserDesc(readText(p))
                    p.require(XmlPullParser.END_TAG, null, name)
                }

                else -> {
                    skip(p)
                }
            }
        }
        return builder.build()
    }

    /**
     * Each CreativeExtension child is parsed and passed to creativeExtensions in document order.
     */
    private fun readCreativeExtensions(p: XmlPullParser, builder: Creative.Builder) {
        p.require(XmlPullParser.START_TAG, null, VAST_CREATIVE_EXTENSIONS_TAG)
        while (p.next() != XmlPullParser.END_TAG) {
            if (p.eventType != XmlPullParser.START_TAG) {
                continue
            }

            val name = p.name
            when (name) {
                VAST_CREATIVE_EXTENSION_TAG -> {
                    builder.creativeExtensions(readCreativeExtension(p))
                }
                else -> skip(p)
            }
        }
    }

    /**
     * Every Creative child is parsed into its own model and passed to the ad builder through
     * creatives, in document order.
     */
    private fun readCreatives(p: XmlPullParser, builder: VastAdModel.Builder) {
        p.require(XmlPullParser.START_TAG, null, VAST_CREATIVES_TAG)
        while (p.next() != XmlPullParser.END_TAG) {
            if (p.eventType != XmlPullParser.START_TAG) {
                continue
            }
            val name = p.name

            when (name) {
                VAST_CREATIVE_TAG -> {
                    builder.creatives(readCreative(p))
                }
                else              -> skip(p)
            }
        }
    }

    /**
     * An Icon is built from its program attribute and its IconClicks and StaticResource children.
     * Any other child is skipped.
     */
    private fun readIcon(p: XmlPullParser): Icon {
        p.require(XmlPullParser.START_TAG, null, VAST_ICON_TAG)

        // This is read while the parser is still on the Icon start tag. If the attribute is absent
        // it is null, and iconType receives that null.
        val program = p.getAttributeValue(null, "program")
        val builder = Icon.builder()
        builder.iconType(program)

        while (p.next() != XmlPullParser.END_TAG) {
            if (p.eventType != XmlPullParser.START_TAG) {
                continue
            }

            when (p.name) {
                VAST_ICON_CLICKS_TAG    -> readIconClicks(p, builder)
                VAST_STATIC_RESOURCE_TAG-> readStaticResource(p, builder)
                else -> skip(p)
            }
        }
        return builder.build()
    }

    /**
     * IconClickThrough is set straight on the builder. IconClickTracking texts are gathered into a
     * local list and handed over once the loop ends.
     */
    private fun readIconClicks(p: XmlPullParser, builder: Icon.Builder) {
        val clickTrackingUrls = mutableListOf<String>()
        p.require(XmlPullParser.START_TAG, null, VAST_ICON_CLICKS_TAG)

        while (p.next() != XmlPullParser.END_TAG) {
            if (p.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (val name = p.name) {
                VAST_ICON_CLICK_THROUGH_TAG -> {
                    p.require(XmlPullParser.START_TAG, null, name)
                    builder.clickThroughUrl(readText(p))
                    p.require(XmlPullParser.END_TAG, null, name)
                }
                VAST_ICON_CLICK_TRACKING_TAG -> {
                    p.require(XmlPullParser.START_TAG, null, name)
                    clickTrackingUrls.add(readText(p))
                    p.require(XmlPullParser.END_TAG, null, name)
                }
                else -> skip(p)
            }
        }
        // Because this runs after the loop, an IconClicks element with no tracking children still
        // passes an empty list. Two tracking children pass a list of two, in order.
        builder.clickTrackingUrls(clickTrackingUrls)
    }

    /**
     * Returns the Icon children in document order. The list is empty if there are none.
     */
    private fun readIcons(p: XmlPullParser): List<Icon> {
        p.require(XmlPullParser.START_TAG, null, VAST_ICONS_TAG)
        val icons = mutableListOf<Icon>()

        while (p.next() != XmlPullParser.END_TAG) {
            if (p.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (p.name) {
                VAST_ICON_TAG -> {
                    icons.add(readIcon(p))
                }
                else          -> skip(p)
            }
        }
        return icons
    }

    /**
     * Creatives, Impression and Error are read here, and every other child is skipped. A repeated
     * Impression or Error makes one add call per element, so two Impression elements give two
     * impression URLs.
     */
    private fun readInLine(p: XmlPullParser, builder: VastAdModel.Builder) {
        p.require(XmlPullParser.START_TAG, null, VAST_INLINE_TAG)
        while (p.next() != XmlPullParser.END_TAG) {
            if (p.eventType != XmlPullParser.START_TAG) {
                continue
            }
            val name = p.name

            when (name) {
                VAST_CREATIVES_TAG -> readCreatives(p, builder)

                VAST_IMPRESSION_TAG -> {
                    // This is the pattern used for every text element: require the start tag, read
                    // the text, then require the end tag. It succeeds for text, CDATA or an empty
                    // element. If the element holds a child element, readText stops on that
                    // child's start tag and the second require throws.
                    p.require(XmlPullParser.START_TAG, null, name)
                    builder.addImpressionTrackingUrl(readText(p))
                    p.require(XmlPullParser.END_TAG, null, name)
                }

                VAST_ERROR_TAG -> {
                    p.require(XmlPullParser.START_TAG, null, name)
                    builder.addErrorUrl(readText(p))
                    p.require(XmlPullParser.END_TAG, null, name)
                }

                else -> skip(p)
            }
        }
    }

    /**
     * The skipoffset attribute is read first, while the parser is on the Linear start tag. The
     * children are then gathered into a Linear builder.
     */
    private fun readLinear(p: XmlPullParser): Linear {
        p.require(XmlPullParser.START_TAG, null, VAST_LINEAR_TAG)
        val builder = Linear.builder()

        val skipOffset = p.getAttributeValue(null, "skipoffset")
        val skipOffsetBuilder = SkipOffset.Builder()
        // When the attribute is absent, no SkipOffset is set on the Linear at all.
        skipOffset?.let { offset ->
            if (offset.contains(":")) {
                // time code offset
                skipOffsetBuilder.format(1)
                skipOffsetBuilder.offset(offset)
            } else {
                // percent offset, trailing '%' removed
                val percentOffset = offset.substring(0, offset.length - 1)
                skipOffsetBuilder.format(0)
                skipOffsetBuilder.offset(percentOffset)
            }
            builder.skipOffset(skipOffsetBuilder.build())
        }

        while (p.next() != XmlPullParser.END_TAG) {
            if (p.eventType != XmlPullParser.START_TAG) {
                continue
            }
            val name = p.name

            when (name) {
                VAST_VIDEOCLICKS_TAG -> readVideoClicks(p, builder)
                VAST_DURATION_TAG -> {
                    p.require(XmlPullParser.START_TAG, null, name)
                    builder.duration(readText(p))
                    p.require(XmlPullParser.END_TAG, null, name)
                }
                // The MediaFiles result goes to mediaFiles as a whole list. The TrackingEvents
                // result is passed through addTrackingList.
                VAST_MEDIAFILES_TAG -> builder.mediaFiles(readMediaFiles(p))
                VAST_ICONS_TAG -> builder.icons(readIcons(p))
                VAST_TRACKINGEVENTS_TAG -> builder.addTrackingList(readTrackingEvents(p))

                else -> skip(p)
            }
        }

        return builder.build()
    }

    /**
     * Returns only MediaFile entries whose type is video/mp4. The check ignores case, so
     * "VIDEO/MP4" also matches. Entries of any other type are still read to their end tag and then
     * dropped.
     */
    private fun readMediaFiles(p: XmlPullParser): List<VastMediaFile> {
        p.require(XmlPullParser.START_TAG, null, VAST_MEDIAFILES_TAG)
        val mediaFiles = mutableListOf<VastMediaFile>()

        while (p.next() != XmlPullParser.END_TAG) {
            if (p.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (p.name) {
                VAST_MEDIAFILE_TAG -> {
                    p.require(XmlPullParser.START_TAG, null, VAST_MEDIAFILE_TAG)

                    // All four attributes are read before readText moves the parser off the start
                    // tag.
                    val mimeType = p.getAttributeValue(null, "type")
                    val bitrate = p.getAttributeValue(null, "bitrate")
                    val width = p.getAttributeValue(null, "width")
                    val height = p.getAttributeValue(null, "height")
                    // The pull parser has already decoded entities once. These replacements decode
                    // a second level, so "&amp;amp;" in the source becomes "&". Because "&amp;" is
                    // replaced first, "&amp;lt;" ends up as "<".
                    val url = readText(p)
                            .replace("&amp;".toRegex(), "&")
                            .replace("&lt;".toRegex(), "<")
                            .replace("&gt;".toRegex(), ">")

                    // A MediaFile with no type attribute has a null mimeType, so the comparison is
                    // false and the file is dropped.
                    if ("video/mp4" == mimeType?.lowercase(Locale.US)) {
                        val builder = VastMediaFile.Builder()
                        builder.url(url)
                        // A missing attribute gives 0. A numeric one such as "800" gives 800. A
                        // value like "1.5" makes toInt throw NumberFormatException, which ends the
                        // whole parse.
                        builder.bitrate(bitrate?.toInt() ?: 0)
                        builder.width(width?.toInt() ?: 0)
                        builder.height(height?.toInt() ?: 0)
                        mediaFiles.add(builder.build())
                    }
                    // This is reached for every MediaFile, kept or not, so every entry must close
                    // right after its URL text.
                    p.require(XmlPullParser.END_TAG, null, VAST_MEDIAFILE_TAG)
                }
                else -> skip(p)
            }
        }
        return mediaFiles
    }

    private fun readNonLinear(p: XmlPullParser, builder: Creative.Builder) {
        p.require(XmlPullParser.START_TAG, null, VAST_NON_LINEAR_TAG)

        val id = p.getAttributeValue(null, "id")
        val width = p.getAttributeValue(null, "width")
        val height = p.getAttributeValue(null, "height")
        val expandedWidth = p.getAttributeValue(null, "expandedWidth")
        val expandedHeight = p.getAttributeValue(null, "expandedHeight")
        val scalable = p.getAttributeValue(null, "scalable")
        val maintainAspectRatio = p.getAttributeValue(null, "maintainAspectRatio")
        val minSuggestedDuration = p.getAttributeValue(null, "minSuggestedDuration")
        val apiFramework = p.getAttributeValue(null, "apiFramework")

        // Child elements are not parsed; reading stops at the next end tag.
        while (p.next() != XmlPullParser.END_TAG) {
            p.name
            p.eventType
        }

        builder.nonLinearAds(NonLinear())
        builder.build()
    }

    /**
     * Each NonLinear child adds a NonLinear built with no arguments. skip consumes the element, so
     * its attributes and children are not read.
     */
    private fun readNonLinearAds(p: XmlPullParser, builder: Creative.Builder) {
        p.require(XmlPullParser.START_TAG, null, VAST_NON_LINEAR_ADS_TAG)
        while (p.next() != XmlPullParser.END_TAG) {
            if (p.eventType != XmlPullParser.START_TAG) {
                continue
            }

            val name = p.name

            when (name) {
                VAST_NON_LINEAR_TAG -> {
                    builder.nonLinearAds(NonLinear())
                    skip(p)
                }

                else -> {
                    skip(p)
                }
            }
        }
    }

    /**
     * The tag parameter is whichever banner element the caller matched, and type is chosen by that
     * caller. Title, Duration, BannerUrl, Click and DisplayPer are set directly. Impression and
     * ClickTracking are gathered into lists. For example, a RemindBanner with Title "x" and
     * Impressions "a" and "b" gives type REMIND_BANNER, title "x", impressions [a, b] and empty
     * click tracking.
     */
    private fun readSMRAdBanner(p: XmlPullParser, tag: String, type: ADBanner.Type): ADBanner {
        var builder = ADBanner.builder()
        builder.type(type)
        p.require(XmlPullParser.START_TAG, null, tag)
        val impressionTrackingUrls = mutableListOf<String>()
        val clickTrackingUrls = mutableListOf<String>()

        while (p.next() != XmlPullParser.END_TAG) {
            if (p.eventType != XmlPullParser.START_TAG) {
                continue
            }
            val name = p.name
            when (name) {
                VAST_SMR_CREATIVE_EXTENSION_AD_TITLE_TAG -> {
                    p.require(XmlPullParser.START_TAG, null, name)
                    builder.title(readText(p))
                    p.require(XmlPullParser.END_TAG, null, name)
                }
                VAST_SMR_CREATIVE_EXTENSION_AD_DURATION_TAG -> {
                    p.require(XmlPullParser.START_TAG, null, name)
                    builder.duration(readText(p))
                    p.require(XmlPullParser.END_TAG, null, name)
                }
                VAST_SMR_CREATIVE_EXTENSION_AD_BANNER_URL_TAG -> {
                    p.require(XmlPullParser.START_TAG, null, name)
                    builder.bannerUrl(readText(p))
                    p.require(XmlPullParser.END_TAG, null, name)
                }
                VAST_SMR_CREATIVE_EXTENSION_AD_CLICK_TAG -> {
                    p.require(XmlPullParser.START_TAG, null, name)
                    builder.clickThroughUrl(readText(p))
                    p.require(XmlPullParser.END_TAG, null, name)
                }
                VAST_SMR_CREATIVE_EXTENSION_AD_DISPLAY_PER_TAG -> {
                    p.require( XmlPullParser.START_TAG, null, name)
                    builder.displayPer(readText(p))
                    p.require(XmlPullParser.END_TAG, null, name)
                }
                VAST_SMR_CREATIVE_EXTENSION_AD_CLICK_TRACKING_TAG -> {
                    p.require(XmlPullParser.START_TAG, null, name)
                    clickTrackingUrls.add(readText(p))
                    p.require(XmlPullParser.END_TAG, null, name)
                }
                VAST_SMR_CREATIVE_EXTENSION_AD_IMPRESSION_TAG -> {
                    p.require(XmlPullParser.START_TAG, null, name)
                    impressionTrackingUrls.add(readText(p))
                    p.require(XmlPullParser.END_TAG, null, name)
                }
                else -> skip(p)
            }
        }
        // The lists are attached once the loop has collected every repeat. builder takes the
        // builder returned by the chain, which is the one then built.
        builder = builder.impressionTrackingUrls(impressionTrackingUrls)
                .clickTrackingUrls(clickTrackingUrls)
        return builder.build()
    }

    /**
     * The creativeType value is lowercased with Locale.US before it is compared. Only text/plain
     * resources supply iconText, and any other type is consumed by skip. Both branches leave the
     * parser on the StaticResource end tag, which readIcon's loop needs.
     */
    private fun readStaticResource(p: XmlPullParser, builder: Icon.Builder) {
        p.require(XmlPullParser.START_TAG, null, VAST_STATIC_RESOURCE_TAG)
        val creativeType = p.getAttributeValue(null, "creativeType")?.lowercase(Locale.US)

        if ("text/plain" == creativeType) {
            builder.iconText(readText(p))
        } else {
            skip(p)
        }
    }

    /**
     * Returns the element's trimmed text, or an empty string when the first event after the start
     * tag is not TEXT. The trim removes any character at or below a space from both ends, so "\n
     * abc \t" becomes "abc".
     */
    private fun readText(parser: XmlPullParser): String {

        var result = ""
        // For an empty element, next() already returns END_TAG. The parser is then left on the
        // closing tag without calling nextTag.
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.text
            // This moves on to the following tag, skipping whitespace. Callers then require that
            // tag to be the element's own END_TAG.
            parser.nextTag()
        }
        return result.trim { it <= ' ' }
    }

    /**
     * Each Tracking entry takes its event and offset attributes before readText moves the parser.
     * The entry's text becomes its URL, and entries are returned in document order.
     */
    private fun readTrackingEvents(p: XmlPullParser): List<Tracking> {
        p.require(XmlPullParser.START_TAG, null, VAST_TRACKINGEVENTS_TAG)
        val list = mutableListOf<Tracking>()

        while (p.next() != XmlPullParser.END_TAG) {
            if (p.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (p.name) {
                VAST_TRACKING_TAG -> {
                    val event = p.getAttributeValue(null, "event")
                    val offset = p.getAttributeValue(null, "offset")
                    p.require(XmlPullParser.START_TAG, null, VAST_TRACKING_TAG)

                    val builder = Tracking.Builder()
                    builder.event(TrackingEventType.convert(event))
                    // An empty offset attribute is treated like a missing one: no offset is set. A
                    // value such as "00:00:10" is passed through unchanged.
                    if (offset != null && offset.isNotEmpty()) {
                        builder.offset(offset)
                    }
                    builder.url(readText(p))

                    list.add(builder.build())
                    p.require(XmlPullParser.END_TAG, null, VAST_TRACKING_TAG)
                }

                else -> skip(p)
            }
        }
        return list
    }

    private fun readVAST(data: String): VastModel {
        val parser = Xml.newPullParser()
        // With namespace processing off, getName returns names exactly as written, prefix
        // included. An element written with a prefix, such as "v:Ad", does not match any constant.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)

        parser.setInput(StringReader(data))
        // This moves from the document start to the first tag. The require then throws
        // XmlPullParserException unless that first element is VAST.
        parser.nextTag()
        parser.require(XmlPullParser.START_TAG, null, VAST_START_TAG)

        val builder = VastModel.Builder()

        parser.foreachUntil(VAST_START_TAG) { innerP ->

            if (innerP.isEnd) {
                return@foreachUntil
            }

            // Each Ad child is parsed in full and added in document order. Other children of the
            // root are not parsed into the model.
            if (innerP.name == VAST_AD_TAG) {
                val model = readAd(parser)
                builder.addVastAdModel(model)
            }
        }
        return builder.build()
    }

    /**
     * ClickThrough is set directly, while ClickTracking texts are collected in order. The list is
     * passed to the builder after the loop, so a VideoClicks with no tracking children still sets
     * an empty list.
     */
    private fun readVideoClicks(p: XmlPullParser, builder: Linear.Builder) {
        val clickTrackingUrls = mutableListOf<String>()

        p.require(XmlPullParser.START_TAG, null, VAST_VIDEOCLICKS_TAG)
        while (p.next() != XmlPullParser.END_TAG) {
            if (p.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (val name = p.name) {
                VAST_CLICKTHROUGH_TAG -> {
                    p.require(XmlPullParser.START_TAG, null, name)
                    builder.clickThroughUrl(readText(p))
                    p.require(XmlPullParser.END_TAG, null, name)
                }

                VAST_CLICKTRACKING_TAG -> {
                    p.require(XmlPullParser.START_TAG, null, name)
                    clickTrackingUrls.add(readText(p))
                    p.require(XmlPullParser.END_TAG, null, name)
                }

                else -> {
                    skip(p)
                }
            }
        }
        builder.clickTrackingUrls(clickTrackingUrls)
    }

    /**
     * Error, Impression and Creatives are handled as in readInLine and go to the same ad builder.
     * VASTAdTagURI is consumed by getWrappedVast, and everything else is skipped.
     */
    private fun readWrapper(p: XmlPullParser, builder: VastAdModel.Builder) {
        p.require(XmlPullParser.START_TAG, null, VAST_WRAPPER_TAG)
        while (p.next() != XmlPullParser.END_TAG) {
            if (p.eventType != XmlPullParser.START_TAG) {
                continue
            }
            val name = p.name

            when (name) {
                VAST_CREATIVES_TAG -> readCreatives(p, builder)
                VAST_ERROR_TAG -> {
                    p.require(XmlPullParser.START_TAG, null, name)
                    builder.addErrorUrl(readText(p))
                    p.require(XmlPullParser.END_TAG, null, name)
                }

                VAST_IMPRESSION_TAG -> {
                    p.require(XmlPullParser.START_TAG, null, name)
                    builder.addImpressionTrackingUrl(readText(p))
                    p.require(XmlPullParser.END_TAG, null, name)
                }

                VAST_ADTAGURI_TAG -> getWrappedVast(p)
                else               -> skip(p)
            }

        }
    }

    /**
     * Consumes the current element and everything nested in it, leaving the parser on the
     * element's own END_TAG. The check throws IllegalStateException unless the parser is on a
     * start tag. For example, starting at A in "<A><B/><C>t</C></A>", depth goes 1, 2, 1, 2, 1, 0
     * and stops at A's end tag.
     */
    private fun skip(p: XmlPullParser) {
        check(p.eventType == XmlPullParser.START_TAG)
        var depth = 1
        while (depth != 0) {
            when (p.next()) {
                XmlPullParser.END_TAG   -> depth--
                XmlPullParser.START_TAG -> depth++
            }
        }
    }

    /**
     * Parser, require and number-format exceptions all propagate from here, because no method in
     * the class catches them.
     */
    fun parse(): VastModel {
        return readVAST(data)
    }
}
