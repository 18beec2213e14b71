/*
 * Immutable description of a clipped media period: start, end, position and live offset in
 * microseconds, plus flags. The constructor asserts the dependencies between the flags, and equals
 * and hashCode compare by value. The with-methods return this when nothing changes and a new
 * instance otherwise, so a reference comparison tells a caller whether anything changed.
 */
package unnamed;

import java.util.Objects;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

public final class ClippingConfig {
   public final MediaPeriodId mediaPeriodId;
   public final long startUs;
   public final long endUs;
   public final long positionUs;
   public final long liveOffsetUs;
   public final boolean relativeToDefaultPosition;
   public final boolean enableInitialDiscontinuity;
   public final boolean allowDynamicClippingUpdates;
   public final boolean relativeToLiveWindow;
   
   public ClippingConfig(final MediaPeriodId mediaPeriodId, final long startUs, final long endUs, final long positionUs, final long liveOffsetUs, final boolean enableInitialDiscontinuity, final boolean allowDynamicClippingUpdates, final boolean relativeToLiveWindow) {
      // Both relativeToLiveWindow and allowDynamicClippingUpdates require
      // enableInitialDiscontinuity. For example, relativeToLiveWindow=true with
      // enableInitialDiscontinuity=false fails this check.
      Assertions.check(!relativeToLiveWindow || enableInitialDiscontinuity);
      Assertions.check(!allowDynamicClippingUpdates || enableInitialDiscontinuity);
      this.mediaPeriodId = mediaPeriodId;
      this.startUs = startUs;
      this.endUs = endUs;
      this.positionUs = positionUs;
      this.liveOffsetUs = liveOffsetUs;
      // Always false here, whatever the arguments, and equals and hashCode never read it.
      this.relativeToDefaultPosition = false;
      this.enableInitialDiscontinuity = enableInitialDiscontinuity;
      this.allowDynamicClippingUpdates = allowDynamicClippingUpdates;
      this.relativeToLiveWindow = relativeToLiveWindow;
   }
   
   @Override
   public final boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      }
      else if (obj != null) {
         final Class<?> cls = obj.getClass();
         if (ClippingConfig.class == cls) {
            final ClippingConfig clippingConfig = (ClippingConfig)obj;
            // relativeToDefaultPosition is not compared, so configs differing only in it are
            // equal.
            return this.startUs == clippingConfig.startUs && this.endUs == clippingConfig.endUs && this.positionUs == clippingConfig.positionUs && this.liveOffsetUs == clippingConfig.liveOffsetUs && this.enableInitialDiscontinuity == clippingConfig.enableInitialDiscontinuity && this.allowDynamicClippingUpdates == clippingConfig.allowDynamicClippingUpdates && this.relativeToLiveWindow == clippingConfig.relativeToLiveWindow && Objects.equals(this.mediaPeriodId, clippingConfig.mediaPeriodId);
         }
         else {
            return false;
         }
      }
      else {
         return false;
      }
   }
   
   @Override
   public final int hashCode() {
      // Hashes only fields that equals also compares (endUs and relativeToDefaultPosition are not
      // included), so configs that are equal always hash equal. The int casts keep only the low 32
      // bits of each long field.
      return (((((((this.mediaPeriodId.hashCode() + 527) * 31 + (int)this.startUs) * 31 + (int)this.positionUs) * 31 + (int)this.liveOffsetUs) * 961 + (this.enableInitialDiscontinuity ? 1 : 0)) * 31 + (this.allowDynamicClippingUpdates ? 1 : 0)) * 31 + (this.relativeToLiveWindow ? 1 : 0));
   }
   
   /**
    * Returns this only when both values match the current ones. For example, calling it with the
    * current startUs and a new endUs still builds a new instance.
    */
   public final ClippingConfig withStartAndEnd(final long startUs, final long endUs) {
      ClippingConfig clippingConfig;
      if (startUs == this.startUs && endUs == this.endUs) {
         clippingConfig = this;
      } else {
         // Changing only endUs also builds a new instance.
         clippingConfig = new ClippingConfig(this.mediaPeriodId, startUs, endUs, this.positionUs, this.liveOffsetUs, this.enableInitialDiscontinuity, this.allowDynamicClippingUpdates, this.relativeToLiveWindow);
      }
      return clippingConfig;
   }
   
   /**
    * The same identity rule applies to positionUs alone, and the period id, the other times and
    * all flags are carried over unchanged.
    */
   public final ClippingConfig withPositionUs(final long positionUs) {
      ClippingConfig clippingConfig;
      if (positionUs == this.positionUs) {
         clippingConfig = this;
      } else {
         clippingConfig = new ClippingConfig(this.mediaPeriodId, this.startUs, this.endUs, positionUs, this.liveOffsetUs, this.enableInitialDiscontinuity, this.allowDynamicClippingUpdates, this.relativeToLiveWindow);
      }
      return clippingConfig;
   }
}
