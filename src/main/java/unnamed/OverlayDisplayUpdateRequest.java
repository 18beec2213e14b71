/*
 * A value object carrying a session token and an app id, both possibly null. Its equals, hashCode
 * and toString are written out by hand. equals reads the other side through the DataMessage
 * accessors, so it compares by the two values rather than by exact class.
 */
package unnamed;

public final class OverlayDisplayUpdateRequest extends DataMessage {
    public final String sessionToken;
    public final String appId;

    public OverlayDisplayUpdateRequest(final String sessionToken, final String appId) {
        this.sessionToken = sessionToken;
        this.appId = appId;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = false;
        if (o == this) {
            return true;
        }
        // Any DataMessage counts, so an object of another subclass with the same two values is
        // equal to this one.
        if (o instanceof DataMessage) {
            final String sessionToken = this.sessionToken;
            // Null-safe comparison: two null tokens match, and a null never matches a non-null
            // value.
            if ((sessionToken == null) ? (((DataMessage)o).sessionToken() == null) : sessionToken.equals(((DataMessage)o).sessionToken())) {
                final String appId = this.appId;
                if (appId == null) {
                    b = (((DataMessage)o).appId() == null);
                }
                else {
                    b = appId.equals(((DataMessage)o).appId());
                }
                return b;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final String sessionToken = this.sessionToken;
        int hashCode = 0;
        int hashCode2;
        if (sessionToken == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = sessionToken.hashCode();
        }
        // 0xF4243 is 1000003, used both as XOR seed and multiplier. With both fields null the
        // result is 1000003 * 1000003 truncated to 32 bits, which is -721379959.
        final int n = (hashCode2 ^ 0xF4243) * 1000003;
        final String appId = this.appId;
        if (appId != null) {
            hashCode = appId.hashCode();
        }
        return n ^ hashCode;
    }

    @Override
    public final String toString() {
        final String sessionToken = this.sessionToken;
        final String appId = this.appId;
        // 49 is the length of the two fixed labels ("OverlayDisplayUpdateRequest{sessionToken="
        // and ", appId="), and 1 is for the closing brace; String.valueOf turns null into "null",
        // matching what append writes.
        final StringBuilder sb = new StringBuilder(String.valueOf(sessionToken).length() + 49 + String.valueOf(appId).length() + 1);
        sb.append("OverlayDisplayUpdateRequest{sessionToken=");
        sb.append(sessionToken);
        sb.append(", appId=");
        sb.append(appId);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final String sessionToken() {
        return this.sessionToken;
    }

    @Override
    public final String appId() {
        return this.appId;
    }
}
