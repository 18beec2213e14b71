/*
 * Handles URLs under a fixed legacy path, where the file name marks an original with a "-d1"
 * suffix before the extension. converterImageSize removes that suffix whatever size is requested,
 * isOriginalImage checks for it, and hasImageUrl compares URLs by the path after the fixed prefix.
 */
package net.daum.android.cafe.image.matcher;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OldUfImageMatcher implements ImageMatcher {

    public static final Pattern PATTERN =
            Pattern.compile("http://fimg.daum-img.net/tenth/img/(.*)", Pattern.CASE_INSENSITIVE);
    private String imageUrl;

    public OldUfImageMatcher(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String converterImageSize(String size) {
        try {
            // Example: for a/b-d1x.jpg, idx points at ".jpg", the name is a/b-d1x, and the result
            // is a/b.jpg, so the text between "-d1" and the dot is lost. With no dot, idx is -1,
            // substring throws, and the URL comes back unchanged.
            int idx = imageUrl.lastIndexOf(".");
            String imageName = getImageName(idx);

            int idx2 = imageName.lastIndexOf("-d1");
            if (idx2 > -1) {
                return imageName.substring(0, idx2) + imageUrl.substring(idx);
            }
        } catch (Exception e) {
            return imageUrl;
        }
        return imageUrl;
    }

    private String getImageName(int idx) throws Exception {
        return imageUrl.substring(0, idx);
    }

    @Override
    public boolean hasImageUrl(String imageUrl) {
        Matcher matcher = PATTERN.matcher(this.imageUrl);
        return matcher.find() && imageUrl.contains(matcher.group(1));
    }

    @Override
    public boolean isOriginalImage() {
        try {
            int idx = imageUrl.lastIndexOf(".");
            String imageName = getImageName(idx);
            return imageName.lastIndexOf("-d1") > -1;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isDaumImagePattern() {
        return true;
    }
}
