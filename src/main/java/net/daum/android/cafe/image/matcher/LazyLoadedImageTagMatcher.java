/*
 * Replaces every img tag that has a src attribute, then whitespace, then an originalsrc attribute,
 * with the given replacement, which may refer to the six captured groups as $1 to $6.
 */
package net.daum.android.cafe.image.matcher;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LazyLoadedImageTagMatcher {

    public static final Pattern PATTERN = Pattern.compile("(<img[^<>]*)(src=[\"']([^\"']*)[\"'])\\s(originalsrc=[\"']([^\"']*)[\"'])([^<>]*>)", Pattern.CASE_INSENSITIVE);

    public String remove(String content, String replacement) {

        Matcher matcher = PATTERN.matcher(content);

        // find only tests whether anything matches; replaceAll starts again from the beginning and
        // rewrites every match.
        if (matcher.find()) {
            return matcher.replaceAll(replacement);
        } else {
            return content;
        }
    }
}
