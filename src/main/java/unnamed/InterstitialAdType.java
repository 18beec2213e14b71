/*
 * Stateless provider reached through a holder-held shared instance; its type is always the string
 * "interstitial".
 */
package unnamed;

public final class InterstitialAdType implements ValueProvider {
    public static InterstitialAdType getInstance() {
        return InterstitialAdTypeHolder.INSTANCE;
    }

    @Override
    public final Object getType() {
        return "interstitial";
    }
}
