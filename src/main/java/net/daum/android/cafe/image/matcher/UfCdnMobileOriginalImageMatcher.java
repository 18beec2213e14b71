/*
 * Handles mobile CDN URLs built from a cfile folder, a size segment (group 2) and a 22-character
 * key (group 3). converterImageSize sets the size segment to "image" and returns that for original
 * sizes; otherwise it wraps the URL, URL-encoded, in the thumbnail service URL with the requested
 * size. isOriginalImage reads the stored size segment, and hasImageUrl compares by key.
 */
package net.daum.android.cafe.image.matcher;

import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UfCdnMobileOriginalImageMatcher implements ImageMatcher {

    public static final Pattern PATTERN =
            Pattern.compile("http://m\\d{1}.daumcdn.net/(cfile\\d{2,4})/(.*?)/(\\w{22})", Pattern.CASE_INSENSITIVE);
    private String imageUrl;

    public UfCdnMobileOriginalImageMatcher(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String converterImageSize(String size) {
        Matcher matcher = PATTERN.matcher(imageUrl);
        if (matcher.find()) {
            // Example: .../cfile21/R400x0/KEY becomes .../cfile21/image/KEY.
            String newImageUrl = imageUrl.replace(matcher.group(2), "image");
            if (isOriginal(size)) {
                return newImageUrl;
            }
            return String.format("http://img1.daumcdn.net/thumb/%1$s/?fname=%2$s", size, Uri.encode(newImageUrl));
        }
        return imageUrl;
    }

    @Override
    public boolean hasImageUrl(String imageUrl) {
        Matcher matcher = PATTERN.matcher(this.imageUrl);
        return matcher.find() && imageUrl.contains(matcher.group(3));
    }

    @Override
    public boolean isOriginalImage() {
        Matcher matcher = PATTERN.matcher(imageUrl);
        if (matcher.find()) {
            String size = matcher.group(2);
            return isOriginal(size);
        }
        return false;

    }

    /**
     * A null size counts as not original, because equals is called on the literals and not on
     * size.
     */
    private boolean isOriginal(String size) {
        return "image".equals(size) || "original".equals(size);
    }

    @Override
    public boolean isDaumImagePattern() {
        return true;
    }
}
