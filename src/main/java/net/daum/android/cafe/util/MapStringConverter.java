package net.daum.android.cafe.util;

import android.text.TextUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.cafe.model.Addfiles;

/**
 * Expands the maps attached to an article: the tag in the content that carries a map's location
 * key becomes a block with the place's title, linked to its coordinates (geo: URI, opened by a map
 * app), and its address.
 */
public final class MapStringConverter {

    private MapStringConverter() {
    }

    public static String replace(String content, List<Addfiles.Mapdata> mapdataList) {
        if (content == null || mapdataList == null) {
            return content;
        }
        String result = content;
        for (Addfiles.Mapdata mapdata : mapdataList) {
            String key = mapdata.getLocation();
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            // The first start tag whose text contains the key stands for this map.
            Matcher matcher = Pattern.compile("<[^<>]*" + Pattern.quote(key) + "[^<>]*>").matcher(result);
            if (matcher.find()) {
                result = result.substring(0, matcher.start()) + toHtml(mapdata) + result.substring(matcher.end());
            }
        }
        return result;
    }

    private static String toHtml(Addfiles.Mapdata mapdata) {
        String title = mapdata.getTitle() == null ? "" : TextUtils.htmlEncode(mapdata.getTitle());
        String address = mapdata.getAddress() == null ? "" : TextUtils.htmlEncode(mapdata.getAddress());
        String geo = "geo:" + mapdata.getMapy() + "," + mapdata.getMapx() + "?q=" + mapdata.getMapy() + "," + mapdata.getMapx();
        return "<div class=\"txc-map\"><a href=\"" + geo + "\">" + title + "</a><br/>" + address + "</div>";
    }
}
