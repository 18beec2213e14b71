package unnamed;

/**
 * Integration partner name and version information.
 */
public final class Partner {
  public final String name;
  public final String version;

  public Partner(String name, String version) {
    this.name = name;
    this.version = version;
  }

  /**
   * Create a new Partner.
   *
   * @param name    the name of the partner
   * @param version the version of the partner
   * @return the {@link Partner} instance
   */
  public static Partner createPartner(final String name, final String version) {
    // Only createPartner applies these checks; the public constructor accepts any values.
    ArgumentChecks.requireNotEmpty(name, "Name is null or empty");
    ArgumentChecks.requireNotEmpty(version, "Version is null or empty");
    return new Partner(name, version);
  }

  /**
   * Partner name
   *
   * @return Partner Name
   */
  public String getName() {
    return name;
  }

  /**
   * Partner version
   *
   * @return Partner version
   */
  public String getVersion() {
    return version;
  }
}
