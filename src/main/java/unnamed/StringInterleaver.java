/*
 * Merges two strings by alternating their characters, taking the first string's character first.
 */
package unnamed;

public final class StringInterleaver {
  public static String interleave(String string1, String string2) {
    int i = string1.length() - string2.length();
    // string1 may be equal in length or one longer: "abc" and "xy" give "axbycz", while "ab" and
    // "abc" log a warning and return null.
    if (i >= 0 && i <= 1) {
      int j = string1.length() + string2.length();
      StringBuilder builder = new StringBuilder(j);
      for (int k = 0; k < string1.length(); k++) {
        builder.append(string1.charAt(k));
        if (string2.length() > k)
          builder.append(string2.charAt(k)); 
      } 
      return builder.toString();
    } 
    Logger3.warn("Invalid input received");
    return null;
  }
}
