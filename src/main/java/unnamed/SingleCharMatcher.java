package unnamed;

import com.google.common.base.CharMatcher;

/**
 * Matches exactly one character.
 */
public final class SingleCharMatcher extends CharMatcher {
  public SingleCharMatcher(char match) {
    this.character = match;
  }

  @Override
  public boolean matches(char c) {
    return c == character;
  }

  @Override
  public String toString() {
    return "CharMatcher.is('" + escape(character) + "')";
  }

  // Formats the character as a backslash-u escape with four uppercase hex digits.
  private static String escape(char c) {
    char[] chars = {'\\', 'u', '\0', '\0', '\0', '\0'};
    int value = c;
    for (int i = 0; i < 4; i++) {
      chars[5 - i] = "0123456789ABCDEF".charAt(value & 0xF);
      value >>= 4;
    }
    return String.copyValueOf(chars);
  }

  public final char character;
}
