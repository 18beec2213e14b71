/*
 * Handles thumbnail-service URLs where group 1 is the size spec and group 2 is the fname value
 * that holds the wrapped image URL. converterImageSize either unwraps fname for original sizes or
 * puts the requested size in place of the old one. hasImageUrl compares by the fname text, and
 * isOriginalImage always reports false.
 */
package net.daum.android.cafe.image.matcher;

import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Tenth2ThumbImageMatcher implements ImageMatcher {

    public static final Pattern PATTERN = Pattern.compile("https?://(?:t1|img1).daumcdn.net/thumb/(.*?)/\\?fname=([^\"']*)", Pattern.CASE_INSENSITIVE);
    private String imageUrl;

    public Tenth2ThumbImageMatcher(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String converterImageSize(String size) {
        Matcher matcher = PATTERN.matcher(imageUrl);
        if (matcher.find()) {
            if (isOriginal(size)) {
                Uri uri = Uri.parse(imageUrl);
                // getQueryParameter decodes the value, so an encoded fname comes back as a plain
                // URL.
                return uri.getQueryParameter("fname");
            }
            // Example: thumb/R400x0/?fname=X with size C120x120 becomes thumb/C120x120/?fname=X.
            return imageUrl.replace(matcher.group(1), size);
        }
        return imageUrl;
    }

    @Override
    public boolean hasImageUrl(String imageUrl) {
        Matcher matcher = PATTERN.matcher(this.imageUrl);
        return matcher.find() && imageUrl.contains(matcher.group(2));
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
        return false;
    }
}
