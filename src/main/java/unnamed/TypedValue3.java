/*
 * Every typed getter defaults to null, so an implementer overrides only the kinds of value it
 * holds. The OrDefault variants unbox their getter or fall back to the caller's value.
 */
package unnamed;

public interface TypedValue3 {
   TypedValueCompanion Companion = TypedValueCompanion.INSTANCE;

   default Boolean getBooleanValue() {
      return null;
   }

   /**
    * For example, with no date, getDateMillisOrDefault(0) returns 0.
    */
   default long getDateMillisOrDefault(long defaultValue) {
      Long dateMillisValue = this.getDateMillisValue();
      return dateMillisValue != null ? dateMillisValue : defaultValue;
   }

   default Long getDateMillisValue() {
      return null;
   }

   default int getListIndexOrDefault(int defaultValue) {
      Integer listIndexValue = this.getListIndexValue();
      return listIndexValue != null ? listIndexValue : defaultValue;
   }

   default Integer getListIndexValue() {
      return null;
   }

   default CharSequence getTextValue() {
      return null;
   }
}
