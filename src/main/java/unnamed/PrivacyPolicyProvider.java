package unnamed;

/**
 * Supplies the privacy policy URL as a string.
 */
public interface PrivacyPolicyProvider {
    String getPrivacyUrl();
}
