/*
 * Four named constants with no equals override, so instances compare by identity; toString returns
 * the name passed to the constructor.
 */
package unnamed;

public final class OutputPrefixType7 {

  public static final OutputPrefixType7 TINK = new OutputPrefixType7("TINK");
  public static final OutputPrefixType7 CRUNCHY = new OutputPrefixType7("CRUNCHY");
  public static final OutputPrefixType7 LEGACY = new OutputPrefixType7("LEGACY");
  public static final OutputPrefixType7 NO_PREFIX = new OutputPrefixType7("NO_PREFIX");
  public final String name;

  public OutputPrefixType7(String s) {
    this.name = s;
  }

  @Override
  public final String toString() {
    return this.name;
  }
}
