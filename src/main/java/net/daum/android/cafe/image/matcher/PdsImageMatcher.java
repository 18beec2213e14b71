/*
 * Handles URLs whose path has a size segment (group 1) followed by a 22-character file key (group
 * 2). converterImageSize sets the size segment to "image" and returns that for original sizes; for
 * other sizes it wraps the URL, URL-encoded, as fname in the thumbnail service URL.
 * isOriginalImage reads the stored size segment, and hasImageUrl compares by key.
 */
package net.daum.android.cafe.image.matcher;

import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdsImageMatcher implements ImageMatcher {

    public static final Pattern PATTERN = Pattern.compile("http://uf.*?.hosts.daum.net/(.*?)/(\\w{22})", Pattern.CASE_INSENSITIVE);
    private String imageUrl;

    public PdsImageMatcher(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String converterImageSize(String size) {
        Matcher matcher = PATTERN.matcher(imageUrl);
        if (matcher.find()) {
            // Example: .../R400x0/KEY becomes .../image/KEY; with size C120x120 the result is the
            // thumb URL carrying C120x120 and the encoded .../image/KEY.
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
            String size = matcher.group(1);
            return isOriginal(size);
        }
        return false;
    }

    /**
     * "image" and "original" both mean full size; any other value, null included, is treated as a
     * thumbnail size.
     */
    private boolean isOriginal(String size) {
        return "image".equals(size) || "original".equals(size);
    }

    @Override
    public boolean isDaumImagePattern() {
        return true;
    }
}
