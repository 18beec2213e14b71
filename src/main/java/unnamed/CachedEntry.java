/*
 * Immutable holder that pairs a string key with an enabled flag and an expiry value, all fixed at
 * construction.
 */
package unnamed;

public final class CachedEntry {
  public final String key;
  public final boolean enabled;
  public final long expiresAt;

  public CachedEntry(String str, boolean booleanValue, long longValue) {
    key = str;
    enabled = booleanValue;
    expiresAt = longValue;
  }
}
