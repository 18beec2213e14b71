/*
 * Handles mobile CDN thumbnail URLs that hold a size segment and a 22-character key under a thumb
 * folder and carry the cfile folder in the query. converterImageSize rebuilds the full-size path
 * from these parts, then returns it or wraps it in the thumbnail service URL with the new size.
 * Unlike the other matchers, hasImageUrl needs exact string equality.
 */
package net.daum.android.cafe.image.matcher;

import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UfCdnMobileThumbImageMatcher implements ImageMatcher {

    public static final Pattern PATTERN =
            Pattern.compile("http://m\\d{1}.daumcdn.net/(thumb)/(.*?)/(\\w{22})\\?(cfile\\d{2,4})", Pattern.CASE_INSENSITIVE);
    private String imageUrl;

    public UfCdnMobileThumbImageMatcher(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String converterImageSize(String size) {
        Matcher matcher = PATTERN.matcher(imageUrl);
        if (matcher.find()) {
            // Three replacements run in order: the size segment becomes "image", thumb becomes the
            // cfile folder, and the "?cfileNN" query is dropped. Example:
            // .../thumb/R400x0/KEY?cfile21 becomes .../cfile21/image/KEY?cfile21 and then
            // .../cfile21/image/KEY.
            String newImageUrl = imageUrl.replace(matcher.group(2), "image").replace(matcher.group(1), matcher.group(4)).replace("?" + matcher.group(4), "");
            if (isOriginal(size)) {
                return newImageUrl;
            }
            return String.format("http://img1.daumcdn.net/thumb/%1$s/?fname=%2$s", size, Uri.encode(newImageUrl));
        }
        return imageUrl;
    }

    @Override
    public boolean hasImageUrl(String imageUrl) {
        return this.imageUrl.equals(imageUrl);
    }

    @Override
    public boolean isOriginalImage() {
        Matcher matcher = PATTERN.matcher(imageUrl);
        if (matcher.find()) {
            // Group 2 is the size segment, so a thumb URL counts as original only when that
            // segment already reads "image" or "original".
            String size = matcher.group(2);
            return isOriginal(size);
        }
        return false;

    }

    private boolean isOriginal(String size) {
        return "image".equals(size) || "original".equals(size);
    }

    @Override
    public boolean isDaumImagePattern() {
        return true;
    }
}
