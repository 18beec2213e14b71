/*
 * A CharSequence over a char array that builds its String form on first use and caches it.
 */
package unnamed;

public final class CharArrayString implements CharSequence {
    public String cachedString;
    public char[] chars;

    @Override
    public final char charAt(int index) {
        return chars[index];
    }

    @Override
    public final int length() {
        return chars.length;
    }

    @Override
    public final CharSequence subSequence(int startIndex, int endIndex) {
        // Copies chars from startIndex up to endIndex, with endIndex excluded, into a new String
        // each time; for example, (2, 5) gives 3 chars.
        return new String(chars, startIndex, endIndex - startIndex);
    }

    @Override
    public final String toString() {
        // The cache is filled once, so toString keeps returning the text chars held at the first
        // call, even if chars changes later.
        String result = cachedString;
        if (result == null) {
            result = new String(chars);
            cachedString = result;
        }
        return result;
    }
}
