/*
 * The constructor refuses to build the MAC factory, and logs why, when FipsMode.isAvailable(2)
 * reports false.
 */
package unnamed;

public final class FipsHmacChecker implements MacFactory {
    public FipsHmacChecker(FipsConfig fipsConfig) {

        if (!FipsMode.isAvailable(2)) {
            AdLog.info("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        }
    }
}
