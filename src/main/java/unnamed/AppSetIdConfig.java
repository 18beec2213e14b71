/*
 * Declares two flags: one that switches a timeout on, off by default, and one that gives its
 * length in milliseconds, 2000 by default.
 */
package unnamed;

public abstract class AppSetIdConfig {
    public static final AdsFlag appSetIdGmscoreTimeoutEnabled = AdsFlag.forBoolean("gads:timeout_for_app_set_id_info_gmscore:enabled", false);
    public static final AdsFlag appSetIdGmscoreTimeoutMillis = AdsFlag.forLong("gads:timeout_for_app_set_id_info_gmscore:millis", 2000L);
}
