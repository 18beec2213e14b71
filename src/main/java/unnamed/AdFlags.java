/*
 * Declares ad monitoring feature flags through FlagDefinition factories. A sampling rate
 * defaulting to 0.03 and four boolean switches defaulting to true are kept as public constants. A
 * fifth boolean defaulting to false is only created in the static block.
 */
package unnamed;

public abstract class AdFlags {
  public static final FlagDefinition sessionSampleRate =
      FlagDefinition.doubleFlag("gads:cui_monitoring_session_sample_rate", 0.03);

  public static final FlagDefinition monitoringEnabled =
      FlagDefinition.booleanFlag("gads:cui_monitoring_enabled", true);

  public static final FlagDefinition monitoringV2Enabled =
      FlagDefinition.booleanFlag("gads:cui_monitoring_v2_enabled", true);

  public static final FlagDefinition monitoringV3Enabled =
      FlagDefinition.booleanFlag("gads:cui_monitoring_v3_enabled", true);

  public static final FlagDefinition monitoringV4Enabled =
      FlagDefinition.booleanFlag("gads:cui_monitoring_v4_enabled", true);

  // Registered only; the flag object is not kept.
  static {
    FlagDefinition.booleanFlag("gads:cui_monitoring_v5_enabled", false);
  }
}
