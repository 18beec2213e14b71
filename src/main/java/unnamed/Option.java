package unnamed;

import java.security.MessageDigest;

/**
 * An option identified by a non-empty key, with a default value.
 *
 * @param <T> The type of the option value.
 */
public final class Option<T> {
  public static final EmptyDigestUpdater EMPTY_UPDATER = new EmptyDigestUpdater();

  public final T defaultValue;
  public final String key;
  public final DigestUpdater hasher;



  /**
   * Returns a new {@link Option} without a default value that uses the given updater.
   *
   * @param key A non-empty string that identifies the {@link Option}.
   * @param <T> The type of the option.
   */
  public static <T> Option<T> disk(String key, DigestUpdater updater) {
    return new Option<>(key, null /*defaultValue*/, updater);
  }

  /**
   * Returns a new {@link Option} without a default value that uses the empty updater.
   *
   * @param key A non-empty string that identifies the {@link Option}.
   * @param <T> The type of the option.
   */
  public static <T> Option<T> memory(String key) {
    return new Option<>(key, null /*defaultValue*/, EMPTY_UPDATER);
  }

  /**
   * Returns a new {@link Option} with the given default value that uses the given updater.
   *
   * @param key A non-empty string that identifies the {@link Option}.
   * @param <T> The type of the option.
   */
  public static <T> Option<T> disk(String key, T defaultValue, DigestUpdater updater) {
    return new Option<>(key, defaultValue, updater);


  }

  /**
   * Same as memory(key), but with the given default value instead of null.
   */
  public static <T> Option<T> memory(String key, T defaultValue) {
    return new Option<>(key, defaultValue, EMPTY_UPDATER);
  }

  /**
   * Rejects an empty key and a null hasher at construction, so neither check is needed later.
   */
  public Option(String key, T defaultValue, DigestUpdater hasher) {
    this.key = Preconditions7.checkNotEmpty(key);
    this.defaultValue = defaultValue;
    this.hasher = Preconditions7.checkNotNull(hasher);
  }



  public T getDefaultValue() {
    return defaultValue;
  }

  /**
   * Equality and hashCode use only the key. Two options with the same key but different defaults
   * or updaters are therefore equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();


  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Option{");
    sb.append("key='").append(key).append('\'');

    sb.append('}');
    return sb.toString();
  }

  /**
   * The key is encoded lazily and cached. If two threads race, each encodes the same key and
   * stores an equivalent array.
   */
  public volatile byte[] keyBytes;

  public void update(T updObj, MessageDigest messageDigest) {
    if (keyBytes == null) {
      keyBytes = key.getBytes(Charsets.CHARSET);

    }
    hasher.update(keyBytes, updObj, messageDigest);
  }


}
