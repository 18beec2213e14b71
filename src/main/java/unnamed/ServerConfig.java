/*
 * Holds fixed network timeouts and ad server addresses, and picks the server address from the
 * build phase.
 */
package unnamed;

public final class ServerConfig {
    public static final int DEFAULT_CONNECT_TIMEOUT = 10000;
    public static final int DEFAULT_READ_TIMEOUT = 10000;
    public static final long BANNER_AD_REQUEST_TIMEOUT = 60000L;
    /**
     * The unified, interstitial, rewarded and video request timeouts all equal the banner value.
     */
    public static final long UNIFIED_AD_REQUEST_TIMEOUT = BANNER_AD_REQUEST_TIMEOUT;
    public static final long INTERSTITIAL_AD_REQUEST_TIMEOUT = BANNER_AD_REQUEST_TIMEOUT;
    public static final long REWARDED_AD_REQUEST_TIMEOUT = BANNER_AD_REQUEST_TIMEOUT;
    public static final long VIDEO_AD_REQUEST_TIMEOUT = BANNER_AD_REQUEST_TIMEOUT;
    public static final int NELO2_CONNECT_TIMEOUT = 3000;
    public static final String SERVER_URL = "https://adserver.example/";
    public static final String BETA_SERVER_URL = "https://beta.adserver.example/";
    public static String ALPHA_SERVER_URL = "https://alpha.adserver.example/";

    public static String getGfpServerUrl() {
        String str = AppBuildInfo.PHASE;
        // Phase "dev" selects ALPHA_SERVER_URL, "test" selects BETA_SERVER_URL, and any other
        // phase selects SERVER_URL.
        return !str.equals("dev") ? !str.equals("test") ? SERVER_URL : BETA_SERVER_URL : ALPHA_SERVER_URL;
    }
}
