/*
 * Builds a transform query parameter by joining parts with '+', and extracts capture group 1 of a
 * fixed pattern, logging and returning null on mismatch.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TransformUtils {
    public static final Pattern FRAGMENT_PATTERN = Pattern.compile("");

    public static String extractFragment(String str) {
        Matcher matcher = FRAGMENT_PATTERN.matcher(str);
        if (matcher.matches()) {
            return matcher.group(1);
        }
        Logger3.log("Invalid fragment spec: ".concat(String.valueOf(str)));
        return null;
    }

    public static String buildTransformParam(List list) {
        // An empty list gives null, not an empty parameter; [a, b] gives transform=a+b.
        if (list.isEmpty()) {
            return null;
        }
        return "transform=".concat(String.valueOf(TextJoiner.on("+").join(list)));
    }
}
