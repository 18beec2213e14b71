/*
 * Holds one shared list of five keys, built once at class load.
 */
package unnamed;

public abstract class QueryKeys {
  public static final KeyList KEYS = KeyList.of("", "", "", "", "");
}
