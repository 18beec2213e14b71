/*
 * Immutable metadata entry pairing a capture frame rate with a temporal layer count, with value
 * equality and a text form prefixed "smta".
 */
package unnamed;

public final class CaptureFrameRateConfig implements MetadataEntry {
   public final float captureFrameRate;
   public final int temporalLayerCount;

   public CaptureFrameRateConfig(float captureFrameRate, int temporalLayerCount) {
      this.captureFrameRate = captureFrameRate;
      this.temporalLayerCount = temporalLayerCount;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && CaptureFrameRateConfig.class == other.getClass()) {
         CaptureFrameRateConfig config = (CaptureFrameRateConfig)other;
         // Floats are compared with ==, so a NaN rate never equals itself and 0.0 equals -0.0.
         if (this.captureFrameRate == config.captureFrameRate && this.temporalLayerCount == config.temporalLayerCount) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      // The layer count is added to the float hash without a multiplier.
      return DebugLogKt.hashFloat(this.captureFrameRate, 527, 31) + this.temporalLayerCount;
   }

   public final String toString() {
      float frameRate = this.captureFrameRate;
      String frameRateText = String.valueOf(frameRate);
      int layerCount = this.temporalLayerCount;
      String layerCountText = String.valueOf(layerCount);
      // 47 is the length of the two labels: "smta: captureFrameRate=" has 23 characters and ",
      // svcTemporalLayerCount=" has 24.
      StringBuilder builder = new StringBuilder(frameRateText.length() + 47 + layerCountText.length());
      builder.append("smta: captureFrameRate=");
      builder.append(frameRate);
      builder.append(", svcTemporalLayerCount=");
      builder.append(layerCount);
      return builder.toString();
   }
}
