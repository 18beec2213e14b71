/*
 * Builds a Gson troubleshooting link by appending the given anchor text.
 */
package unnamed;

public abstract class GsonLinks {
    public static String createUrl(String str) {
        return FieldToStringHelper.concat("https://github.com/google/gson/blob/main/Troubleshooting.md#", str);
    }
}
