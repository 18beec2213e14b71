/*
 * Parses a VAST ad response with an XmlPullParser and builds a VastModel with one VastAdModel per
 * Ad element. All parsing happens in the constructor, which runs readVAST; parse() only builds the
 * result. The readers form a recursive descent that mirrors the XML nesting: readVAST, readAd,
 * readInLine or readWrapper, readCreatives, readCreative, then readLinear or
 * readCreativeExtensions and their children. Each reader starts on its element's start tag and
 * returns with the parser on that element's end tag. The readers share the builders held in
 * vastModel and vastAdModel, and the Ad-level builder is replaced for each Ad.
 */
package com.kakao.tv.player.ad.parser;

import android.text.TextUtils;
import android.util.Xml;

import com.kakao.tv.player.ad.model.SkipOffset;
import com.kakao.tv.player.ad.model.TRACKING_EVENTS_TYPE;
import com.kakao.tv.player.ad.model.TextBanner;
import com.kakao.tv.player.ad.model.Tracking;
import com.kakao.tv.player.ad.model.VastAdModel;
import com.kakao.tv.player.ad.model.VastMediaFile;
import com.kakao.tv.player.ad.model.VastModel;
import com.kakao.tv.player.utils.PlayerLog;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VASTXmlParser {
    private final static String TAG = "VASTXmlParser";

    public final static String VAST_START_TAG = "VAST";
    private final static String VAST_TRACKING_TAG = "Tracking";
    private final static String VAST_CLICKTRACKING_TAG = "ClickTracking";
    private final static String VAST_AD_TAG = "Ad";
    private final static String VAST_CREATIVE_TAG = "Creative";
    private final static String VAST_MEDIAFILE_TAG = "MediaFile";
    private final static String VAST_IMPRESSION_TAG = "Impression";
    private final static String VAST_WRAPPER_TAG = "Wrapper";
    private final static String VAST_ADTAGURI_TAG = "VASTAdTagURI";
    private final static String VAST_INLINE_TAG = "InLine";
    private final static String VAST_MEDIAFILES_TAG = "MediaFiles";
    private final static String VAST_LINEAR_TAG = "Linear";
    private final static String VAST_DURATION_TAG = "Duration";
    private final static String VAST_TRACKINGEVENTS_TAG = "TrackingEvents";
    private final static String VAST_CREATIVES_TAG = "Creatives";
    private final static String VAST_ERROR_TAG = "Error";
    private final static String VAST_VIDEOCLICKS_TAG = "VideoClicks";
    private final static String VAST_CLICKTHROUGH_TAG = "ClickThrough";
    private final static String VAST_CREATIVE_EXTENSIONS_TAG = "CreativeExtensions";
    private final static String VAST_CREATIVE_EXTENSION_TAG = "CreativeExtension";
    private static final String VAST_MID_TEXT_AD = "MidTextAd";
    private static final String VAST_AD_DESC_TAG = "AdDesc";
    private final static String VAST_SMR_TEXT_AD_TAG = "TextAd";
    private final static String VAST_SMR_TEXT_AD_DURATION_TAG = "Duration";
    private final static String VAST_SMR_TEXT_AD_TITLE_TAG = "Title";
    private final static String VAST_SMR_TEXT_AD_DISPLAY_PER_TAG = "DisplayPer";
    private final static String VAST_SMR_TEXT_AD_CLICKTRACKING_TAG = "ClickTracking";
    private final static String VAST_SMR_TEXT_AD_IMPRESSION_TAG = "Impression";
    private final static String VAST_SMR_TEXT_AD_CLICK_TAG = "Click";

    /**
     * Replaced with a new list each time a TrackingEvents element is read, then handed to the
     * current ad builder.
     */
    private List<Tracking> trackings;

    /**
     * Document-level builder, created in readVAST. It receives each finished ad and the mid text
     * banner.
     */
    private VastModel.Builder vastModel;
    /**
     * Builder for the Ad being parsed, replaced for every Ad element. Every reader below Ad writes
     * into it, so those readers only work when called from within readAd.
     */
    private VastAdModel.Builder vastAdModel;

    /**
     * Set to true once any Ad contains a Wrapper element and never reset, so it reflects the whole
     * document.
     */
    private volatile boolean hasWrapper;

    /**
     * Builds the model gathered by the constructor. It can be called more than once, and each call
     * builds from the same builder.
     */
    public synchronized VastModel parse() {
        return vastModel.build();
    }

    /**
     * Parses the whole document immediately. Any parse exception, including a
     * NumberFormatException from a numeric attribute, is logged and swallowed, so the builders
     * keep what was read before the failure.
     */
    public VASTXmlParser(String xml) {
        try {
            readVAST(xml);
        } catch (Exception e) {
            PlayerLog.e(TAG, "Error parsing VAST XML", e);
        }
    }

    /**
     * Moves past the wrapped ad tag URI without storing it. readText consumes the text and leaves
     * the parser on the end tag that the second require checks.
     */
    private void getWrappedVast(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, VAST_ADTAGURI_TAG);
        readText(parser);
        parser.require(XmlPullParser.END_TAG, null, VAST_ADTAGURI_TAG);
    }

    public boolean hasWrapper() {
        return hasWrapper;
    }

    /**
     * Only InLine and Wrapper children are handed to readers. The loop ends at the first END_TAG
     * that next() returns, which is Ad's own close when each child reader consumes its element
     * fully.
     */
    private void readAd(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, VAST_AD_TAG);

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name.equals(VAST_INLINE_TAG)) {
                readInLine(parser);
            }
            if (name.equals(VAST_WRAPPER_TAG)) {
                hasWrapper = true;
                readWrapper(parser);
            }
        }
    }

    /**
     * Handles the children of one Creative: Linear with its optional skipoffset attribute, and
     * CreativeExtensions. Any other child is skipped whole.
     */
    private void readCreative(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, VAST_CREATIVE_TAG);
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name != null && name.equals(VAST_LINEAR_TAG)) {
                // The attribute is read before readLinear, because readLinear moves the parser off
                // this start tag, after which attributes are no longer available.
                String skipOffsetAttr = parser.getAttributeValue(null, "skipoffset");
                SkipOffset.Builder builder = new SkipOffset.Builder();
                // Without ':' the offset is a percentage such as "10%", otherwise a time value
                if (skipOffsetAttr != null && skipOffsetAttr.indexOf(":") < 0) {
                    // This drops the last character, so "10%" is stored as offset "10" with format
                    // 0.
                    skipOffsetAttr = skipOffsetAttr.substring(0, skipOffsetAttr.length() - 1);
                    builder.format(0);
                    builder.offset(skipOffsetAttr);
                    vastAdModel.skipOffset(builder.build());
                } else if (skipOffsetAttr != null && skipOffsetAttr.indexOf(":") >= 0) {
                    // For example, "00:00:05" is kept whole with format 1. When the attribute is
                    // missing, no skip offset is set at all.
                    builder.format(1);
                    builder.offset(skipOffsetAttr);
                    vastAdModel.skipOffset(builder.build());
                }
                readLinear(parser);
            } else if (name != null && name.equals(VAST_CREATIVE_EXTENSIONS_TAG)) {
                readCreativeExtensions(parser);
            } else {
                skip(parser);
            }
        }
    }

    /**
     * Dispatches each Creative child to readCreative and skips anything else, so that the loop's
     * END_TAG is the close of Creatives.
     */
    private void readCreatives(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, VAST_CREATIVES_TAG);
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name != null && name.equals(VAST_CREATIVE_TAG)) {
                readCreative(parser);
            } else {
                skip(parser);
            }
        }
    }

    /**
     * Impression URLs are appended, so several Impression elements all reach the ad builder. Error
     * sets a single URL.
     */
    private void readInLine(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, VAST_INLINE_TAG);
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name != null && name.equals(VAST_IMPRESSION_TAG)) {
                parser.require(XmlPullParser.START_TAG, null, VAST_IMPRESSION_TAG);
                String impressionUrl = readText(parser);
                vastAdModel.addImpressionTrackingUrl(impressionUrl);
                parser.require(XmlPullParser.END_TAG, null, VAST_IMPRESSION_TAG);
            } else if (name != null && name.equals(VAST_CREATIVES_TAG)) {
                readCreatives(parser);
            } else if (name != null && name.equals(VAST_ERROR_TAG)) {
                parser.require(XmlPullParser.START_TAG, null, VAST_ERROR_TAG);
                String errorUrl = readText(parser);
                vastAdModel.errorUrl(errorUrl);
                parser.require(XmlPullParser.END_TAG, null, VAST_ERROR_TAG);
            } else {
                skip(parser);
            }
        }
    }

    /**
     * Reads the Linear creative body into the current ad builder: Duration as raw text, plus
     * tracking events, media files and video clicks.
     */
    private void readLinear(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, VAST_LINEAR_TAG);
        while (parser.next() != XmlPullParser.END_TAG) {
            String name = parser.getName();
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if (name != null && name.equals(VAST_DURATION_TAG)) {
                parser.require(XmlPullParser.START_TAG, null, VAST_DURATION_TAG);
                String duration = readText(parser);
                vastAdModel.duration(duration);
                parser.require(XmlPullParser.END_TAG, null, VAST_DURATION_TAG);
            } else if (name != null && name.equals(VAST_TRACKINGEVENTS_TAG)) {
                readTrackingEvents(parser);
            } else if (name != null && name.equals(VAST_MEDIAFILES_TAG)) {
                readMediaFiles(parser);
            } else if (name != null && name.equals(VAST_VIDEOCLICKS_TAG)) {
                readVideoClicks(parser);
            } else {
                skip(parser);
            }
        }
    }

    /**
     * Passes each CreativeExtension to readCreativeExtension and skips other children.
     */
    private void readCreativeExtensions(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, VAST_CREATIVE_EXTENSIONS_TAG);
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name != null && name.equals(VAST_CREATIVE_EXTENSION_TAG)) {
                readCreativeExtension(parser);
            } else {
                skip(parser);
            }
        }
    }

    /**
     * Within one CreativeExtension, MidTextAd goes to the document-level model, while TextAd and
     * AdDesc go to the current ad.
     */
    private void readCreativeExtension(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, VAST_CREATIVE_EXTENSION_TAG);
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name == null) {
                skip(parser);
                continue;
            }
            // The name was checked for null above, because a switch on a null String throws
            // NullPointerException.
            switch (name) {
                case VAST_MID_TEXT_AD:
                    readMidTextBanner(parser);
                    break;
                case VAST_SMR_TEXT_AD_TAG:
                    readSMRTextAd(parser);
                    break;
                case VAST_AD_DESC_TAG:
                    parser.require(XmlPullParser.START_TAG, null, VAST_AD_DESC_TAG);
                    String advertiserDesc = readText(parser);
                    vastAdModel.advertiserDesc(advertiserDesc);
                    parser.require(XmlPullParser.END_TAG, null, VAST_AD_DESC_TAG);
                    break;
                default:
                    skip(parser);
                    break;
            }
        }
    }

    /**
     * Gathers one TextAd into a TextBanner and sets it on the current ad. Impression and
     * ClickTracking may repeat and are collected into lists, while Title, Click, Duration and
     * DisplayPer are single text values.
     */
    private void readSMRTextAd(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, VAST_SMR_TEXT_AD_TAG);
        TextBanner.Builder adBuilder = new TextBanner.Builder();
        List<String> impressionUrls = new ArrayList<>();
        List<String> clickTrackingUrls = new ArrayList<>();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String name = parser.getName();
            if (name == null) {
                skip(parser);
                continue;
            }
            switch (name) {
                case VAST_SMR_TEXT_AD_TITLE_TAG:
                    parser.require(XmlPullParser.START_TAG, null, VAST_SMR_TEXT_AD_TITLE_TAG);
                    String title = readText(parser);
                    adBuilder.title(title);
                    parser.require(XmlPullParser.END_TAG, null, VAST_SMR_TEXT_AD_TITLE_TAG);
                    break;
                case VAST_SMR_TEXT_AD_CLICK_TAG:
                    parser.require(XmlPullParser.START_TAG, null, VAST_SMR_TEXT_AD_CLICK_TAG);
                    String clickThrough = readText(parser);
                    adBuilder.clickThroughUrl(clickThrough);
                    parser.require(XmlPullParser.END_TAG, null, VAST_SMR_TEXT_AD_CLICK_TAG);
                    break;
                case VAST_SMR_TEXT_AD_DURATION_TAG:
                    parser.require(XmlPullParser.START_TAG, null, VAST_SMR_TEXT_AD_DURATION_TAG);
                    String duration = readText(parser);
                    adBuilder.duration(duration);
                    parser.require(XmlPullParser.END_TAG, null, VAST_SMR_TEXT_AD_DURATION_TAG);
                    break;
                case VAST_SMR_TEXT_AD_DISPLAY_PER_TAG:
                    parser.require(XmlPullParser.START_TAG, null, VAST_SMR_TEXT_AD_DISPLAY_PER_TAG);
                    String displayPer = readText(parser);
                    adBuilder.displayPer(displayPer);
                    parser.require(XmlPullParser.END_TAG, null, VAST_SMR_TEXT_AD_DISPLAY_PER_TAG);
                    break;
                case VAST_SMR_TEXT_AD_IMPRESSION_TAG:
                    parser.require(XmlPullParser.START_TAG, null, VAST_SMR_TEXT_AD_IMPRESSION_TAG);
                    String impressionUrl = readText(parser);
                    impressionUrls.add(impressionUrl);
                    parser.require(XmlPullParser.END_TAG, null, VAST_SMR_TEXT_AD_IMPRESSION_TAG);
                    break;
                case VAST_SMR_TEXT_AD_CLICKTRACKING_TAG:
                    // This constant has the same value, "ClickTracking", as the case label, so the
                    // require matches the element that was switched on.
                    parser.require(XmlPullParser.START_TAG, null, VAST_CLICKTRACKING_TAG);
                    String clickTrackingUrl = readText(parser);
                    clickTrackingUrls.add(clickTrackingUrl);
                    parser.require(XmlPullParser.END_TAG, null, VAST_CLICKTRACKING_TAG);
                    break;
                default:
                    skip(parser);
                    break;
            }
        }
        // The lists are attached only after the element closes, so the banner holds every URL
        // seen. They are empty lists, not null, when none appeared.
        TextBanner textBanner = adBuilder.impressionTrackingUrls(impressionUrls)
                .clickTrackingUrls(clickTrackingUrls)
                .build();
        vastAdModel.textBanner(textBanner);
    }

    /**
     * Parses MidTextAd with the same child handling as readSMRTextAd. The difference is that the
     * banner is stored on the document-level model rather than on the current ad.
     */
    private void readMidTextBanner(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, VAST_MID_TEXT_AD);
        TextBanner.Builder adBuilder = new TextBanner.Builder();
        List<String> impressionUrls = new ArrayList<>();
        List<String> clickTrackingUrls = new ArrayList<>();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String name = parser.getName();
            if (name == null) {
                skip(parser);
                continue;
            }
            switch (name) {
                case VAST_SMR_TEXT_AD_TITLE_TAG:
                    parser.require(XmlPullParser.START_TAG, null, VAST_SMR_TEXT_AD_TITLE_TAG);
                    String title = readText(parser);
                    adBuilder.title(title);
                    parser.require(XmlPullParser.END_TAG, null, VAST_SMR_TEXT_AD_TITLE_TAG);
                    break;
                case VAST_SMR_TEXT_AD_CLICK_TAG:
                    parser.require(XmlPullParser.START_TAG, null, VAST_SMR_TEXT_AD_CLICK_TAG);
                    String clickThrough = readText(parser);
                    adBuilder.clickThroughUrl(clickThrough);
                    parser.require(XmlPullParser.END_TAG, null, VAST_SMR_TEXT_AD_CLICK_TAG);
                    break;
                case VAST_SMR_TEXT_AD_DURATION_TAG:
                    parser.require(XmlPullParser.START_TAG, null, VAST_SMR_TEXT_AD_DURATION_TAG);
                    String duration = readText(parser);
                    adBuilder.duration(duration);
                    parser.require(XmlPullParser.END_TAG, null, VAST_SMR_TEXT_AD_DURATION_TAG);
                    break;
                case VAST_SMR_TEXT_AD_DISPLAY_PER_TAG:
                    parser.require(XmlPullParser.START_TAG, null, VAST_SMR_TEXT_AD_DISPLAY_PER_TAG);
                    String displayPer = readText(parser);
                    adBuilder.displayPer(displayPer);
                    parser.require(XmlPullParser.END_TAG, null, VAST_SMR_TEXT_AD_DISPLAY_PER_TAG);
                    break;
                case VAST_SMR_TEXT_AD_IMPRESSION_TAG:
                    parser.require(XmlPullParser.START_TAG, null, VAST_SMR_TEXT_AD_IMPRESSION_TAG);
                    String impressionUrl = readText(parser);
                    impressionUrls.add(impressionUrl);
                    parser.require(XmlPullParser.END_TAG, null, VAST_SMR_TEXT_AD_IMPRESSION_TAG);
                    break;
                case VAST_SMR_TEXT_AD_CLICKTRACKING_TAG:
                    parser.require(XmlPullParser.START_TAG, null, VAST_CLICKTRACKING_TAG);
                    String clickTrackingUrl = readText(parser);
                    clickTrackingUrls.add(clickTrackingUrl);
                    parser.require(XmlPullParser.END_TAG, null, VAST_CLICKTRACKING_TAG);
                    break;
                default:
                    skip(parser);
                    break;
            }
        }
        TextBanner textBanner = adBuilder.impressionTrackingUrls(impressionUrls)
                .clickTrackingUrls(clickTrackingUrls)
                .build();
        vastModel.midTextBanner(textBanner);
    }

    /**
     * Collects the media files of one Linear element and replaces the ad builder's list with them.
     */
    private void readMediaFiles(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, VAST_MEDIAFILES_TAG);
        List<VastMediaFile> mediaFiles = new ArrayList<>();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name != null && name.equals(VAST_MEDIAFILE_TAG)) {
                parser.require(XmlPullParser.START_TAG, null, VAST_MEDIAFILE_TAG);

                // Attributes must be read while the parser is still on the MediaFile start tag,
                // because readText moves it to the end tag.
                String type = parser.getAttributeValue(null, "type");
                String bitrate = parser.getAttributeValue(null, "bitrate");
                String width = parser.getAttributeValue(null, "width");
                String height = parser.getAttributeValue(null, "height");

                // CDATA content is reported as TEXT by next(), so a URL wrapped in CDATA is read
                // the same way as plain text.
                String url = readText(parser);
                // Turns leftover entity text back into characters, for example "a&amp;b" into
                // "a&b". The parser has already decoded regular entities, so this only affects
                // doubly escaped text.
                url = url.replaceAll("&amp;", "&").replaceAll("&lt;", "<").replaceAll("&gt;", ">");
                // Only video/mp4 files are kept. Files of other types are still consumed so that
                // the end-tag require holds, but they are dropped.
                if (type != null && "video/mp4".equals(type)) {
                    VastMediaFile.Builder mediaFile = new VastMediaFile.Builder();
                    mediaFile.url(url);
                    // A missing numeric attribute becomes 0. A non-numeric one such as "high"
                    // throws NumberFormatException, which aborts the remaining parse.
                    mediaFile.bitrate(bitrate != null ? Integer.valueOf(bitrate) : 0);
                    mediaFile.width(width != null ? Integer.valueOf(width) : 0);
                    mediaFile.height(height != null ? Integer.valueOf(height) : 0);
                    mediaFiles.add(mediaFile.build());
                }
                parser.require(XmlPullParser.END_TAG, null, VAST_MEDIAFILE_TAG);
            } else {
                skip(parser);
            }
        }
        // Set even when no mp4 file matched, so the ad then gets an empty list.
        vastAdModel.mediaFiles(mediaFiles);
    }

    /**
     * Returns the trimmed text content of the current element, leaving the parser on that
     * element's end tag. For an empty element such as <Error/>, next() already lands on the end
     * tag, and "" is returned.
     */
    private String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String result = "";
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText();
            // Advances past the text to the closing tag, so that the caller's END_TAG require
            // passes. Text followed by a nested element instead would make nextTag stop on that
            // start tag.
            parser.nextTag();
        }
        return result.trim();
    }

    /**
     * Builds one Tracking per Tracking element, using the event attribute converted through
     * TRACKING_EVENTS_TYPE and an optional offset.
     */
    private void readTrackingEvents(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, VAST_TRACKINGEVENTS_TAG);
        // A fresh list per TrackingEvents means that a later TrackingEvents element replaces the
        // earlier one on the ad builder rather than adding to it.
        trackings = new ArrayList<>();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name != null && name.equals(VAST_TRACKING_TAG)) {
                // Both attributes are read before readText, which leaves the start tag behind.
                String event = parser.getAttributeValue(null, "event");
                String offset = parser.getAttributeValue(null, "offset");
                parser.require(XmlPullParser.START_TAG, null, VAST_TRACKING_TAG);
                Tracking.Builder trackingItem = new Tracking.Builder();
                // An empty offset attribute is treated like a missing one and is left unset on the
                // builder.
                trackingItem.event(TRACKING_EVENTS_TYPE.convert(event));
                if (!TextUtils.isEmpty(offset)) {
                    trackingItem.offset(offset);
                }
                trackingItem.url(readText(parser));
                trackings.add(trackingItem.build());
                parser.require(XmlPullParser.END_TAG, null, VAST_TRACKING_TAG);
            } else {
                skip(parser);
            }
        }
        vastAdModel.trackings(trackings);
    }

    /**
     * Entry point of the descent. It requires the first tag to be VAST and otherwise throws to the
     * constructor's catch, before vastModel has been created.
     */
    private void readVAST(String xml) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        // With namespace processing off, getName returns names exactly as written, so the tag
        // constants match only unprefixed elements.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(new StringReader(xml));
        // nextTag skips the XML declaration and leading whitespace to reach the root start tag.
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, null, VAST_START_TAG);

        vastModel = VastModel.builder();

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name.equals(VAST_AD_TAG)) {
                // Each Ad gets a new builder, with id and sequence read from the Ad start tag
                // before readAd moves past it.
                vastAdModel = VastAdModel.builder();
                vastAdModel.id(parser.getAttributeValue(null, "id"));
                vastAdModel.sequence(parser.getAttributeValue(null, "sequence"));
                readAd(parser);
                // The ad is built only after readAd returns, so if a nested reader throws, that Ad
                // is not added.
                vastModel.addVastAdModel(vastAdModel.build());
            } else {
                skip(parser);
            }
        }
    }

    /**
     * ClickThrough sets one destination URL, while every ClickTracking URL is collected and set
     * together after the element closes.
     */
    private void readVideoClicks(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, VAST_VIDEOCLICKS_TAG);
        List<String> trackingUrls = new ArrayList<>();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name != null && name.equals(VAST_CLICKTHROUGH_TAG)) {
                parser.require(XmlPullParser.START_TAG, null, VAST_CLICKTHROUGH_TAG);
                String destUrl = readText(parser);
                vastAdModel.clickThroughUrl(destUrl);
                parser.require(XmlPullParser.END_TAG, null, VAST_CLICKTHROUGH_TAG);
            } else if (name != null && name.equals(VAST_CLICKTRACKING_TAG)) {
                parser.require(XmlPullParser.START_TAG, null, VAST_CLICKTRACKING_TAG);
                String trackingUrl = readText(parser);
                trackingUrls.add(trackingUrl);
                parser.require(XmlPullParser.END_TAG, null, VAST_CLICKTRACKING_TAG);
            } else {
                skip(parser);
            }
        }
        // Replaces the ad's click tracking list, empty if none appeared.
        vastAdModel.clickTrackingUrls(trackingUrls);
    }

    /**
     * Handles a Wrapper like InLine for impressions and creatives, and consumes the VASTAdTagURI
     * element. Other children are skipped.
     */
    private void readWrapper(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, VAST_WRAPPER_TAG);
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name != null && name.equals(VAST_IMPRESSION_TAG)) {
                parser.require(XmlPullParser.START_TAG, null, VAST_IMPRESSION_TAG);
                String impressionUrl = readText(parser);
                vastAdModel.addImpressionTrackingUrl(impressionUrl);
                parser.require(XmlPullParser.END_TAG, null, VAST_IMPRESSION_TAG);
            } else if (name != null && name.equals(VAST_CREATIVES_TAG)) {
                readCreatives(parser);
            } else if (name != null && name.equals(VAST_ADTAGURI_TAG)) {
                getWrappedVast(parser);
            } else {
                skip(parser);
            }
        }
    }

    /**
     * Consumes the current element and all of its descendants, ending on its matching end tag. It
     * must be called on a START_TAG, or it throws IllegalStateException.
     */
    private void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        // Depth counts the open elements. For <a><b/></a>, the depth goes 1, 2 at <b>, 1 at </b>,
        // and 0 at </a>, where the parser is left.
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

}
