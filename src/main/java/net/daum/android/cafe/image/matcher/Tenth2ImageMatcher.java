/*
 * Handles full-size URLs on the host in PATTERN, whose group 1 is the path after the host. For
 * original sizes converterImageSize returns the URL unchanged; for other sizes it passes the URL
 * and size to ImageUtil.makeThumbImage. isOriginalImage always reports true.
 */
package net.daum.android.cafe.image.matcher;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.cafe.image.ImageUtil;

public class Tenth2ImageMatcher implements ImageMatcher {

    public static final Pattern PATTERN =
            Pattern.compile("https?:\\/\\/t1\\.daumcdn\\.net\\/([a-zA-Z0-9\\/_\\.]*)", Pattern.CASE_INSENSITIVE);
    private String imageUrl;

    public Tenth2ImageMatcher(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String converterImageSize(String size) {
        Matcher matcher = PATTERN.matcher(imageUrl);
        if (matcher.find()) {
            if (isOriginal(size)) {
                return imageUrl;
            }
            return ImageUtil.makeThumbImage(imageUrl, size);
        }
        return imageUrl;
    }

    @Override
    public boolean hasImageUrl(String imageUrl) {
        Matcher matcher = PATTERN.matcher(this.imageUrl);
        // A match needs the other URL to contain this URL's whole path, so surrounding text such
        // as a thumbnail wrapper does not prevent it.
        return matcher.find() && imageUrl.contains(matcher.group(1));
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
