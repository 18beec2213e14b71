/*
 * Immutable value with the switches and colors for debug overlays on lookahead animations: an on
 * flag, four packed colors and a key-label flag. The mask constructor fills in defaults for unset
 * arguments, then hands off to the main constructor. equals, hashCode and toString cover all six
 * fields, and they compare and format colors through BoxedValue rather than as raw longs.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/*
* Stores visual debugging config elements for Animations running in Lookahead scope.
* */
public final class LookaheadAnimationVisualDebugConfig {

   public static final int $stable = 0;

   public final boolean enabled;

   /**
    * Color is stored as a packed long, as ColorKt.Color returns it, so equality goes through
    * BoxedValue.equals_impl0.
    */
   public final long overlayColor;

   public final long multipleMatchesColor;

   public final long unmatchedElementColor;

   public final long inactiveElementColor;

   public final boolean showKeyLabelEnabled;

   /**
    * Main constructor. The marker argument is not read; it only keeps this signature apart from
    * the others.
    */
   public LookaheadAnimationVisualDebugConfig(boolean enabled, long overlayColor, long multipleMatchesColor, long unmatchedElementColor, long inactiveElementColor, boolean showKeyLabelEnabled, DefaultConstructorMarker defaultConstructorMarker) {
      this.enabled = enabled;
      this.overlayColor = overlayColor;
      this.multipleMatchesColor = multipleMatchesColor;
      this.unmatchedElementColor = unmatchedElementColor;
      this.inactiveElementColor = inactiveElementColor;
      this.showKeyLabelEnabled = showKeyLabelEnabled;
   }

   /**
    * Each set bit in mask replaces one argument with its default: bit 1 sets enabled to true; bits
    * 2, 4, 8 and 16 set the overlay, multiple-matches, unmatched and inactive colors; bit 32 sets
    * showKeyLabel to false. For example, mask 33 gives enabled=true and showKeyLabel=false and
    * keeps the four colors passed in.
    */
   public LookaheadAnimationVisualDebugConfig(boolean enabled, long overlayColor, long multipleMatchesColor, long unmatchedElementColor, long inactiveElementColor, boolean showKeyLabelEnabled, int mask, DefaultConstructorMarker defaultConstructorMarker) {
      this((mask & 1) != 0 ? true : enabled, (mask & 2) != 0 ? ColorKt.Color(2150934611L) : overlayColor, (mask & 4) != 0 ? ColorKt.Color(4293542709L) : multipleMatchesColor, (mask & 8) != 0 ? ColorKt.Color(4288323750L) : unmatchedElementColor, (mask & 16) != 0 ? ColorKt.Color(4278190080L) : inactiveElementColor, (mask & 32) != 0 ? false : showKeyLabelEnabled, null);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof LookaheadAnimationVisualDebugConfig)) {
         return false;
      }
      LookaheadAnimationVisualDebugConfig other = (LookaheadAnimationVisualDebugConfig) obj;
      // The enabled flag is checked first, then each color in turn through BoxedValue. The first
      // mismatch returns false.
      if (this.enabled != other.enabled || !BoxedValue.equals_impl0(this.overlayColor, other.overlayColor) || !BoxedValue.equals_impl0(this.multipleMatchesColor, other.multipleMatchesColor) || !BoxedValue.equals_impl0(this.unmatchedElementColor, other.unmatchedElementColor) || !BoxedValue.equals_impl0(this.inactiveElementColor, other.inactiveElementColor)) {
         return false;
      }
      return this.showKeyLabelEnabled == other.showKeyLabelEnabled;
   }

   public final long getInactiveElementColor_0d7_KjU() {
      return this.inactiveElementColor;
   }

   public final long getMultipleMatchesColor_0d7_KjU() {
      return this.multipleMatchesColor;
   }

   public final long getOverlayColor_0d7_KjU() {
      return this.overlayColor;
   }

   public final long getUnmatchedElementColor_0d7_KjU() {
      return this.unmatchedElementColor;
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order. It starts from enabled's hash times 31, and each
      // HashHelper.mix call folds in the next color with 31. showKeyLabel's hash is added last
      // with no multiply, so equal objects, by the fields equals compares, hash the same.
      return Boolean.hashCode(this.showKeyLabelEnabled) + HashHelper.mix(this.inactiveElementColor, HashHelper.mix(this.unmatchedElementColor, HashHelper.mix(this.multipleMatchesColor, HashHelper.mix(this.overlayColor, Boolean.hashCode(this.enabled) * 31, 31), 31), 31), 31);
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final boolean isShowKeyLabelEnabled() {
      return this.showKeyLabelEnabled;
   }

   @Override
   public String toString() {
      // Each color is formatted with BoxedValue.toString_impl before the builder starts, so the
      // output shows that form and not the raw long.
      String string = BoxedValue.toString_impl(this.overlayColor);
      String string2 = BoxedValue.toString_impl(this.multipleMatchesColor);
      String string3 = BoxedValue.toString_impl(this.unmatchedElementColor);
      String string4 = BoxedValue.toString_impl(this.inactiveElementColor);
      StringBuilder sb2 = new StringBuilder("LookaheadAnimationVisualDebugConfig(isEnabled=");
      sb2.append(this.enabled);
      sb2.append(", overlayColor=");
      sb2.append(string);
      sb2.append(", multipleMatchesColor=");
      // Appends the multiple-matches value, the unmatched label and value, and the inactive label,
      // in that order. The inactive value follows on the next line.
      FieldToStringHelper.appendFields(sb2, string2, ", unmatchedElementColor=", string3, ", inactiveElementColor=");
      sb2.append(string4);
      sb2.append(", isShowKeyLabelEnabled=");
      sb2.append(this.showKeyLabelEnabled);
      sb2.append(")");
      return sb2.toString();
   }
}
