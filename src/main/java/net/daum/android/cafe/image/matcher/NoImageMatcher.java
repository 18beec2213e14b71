/*
 * Fallback matcher for URLs that fit no known pattern: it never rewrites the URL and never reports
 * it as a recognised or original image.
 */
package net.daum.android.cafe.image.matcher;

import java.util.regex.Pattern;

public class NoImageMatcher implements ImageMatcher {

    public static final Pattern PATTERN = Pattern.compile("");
    private String imageUrl;

    public NoImageMatcher(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean isDaumImagePattern() {
        return false;
    }

    @Override
    public String converterImageSize(String size) {
        return imageUrl;
    }

    @Override
    public boolean hasImageUrl(String imageUrl) {
        // Another URL is the same image only when it is exactly equal; a null stored URL would
        // throw here.
        return this.imageUrl.equals(imageUrl);
    }

    @Override
    public boolean isOriginalImage() {
        return false;
    }
}
