/*
 * Returns the value unless it is null, in which case the fallback; an empty string is kept.
 */
package unnamed;

public final class DefaultStringPicker extends StringPicker {
    @Override // unnamed.StringPicker
    public final String pick(String value, String fallback) {
        return value != null ? value : fallback;
    }
}
