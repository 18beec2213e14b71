/*
 * Decodes a packed int into a field number (bit 13 and above), a 3-bit originator (bits 10 to 12),
 * and a gain in tenths whose sign is bit 9 and whose magnitude is bits 0 to 8. For example, 0x2A0F
 * gives field 1, originator 2 and gain -1.5. The resulting value object compares and hashes by all
 * three parts.
 */
package unnamed;

public final class GainField {
   public final int field;
   public final int originator;
   public final float gain;

   public GainField(int field, int originator, float gain) {
      this.field = field;
      this.originator = originator;
      this.gain = gain;
   }

   public static GainField parse(int bits) {
      // An arithmetic shift, so a negative input yields a negative field rather than null.
      int field = bits >> 13;
      // A zero field means there is no entry, so parse returns null.
      if (field == 0) {
         return null;
      } else {
         int sign;
         if ((bits & 0x200) != 0) {
            sign = -1;
         } else {
            sign = 1;
         }

         // The magnitude ranges from 0 to 511, so the gain lies between -51.1 and 51.1; the
         // multiplication is done in int before the float division.
         return new GainField(field, bits >> 10 & 7, (bits & 0x1FF) * sign / 10.0F);
      }
   }

   public final boolean equals(Object other) {
      if (!(other instanceof GainField)) {
         return false;
      } else {
         GainField gainField = (GainField)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
         return this.field == gainField.field && this.originator == gainField.originator && Float.compare(this.gain, gainField.gain) == 0;
      }
   }

   public final int hashCode() {
      int result = this.field * 31 + this.originator;
      return result * 31 + Float.hashCode(this.gain);
   }

   public final String toString() {
      int fieldValue = this.field;
      String fieldText = String.valueOf(fieldValue);
      int originatorValue = this.originator;
      String originatorText = String.valueOf(originatorValue);
      float gainValue = this.gain;
      String gainText = String.valueOf(gainValue);
      // 28 covers "GainField{" plus "name=" plus ", originator="; 7 covers ", gain="; and 1 covers
      // "}".
      StringBuilder builder = new StringBuilder(fieldText.length() + 28 + originatorText.length() + 7 + gainText.length() + 1);
      builder.append("GainField{");
      builder.append("name=");
      builder.append(fieldValue);
      builder.append(", originator=");
      builder.append(originatorValue);
      builder.append(", gain=");
      builder.append(gainValue);
      builder.append("}");
      return builder.toString();
   }
}
