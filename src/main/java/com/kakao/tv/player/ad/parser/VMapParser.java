/*
 * Parses a VMAP document into VMapModel objects, one per AdBreak, keyed by each break's
 * timeOffset. The constructor only stores the text, and parse() creates a pull parser and runs
 * parseXML, which walks events in a single flat loop. A local current model is opened at each
 * AdBreak start tag; AdSource and AdTagURI attach to it, and it is stored in the map at the
 * AdBreak end tag.
 */
package com.kakao.tv.player.ad.parser;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.kakao.tv.player.ad.exception.MonetAdException;
import com.kakao.tv.player.ad.model.AdBreak;
import com.kakao.tv.player.ad.model.AdSource;
import com.kakao.tv.player.ad.model.AdTagUri;
import com.kakao.tv.player.ad.model.VMapModel;
import com.kakao.tv.player.utils.PlayerLog;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Parses VMAP data into ad break models keyed by time offset.
 */
public class VMapParser {
    public static final String VMAP_OFFSET_START = "start";
    public static final String VMAP_OFFSET_END = "end";

    public static final String VMAP = "VMAP";
    /**
     * Namespace processing is turned off in parse, so element names keep their "vmap:" prefix and
     * are matched as full strings like this.
     */
    private static final String VMAP_START = "vmap:" + VMAP;
    private static final String VMAP_ADBREAK = "vmap:AdBreak";
    private static final String VMAP_ADSOURCE = "vmap:AdSource";
    private static final String VMAP_ADTAGURI = "vmap:AdTagURI";

    private String data;
    /**
     * A LinkedHashMap keeps breaks in document order. Putting a duplicate timeOffset replaces the
     * value but keeps the key's first position.
     */
    private Map<String, VMapModel> vmapData;

    /**
     * ADBREAK Attribute
     */
    private static final String ADBREAK_ATTR_TIMEOFFSET = "timeOffset";
    private static final String ADBREAK_ATTR_BREAKTYPE = "breakType";
    private static final String ADBREAK_ATTR_BREAKID = "breakId";

    /**
     * ADSOURCE Attribute
     */
    private static final String ADSOURCE_ATTR_ID = "id";
    private static final String ADSOURCE_ATTR_ALLOWMULTIPLEADS = "allowMultipleAds";
    private static final String ADSOURCE_ATTR_FOLLOWREDIRECTS = "followRedirects";

    /**
     * ADTAGURI Attribute
     */
    private static final String ADTAGURI_ATTR_TEMPATETYPE = "templateType";

    /**
     * Parsing is deferred to parse(), so construction does no XML work.
     */
    public VMapParser(@NonNull String data) {
        vmapData = new LinkedHashMap<>();
        this.data = data;
    }

    /**
     * Returns null for null or empty input. Otherwise it always returns the map, which holds only
     * the breaks completed before any error.
     */
    public Map<String, VMapModel> parse() throws XmlPullParserException, IOException {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(new StringReader(data));
            parseXML(parser);
        } catch (Exception e) {
            PlayerLog.e(e);
        }
        return vmapData;
    }

    private void parseXML(XmlPullParser parser) throws XmlPullParserException, IOException {
        int eventType = parser.getEventType();
        // This is the break currently being built. It stays assigned after its end tag until the
        // next AdBreak start replaces it.
        VMapModel vMapModel = null;
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    String startTag = parser.getName();
                    if (TextUtils.equals(startTag, VMAP_ADBREAK)) {
                        vMapModel = new VMapModel();
                        String timeOffset = parser.getAttributeValue(null, ADBREAK_ATTR_TIMEOFFSET);
                        String breakType = parser.getAttributeValue(null, ADBREAK_ATTR_BREAKTYPE);
                        String breakId = parser.getAttributeValue(null, ADBREAK_ATTR_BREAKID);
                        vMapModel.setAdBreak(new AdBreak.Builder()
                                .timeOffset(timeOffset)
                                .breakType(breakType)
                                .breakId(breakId)
                                .build());

                    } else if (TextUtils.equals(startTag, VMAP_ADSOURCE)) {
                        String id = parser.getAttributeValue(null, ADSOURCE_ATTR_ID);
                        // Boolean.parseBoolean yields true only for "true" in any case, so a
                        // missing or other value gives false.
                        boolean allowMultipleAds = Boolean.parseBoolean(parser.getAttributeValue(null, ADSOURCE_ATTR_ALLOWMULTIPLEADS));
                        boolean followRedirects = Boolean.parseBoolean(parser.getAttributeValue(null, ADSOURCE_ATTR_FOLLOWREDIRECTS));
                        if (vMapModel != null) {
                            vMapModel.setAdsource(new AdSource.Builder()
                                    .id(id)
                                    .allowMultipleAds(allowMultipleAds)
                                    .followRedirects(followRedirects)
                                    .build());
                        } else {
                            // An AdSource that appears before any AdBreak aborts the parse. The
                            // exception is caught in parse, which returns the breaks stored so
                            // far.
                            throw new MonetAdException("VmapModel must be not null!!");
                        }

                    } else if (TextUtils.equals(startTag, VMAP_ADTAGURI)) {
                        // nextText returns the element text and leaves the parser on the AdTagURI
                        // end tag. The following next() then moves past it, so the END_TAG case
                        // does not see AdTagURI.
                        String vastTagUri = parser.nextText();
                        if (vMapModel != null) {
                            vMapModel.setAdTagUri(new AdTagUri.Builder().adTagUri(vastTagUri)
                                    .build());
                        } else {
                            throw new MonetAdException("VmapModel must be not null!!");
                        }
                    }

                    break;
                case XmlPullParser.END_TAG:
                    String endTag = parser.getName();

                    // For breaks with offsets "start", "00:10:00" and then "start" again, the map
                    // ends with two keys. "start" stays first and holds the third break.
                    if (TextUtils.equals(endTag, VMAP_ADBREAK)) {
                        if (vmapData.containsKey(vMapModel.getAdBreak().getTimeOffset())) {
                            vmapData.put(vMapModel.getAdBreak().getTimeOffset(), vMapModel);
                        } else {
                            List<VMapModel> infoList = new ArrayList<>();
                            infoList.add(vMapModel);
                            vmapData.put(vMapModel.getAdBreak().getTimeOffset(), vMapModel);
                        }
                    }
                    break;
            }
            eventType = parser.next();
        }
    }
}
