/*
 * Pairs a token with an expiry time. The no-argument form, with a null token and -1 expiry,
 * reports invalid. isValid checks only that a token exists and that the expiry is positive, not
 * whether it has passed.
 */
package unnamed;

public final class TimestampedToken {
    public final String token;
    public final long expiryMillis;

    public TimestampedToken() {
        this.token = null;
        this.expiryMillis = -1;
    }

    public TimestampedToken(String token, long expiryMillis) {
        this.token = token;
        this.expiryMillis = expiryMillis;
    }

    public final String getToken() {
        return this.token;
    }

    public final long getExpiryMillis() {
        return this.expiryMillis;
    }

    public final boolean isValid() {
        return this.token != null && this.expiryMillis > 0;
    }
}
