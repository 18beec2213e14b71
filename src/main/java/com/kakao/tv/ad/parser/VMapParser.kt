/*
 * Turns a VMAP XML string into a VMapModel by walking it with a pull parser that has namespace
 * processing turned off, so tags are matched by their literal prefixed names such as vmap:AdBreak.
 * parse puts the parser on the root element and hands it to a chain of readers. readVmap sorts ad
 * breaks into pre-, mid- and post-roll slots, and readAdBreak reads sources and extensions.
 * readAdSource reads tag URIs or inline VAST data, and readExtension can hold SdkAdData or nested
 * ad breaks. Each reader fills a builder from attributes first, then from children, on the one
 * shared parser.
 */
package com.kakao.tv.ad.parser

import com.kakao.tv.ad.model.AdBreak
import com.kakao.tv.ad.model.AdSource
import com.kakao.tv.ad.model.AdTagUri
import com.kakao.tv.ad.model.Extension
import com.kakao.tv.ad.model.SdkAdData
import com.kakao.tv.ad.model.VMapModel
import com.kakao.tv.ad.model.VastAdData
import com.kakao.tv.ad.util.foreachUntil
import com.kakao.tv.ad.util.isEnd
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Holds only the raw XML; each parse call creates a new parser over it, so the same instance can
 * be parsed again.
 */
class VMapParser(private val data: String) {

    companion object {
        const val VMAP = "VMAP"

        /**
         * These names keep the vmap: prefix because parse disables FEATURE_PROCESS_NAMESPACES, so
         * the parser reports names exactly as written.
         */
        private const val VMAP_START = "vmap:$VMAP"
        private const val VMAP_ADBREAK = "vmap:AdBreak"
        private const val VMAP_ADSOURCE = "vmap:AdSource"
        private const val VMAP_ADTAGURI = "vmap:AdTagURI"
        private const val VMAP_VASTADDATA = "vmap:VASTAdData"
        private const val VMAP_EXTENSIONS = "vmap:Extensions"
        private const val VMAP_EXTENSION = "vmap:Extension"

        private const val ADBREAK_ATTR_BREAKID = "breakId"
        private const val ADBREAK_ATTR_BREAKTYPE = "breakType"
        private const val ADBREAK_ATTR_TIMEOFFSET = "timeOffset"
        private const val ADSOURCE_ATTR_ALLOWMULTIPLEADS = "allowMultipleAds"
        private const val ADSOURCE_ATTR_FOLLOWREDIRECTS = "followRedirects"
        private const val ADSOURCE_ATTR_ID = "id"
        private const val EXTENSION_ATTR_TYPE = "type"
        private const val EXTENSION_ATTR_USE_GDN = "use_gdn"
        private const val EXTENSION_ATTR_TIMEOFFSET = "timeOffset"
        private const val EXTENSION_ATTR_MIN_PLAYTIME = "min_playtime"
        private const val ADTAGURI_ATTR_TEMPATETYPE = "templateType"

        private const val EXTENSION_SDK_AD_DATA = "SdkAdData"

        /**
         * Values of an AdBreak's timeOffset that pick the pre-roll and post-roll slots in
         * readVmap; every other value counts as a mid-roll.
         */
        private const val VMAP_OFFSET_START = "start"
        private const val VMAP_OFFSET_END = "end"
    }

    fun parse(): VMapModel {
        val factory = XmlPullParserFactory.newInstance()
        val parser = factory.newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(StringReader(data))
        // skip ahead to the root element
        while (parser.next() != XmlPullParser.START_TAG) {
            // do nothing in empty body
        }
        // The loop above stops at the first START_TAG whatever its name, so the first element
        // after the prolog is read as the VMAP root.
        return readVmap(parser)
    }

    private fun readVmap(parser: XmlPullParser): VMapModel {
        // Passing the parser's own current name makes require check only that this is a start tag,
        // not which element it is; every reader below uses the same pattern.
        parser.require(XmlPullParser.START_TAG, null, parser.name)
        val builder = VMapModel.Builder()
        // End events are ignored in the callback, and children whose names match none of the
        // branches are not read here.
        parser.foreachUntil(parser.name) {
            if (it.isEnd) {
                return@foreachUntil
            } else if (it.name == VMAP_ADBREAK) {
                val ab = readAdBreak(it)
                // For example, "start" sets the pre-roll and "end" sets the post-roll.
                // "00:05:00.000" or a missing attribute, read as "", goes to addMidRoll, so
                // mid-rolls collect in document order.
                when (ab.timeOffset) {
                    VMAP_OFFSET_START -> builder.preRoll(ab)
                    VMAP_OFFSET_END -> builder.postRoll(ab)
                    else -> builder.addMidRoll(ab)
                }
            } else if (it.name == VMAP_EXTENSIONS) {
                val list = readExtensions(it)
                builder.extension(list)
            }
        }
        return builder.build()
    }

