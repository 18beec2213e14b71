/*
 * Holds fixed build constants: a version name, release and debug flags, and a lowercased phase
 * label.
 */
package unnamed;

import java.util.Locale;

public final class AppBuildInfo {
  public static final String VERSION_NAME = "8.18.0";
  public static final boolean RELEASE = true;
  public static final String PHASE = "real".toLowerCase(Locale.ROOT);
  public static final boolean DEBUG = false;
}
