/*
 * Scans HTML for img tags and reads the URL from each tag's src or originalsrc attribute, which
 * PATTERN captures as group 2. contains looks for an exact URL, while getImageUrls collects every
 * URL in document order and skips decoration images found by isDecoImage.
 */
package net.daum.android.cafe.image.matcher;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DefaultImageTagMatcher {

    /**
     * Quotes around the value are optional, so the captured URL ends at the first quote or closing
     * angle bracket.
     */
    public static final Pattern PATTERN = Pattern.compile("<img[^>]*(src|originalsrc)=[\"']?([^>\"']+)[\"']?[^>]*>", Pattern.CASE_INSENSITIVE);
    public static final Pattern DECE_PATTERN = Pattern.compile("http://(deco.daum-img.net|map2.daum.net)/(contents|map)/.*");

    public boolean contains(String content, String imageUrl) {

        Matcher matcher = PATTERN.matcher(content);
        while (matcher.find()) {
            if (imageUrl.equals(matcher.group(2))) {
                return true;
            }
        }
        return false;
    }

    public List<String> getImageUrls(String content) {
        ArrayList<String> imageUrls = new ArrayList<String>();

        Matcher matcher = PATTERN.matcher(content);
        while (matcher.find()) {
            String url = matcher.group(2);
            // Duplicates are kept, so a URL that appears twice is returned twice.
            if (isDecoImage(url) == false) {
                imageUrls.add(url);
            }
        }
        return imageUrls;
    }

    public static boolean isDecoImage(String imageUrl) {
        if (DECE_PATTERN.matcher(imageUrl).find()) {
            return true;
        }
        return false;
    }
}
