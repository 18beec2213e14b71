/*
 * Handles full-size URLs with an image segment followed by a U-code, a folder and an 18-character
 * key (group 3). Original sizes return the URL unchanged; other sizes wrap it, URL-encoded, as
 * fname in the thumbnail service URL with that size. hasImageUrl compares by key, and
 * isOriginalImage always reports true.
 */
package net.daum.android.cafe.image.matcher;

import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UFNewImageMatcher implements ImageMatcher {

    public static final Pattern PATTERN = Pattern.compile("http://i\\d{1}\\.daumcdn\\.net/\\D+/image/(U\\d{2})/(\\w+)/(\\w{18})", Pattern.CASE_INSENSITIVE);
    private String imageUrl;

    public UFNewImageMatcher(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String converterImageSize(String size) {
        Matcher imageMatcher = PATTERN.matcher(imageUrl);
        if (imageMatcher.find()) {
            if (isOriginal(size)) {
                return imageUrl;
            }
            // Example: with size C120x120 the result is the thumb URL with C120x120 in its path
            // and the whole encoded original URL as fname.
            return String.format("http://img1.daumcdn.net/thumb/%1$s/?fname=%2$s", size, Uri.encode(imageUrl));
        }
        return imageUrl;
    }

    @Override
    public boolean hasImageUrl(String imageUrl) {
        Matcher matcher = PATTERN.matcher(this.imageUrl);
        return matcher.find() && imageUrl.contains(matcher.group(3));
    }

    private boolean isOriginal(String size) {
        return "image".equals(size) || "original".equals(size);
    }

    @Override
    public boolean isDaumImagePattern() {
        return true;
    }

    @Override
    public boolean isOriginalImage() {
        return true;
    }
}
