package unnamed;

public abstract class DefaultsProvider {

  /**
   * Gets the static defaults.
   */
  public static KeyFormat getDefaults() {
    return KeyFormat.DEFAULT;
  }
}
