/*
 * Returns whatever Long the storage consent support version flag currently yields, created with
 * 203600L.
 */
package unnamed;

public final class ConsentSupportVersionFlag implements ConsentSupportVersionSource {
   @Deprecated
   public static final BooleanFlag STORAGE_CONSENT_SUPPORT_VERSION = FlagFactory.get().createFlag("measurement.service.storage_consent_support_version", 203600L);

   @Override
   public final long getConsentSupportVersion() {
      return (Long)((FlagValue)STORAGE_CONSENT_SUPPORT_VERSION).get();
   }
}
