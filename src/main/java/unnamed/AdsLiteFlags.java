/*
 * Defines three flag definitions under one shared key prefix: two boolean switches that default to
 * false and one long value, each built through FlagDefinition factories.
 */
package unnamed;

public abstract class AdsLiteFlags {
   public static final FlagDefinition adapterEnabled = FlagDefinition.ofBoolean("gads:lite_sdk_retriever:adapter:enable", false);
   public static final FlagDefinition dynamiteVersion = FlagDefinition.ofLong("gads:lite_sdk_retriever:dynamite_version", 232400000L);
   public static final FlagDefinition versionNumberEnabled = FlagDefinition.ofBoolean("gads:lite_sdk_retriever:version_number:enable", false);
}
