package unnamed;

/**
 * Told when the user shows interest in an ad view (the view comes into sight); AdLoader's
 * withUserShowInterestListener hands it to the ad engine and the adapters call it.
 */
public interface ShowInterestListener {
    void onShowInterest();
}
