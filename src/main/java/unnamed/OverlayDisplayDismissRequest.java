/*
 * Holds a session token and an app id, exposed through the ConfigBase getters getTag and getLabel.
 * Equality and hashing use these two values, and toString prints both.
 */
package unnamed;

public final class OverlayDisplayDismissRequest extends ConfigBase {
   public final String sessionToken;
   public final String appId;

   public OverlayDisplayDismissRequest(String sessionToken, String appId) {
      this.sessionToken = sessionToken;
      this.appId = appId;
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else {
         // Compares against any ConfigBase through its getters, so an instance of another
         // ConfigBase subclass with the same tag and label also counts as equal.
         if (object instanceof ConfigBase) {
            ConfigBase other = (ConfigBase)object;
            String value = this.sessionToken;
            // Null-safe: two null tokens match, but a null and a non-null one do not; the same
            // rule then applies to the app id.
            if (value == null ? other.getTag() == null : value.equals(other.getTag())) {
               value = this.appId;
               if (value == null ? other.getLabel() == null : value.equals(other.getLabel())) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      String value = this.sessionToken;
      int zero = 0;
      int tokenHash;
      if (value == null) {
         tokenHash = 0;
      } else {
         tokenHash = value.hashCode();
      }

      value = this.appId;
      int appIdHash = zero;
      if (value != null) {
         appIdHash = value.hashCode();
      }

      // Mixes the two hashes with the multiplier 1000003 in int arithmetic. With both fields null
      // the result is 1000003 * 1000003 = 1000006000009 wrapped to int, which is -721379959.
      return (tokenHash ^ 1000003) * 1000003 ^ appIdHash;
   }

   @Override
   public final String toString() {
      String sessionToken = this.sessionToken;
      String appId = this.appId;
      // The capacity is only a size hint; String.valueOf turns a null field into "null", so it
      // counts as four characters.
      StringBuilder builder = new StringBuilder(String.valueOf(sessionToken).length() + 50 + String.valueOf(appId).length() + 1);
      FieldToStringHelper.appendFields(builder, "OverlayDisplayDismissRequest{sessionToken=", sessionToken, ", appId=", appId);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public final String getLabel() {
      return this.appId;
   }

   @Override
   public final String getTag() {
      return this.sessionToken;
   }
}
