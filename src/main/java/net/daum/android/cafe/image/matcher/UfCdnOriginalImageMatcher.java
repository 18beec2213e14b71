/*
 * Handles URLs on numbered cfile hosts, where group 1 is the path between the host and a
 * 22-character key in group 2. converterImageSize sets that path to "image" and returns the result
 * for original sizes; otherwise it wraps it, URL-encoded, as fname in the thumbnail service URL
 * with the requested size. isOriginalImage checks the stored path, and hasImageUrl compares by
 * key.
 */
package net.daum.android.cafe.image.matcher;

import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UfCdnOriginalImageMatcher implements ImageMatcher {

    public static final Pattern PATTERN = Pattern.compile("http://cfile\\d{1,4}.uf.daum.net/(.*?)/(\\w{22})", Pattern.CASE_INSENSITIVE);
    private String imageUrl;

    public UfCdnOriginalImageMatcher(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String converterImageSize(String size) {
        Matcher matcher = PATTERN.matcher(imageUrl);
        if (matcher.find()) {
            String newImageUrl = imageUrl.replace(matcher.group(1), "image");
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
        return matcher.find() && imageUrl.contains(matcher.group(2));
    }

    @Override
    public boolean isOriginalImage() {
        Matcher matcher = PATTERN.matcher(imageUrl);
        if (matcher.find()) {
            // The lazy group stops at the first slash that is followed by 22 word characters, so
            // every path segment before it lands in group 1.
            String size = matcher.group(1);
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