    private fun readAdBreak(it: XmlPullParser): AdBreak {
        it.require(XmlPullParser.START_TAG, null, it.name)
        val builder = AdBreak.Builder()
        // Absent attributes become "" rather than null, so the builder calls never receive null.
        var timeOffset = it.getAttributeValue(null, ADBREAK_ATTR_TIMEOFFSET) ?: ""
        var breakType = it.getAttributeValue(null, ADBREAK_ATTR_BREAKTYPE) ?: ""
        var breakId = it.getAttributeValue(null, ADBREAK_ATTR_BREAKID) ?: ""
        builder.timeOffset(timeOffset)
            .breakType(breakType)
            .breakId(breakId)
        it.foreachUntil(it.name) { xmlPullParser ->
            if (xmlPullParser.isEnd) {
                return@foreachUntil
            } else if (xmlPullParser.name == VMAP_ADSOURCE) {
                val source = readAdSource(xmlPullParser)
                builder.adSource(source)
            } else if (xmlPullParser.name == VMAP_EXTENSIONS) {
                val list = readExtensions(xmlPullParser)
                builder.extensions(list)
            }
        }
        return builder.build()
    }

    private fun readAdSource(it: XmlPullParser): AdSource {
        it.require(XmlPullParser.START_TAG, null, it.name)
        val builder = AdSource.Builder()
        var id = it.getAttributeValue(null, ADSOURCE_ATTR_ID) ?: ""
        // toBoolean is true only for "true" in any letter case, so "1", "yes" or an absent
        // attribute all give false.
        var allowMultipleAds =
            it.getAttributeValue(null, ADSOURCE_ATTR_ALLOWMULTIPLEADS)?.toBoolean() ?: false
        var followRedirects =
            it.getAttributeValue(null, ADSOURCE_ATTR_FOLLOWREDIRECTS)?.toBoolean() ?: false
        builder.id(id).allowMultipleAds(allowMultipleAds).followRedirects(followRedirects)
        it.foreachUntil(it.name) { xmlPullParser ->
            if (xmlPullParser.isEnd) {
                return@foreachUntil
            } else if (xmlPullParser.name == VMAP_ADTAGURI) {
                val uri = readAdTagUri(xmlPullParser)
                builder.adTagUri(uri)
            } else if (xmlPullParser.name == VMAP_VASTADDATA) {
                val vastAdData = readVastAdData(xmlPullParser)
                builder.vastAdData(vastAdData)
            }
        }
        return builder.build()
    }

    private fun readAdTagUri(parser: XmlPullParser): AdTagUri {
        parser.require(XmlPullParser.START_TAG, null, parser.name)
        // nextText returns the element's text content and leaves the parser on the element's end
        // tag, where the caller's loop resumes.
        val adTagUri = parser.nextText()
        val builder = AdTagUri.Builder()
        builder.adTagUri(adTagUri)
        return builder.build()
    }

    private fun readVastAdData(parser: XmlPullParser): VastAdData {
        parser.require(XmlPullParser.START_TAG, null, parser.name)
        // The body must arrive as text or CDATA holding a whole VAST document, because nextText
        // throws on a nested start tag; that document is parsed again by VASTXmlParser.
        var bodyString = parser.nextText()
        var model = VASTXmlParser(bodyString).parse()
        return VastAdData.builder()
            .vastModel(model)
            .build()
    }

    private fun readExtension(parser: XmlPullParser): Extension {
        parser.require(XmlPullParser.START_TAG, null, parser.name)
        var type = parser.getAttributeValue(null, EXTENSION_ATTR_TYPE) ?: ""
        var useGdn = parser.getAttributeValue(null, EXTENSION_ATTR_USE_GDN)?.toBoolean() ?: false
        var timeOffset = parser.getAttributeValue(null, EXTENSION_ATTR_TIMEOFFSET) ?: ""
        var minPlaytime = parser.getAttributeValue(null, EXTENSION_ATTR_MIN_PLAYTIME) ?: ""
        val builder = Extension.builder()
        builder.type(type)
            .useGdn(useGdn)
            .timeOffset(timeOffset)
            .minPlaytime(minPlaytime)
        // Extensions may contain AdBreak elements, so readAdBreak and readExtensions can recurse
        // into each other to any depth the XML has.
        parser.foreachUntil(parser.name) {
            if (it.isEnd) {
                return@foreachUntil
            } else if (it.name == EXTENSION_SDK_AD_DATA) {
                val sdkAdData = readSdkAdData(it)
                builder.sdkAdData(sdkAdData)
            } else if (it.name == VMAP_ADBREAK) {
                val ab = readAdBreak(it)
                builder.adBreak(ab)
            }
        }
        return builder.build()
    }

    private fun readExtensions(it: XmlPullParser): List<Extension> {
        it.require(XmlPullParser.START_TAG, null, it.name)
        val list = arrayListOf<Extension>()
        it.foreachUntil(it.name) { xmlPullParser ->
            if (xmlPullParser.isEnd) {
                return@foreachUntil
            } else if (xmlPullParser.name == VMAP_EXTENSION) {
                val extension = readExtension(xmlPullParser)
                list.add(extension)
            }
        }
        return list
    }

    private fun readSdkAdData(parser: XmlPullParser): SdkAdData {
        parser.require(XmlPullParser.START_TAG, null, parser.name)
        var sdkAdDataString = ""
        // nextToken, unlike next, reports CDATA as its own event, so only a body that starts
        // directly with CDATA is taken. Leading whitespace, plain text or an empty element leaves
        // the URI as "". After a CDATA body, nextTag moves to the end tag.
        if (parser.nextToken() == XmlPullParser.CDSECT) {
            sdkAdDataString = parser.text
            parser.nextTag()
        }
        val builder = SdkAdData.builder()
        // Strips every character whose code is at most a space, such as tabs, newlines and other
        // control characters, from both ends.
        return builder.uri(sdkAdDataString.trim { it <= ' ' }).build()
    }

}
