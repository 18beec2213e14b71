/*
 * Reads pointer changes along one axis, where positions are Compose Offsets packed in a long with
 * x's float bits in the high 32 bits and y's in the low 32. primaryAxisPosition, projectToAxis and
 * positionChangeInternal share one projection: take the component named by the PointerAxis and put
 * it in the slot chosen by the Orientation, zeroing the other. The access wrappers expose these
 * and feed smoothed, projected positions into a VelocitySampler. A null orientation, or an axis
 * that is null or neither X nor Y, leaves positions unprojected.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.geometry.Offset;

public abstract class PointerPositionUtils {
   /**
    * True only on the press transition, not pressed before and pressed now, whether or not the
    * change was consumed.
    */
   public static final boolean changedToDownIgnoreConsumed(PointerChangeRecord change) {
      return !change.getPreviousPressed() && change.getPressed();
   }

   /**
    * Returns current minus previous position, both projected the same way so the delta stays in
    * one slot.
    */
   public static final long positionChangeInternal(PointerChangeRecord change, Orientation orientation, PointerAxis axis, boolean ignoreConsumed) {
      long previousPosition;
      // The labelled block lets the unmatched-axis case leave early with the raw previous
      // position, matching the early return in primaryAxisPosition.
      resolvePrevious: {
         if (orientation == null) {
            previousPosition = change.getPreviousPosition_F1C5BW0();
         } else {
            PointerAxisCompanion companion = PointerAxis.Companion;
            int xAxis = companion.getX_nZO2Niw();
            float axisValue;
            if (axis != null && PointerAxis.equals_impl0(axis.unbox_impl(), xAxis)) {
               // The high 32 bits hold x as raw float bits.
               axisValue = Float.intBitsToFloat((int)(change.getPreviousPosition_F1C5BW0() >> 32));
            } else {
               int yAxis = companion.getY_nZO2Niw();
               if (axis == null || !PointerAxis.equals_impl0(axis.unbox_impl(), yAxis)) {
                  previousPosition = change.getPreviousPosition_F1C5BW0();
                  break resolvePrevious;
               }
               // Masking keeps the low 32 bits, which hold y.
               axisValue = Float.intBitsToFloat((int)(change.getPreviousPosition_F1C5BW0() & 4294967295L));
            }
            // Example: axis X with previous (3, 7) gives (3, 0) for Horizontal and (0, 3) for
            // Vertical, because the value goes to the orientation's slot, not the axis's.
            previousPosition = orientation == Orientation.Horizontal
                  ? Offset.constructor_impl((long)Float.floatToRawIntBits(axisValue) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L)
                  : Offset.constructor_impl((long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(axisValue) & 4294967295L);
         }
      }
      long positionChange = Offset.minus_MK_Hz9U(primaryAxisPosition(change, orientation, axis), previousPosition);
      // When ignoreConsumed is false, a consumed change reports a zero Offset instead of the
      // computed delta.
      if (!ignoreConsumed && change.isConsumed()) {
         return Offset.Companion.getZero_F1C5BW0();
      }
      return positionChange;
   }

   /**
    * Records the smoothed, projected position plus the offset, stamped with the change's uptime;
    * the offset is added after projection, so its off-axis part is kept.
    */
   public static final void _access$addIndirectPointerInputChange_Qf4Zb88(VelocitySampler sampler, PointerChangeRecord change, Orientation orientation, PointerAxis axis, EventPositionSmoother smoother, long offset) {
      long projected = projectToAxis(smoother.smoothEventPosition_tuRUvjQ(change), orientation, axis);
      sampler.addPosition_Uv8p0NA(change.getUptimeMillis(), Offset.plus_MK_Hz9U(projected, offset));
   }

   /**
    * Same as the offset variant, but records the projected smoothed position as it is.
    */
   public static final void _access$addIndirectPointerInputChange_jUCIxP8(VelocitySampler sampler, PointerChangeRecord change, Orientation orientation, PointerAxis axis, EventPositionSmoother smoother) {
      long projected = projectToAxis(smoother.smoothEventPosition_tuRUvjQ(change), orientation, axis);
      sampler.addPosition_Uv8p0NA(change.getUptimeMillis(), projected);
   }

   /**
    * True only on release, pressed before and not pressed now, whatever the consumption.
    */
   public static final boolean _access$changedToUpIgnoreConsumed(PointerChangeRecord change) {
      return change.getPreviousPressed() && !change.getPressed();
   }

   /**
    * Delta that becomes zero when the change was consumed.
    */
   public static final long _access$positionChange__bfSUIo(PointerChangeRecord change, Orientation orientation, PointerAxis axis) {
      return positionChangeInternal(change, orientation, axis, false);
   }

   /**
    * Delta that counts even consumed movement.
    */
   public static final long _access$positionChangeIgnoreConsumed__bfSUIo(PointerChangeRecord change, Orientation orientation, PointerAxis axis) {
      return positionChangeInternal(change, orientation, axis, true);
   }

   public static final long _access$primaryAxisPosition__bfSUIo(PointerChangeRecord change, Orientation orientation, PointerAxis axis) {
      return primaryAxisPosition(change, orientation, axis);
   }

   /**
    * Projects the current position; positionChangeInternal subtracts the previous position from
    * this, so both ends use one projection.
    */
   public static final long primaryAxisPosition(PointerChangeRecord change, Orientation orientation, PointerAxis axis) {
      if (orientation == null) {
         return change.getPosition_F1C5BW0();
      } else {
         PointerAxisCompanion companion = PointerAxis.Companion;
         int xAxis = companion.getX_nZO2Niw();
         float axisValue;
         if (axis != null && PointerAxis.equals_impl0(axis.unbox_impl(), xAxis)) {
            axisValue = Float.intBitsToFloat((int)(change.getPosition_F1C5BW0() >> 32));
         } else {
            int yAxis = companion.getY_nZO2Niw();
            if (axis == null || !PointerAxis.equals_impl0(axis.unbox_impl(), yAxis)) {
               // The axis matches neither X nor Y, so the full position is returned unprojected.
               return change.getPosition_F1C5BW0();
            }

            axisValue = Float.intBitsToFloat((int)(change.getPosition_F1C5BW0() & 4294967295L));
         }

         if (orientation == Orientation.Horizontal) {
            return Offset.constructor_impl((long)Float.floatToRawIntBits(axisValue) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L);
         } else {
            return Offset.constructor_impl((long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(axisValue) & 4294967295L);
         }
      }
   }

   /**
    * Same projection as primaryAxisPosition, applied to any packed position, such as a smoothed
    * one; a null orientation returns the input as is.
    */
   public static final long projectToAxis(long position, Orientation orientation, PointerAxis axis) {
      long result = position;
      if (orientation != null) {
         PointerAxisCompanion companion = PointerAxis.Companion;
         int xAxis = companion.getX_nZO2Niw();
         float axisValue;
         if (axis != null && PointerAxis.equals_impl0(axis.unbox_impl(), xAxis)) {
            axisValue = Float.intBitsToFloat((int)(position >> 32));
         } else {
            int yAxis = companion.getY_nZO2Niw();
            if (axis == null || !PointerAxis.equals_impl0(axis.unbox_impl(), yAxis)) {
               return position;
            }

            axisValue = Float.intBitsToFloat((int)(position & 4294967295L));
         }

         if (orientation == Orientation.Horizontal) {
            return Offset.constructor_impl((long)Float.floatToRawIntBits(axisValue) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L);
         } else {
            result = Offset.constructor_impl((long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(axisValue) & 4294967295L);
         }
      }

      return result;
   }
}
