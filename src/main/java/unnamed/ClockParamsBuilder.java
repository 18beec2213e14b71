/*
 * Fluent builder that collects position, speed and live offset, then passes itself to ClockParams
 * on build.
 */
package unnamed;

public final class ClockParamsBuilder
{
   public long positionUs;

   public float speed;

   public long liveOffsetUs;

   public ClockParamsBuilder()
   {
      // Each field starts at a sentinel that its setter also accepts, which marks the value as
      // unset.
      positionUs = -9223372036854775807L;
      speed = -3.4028235E38F;
      liveOffsetUs = -9223372036854775807L;
   }

   public ClockParamsBuilder setPositionUs(final long positionUs)
   {
      this.positionUs = positionUs;
      return this;
   }

   public ClockParamsBuilder setSpeed(final float speed)
   {
      Assertions.checkArgument(speed > 0.0f || speed == -3.4028235E38F);
      this.speed = speed;
      return this;
   }

   public ClockParamsBuilder setLiveOffsetUs(final long liveOffsetUs)
   {
      Assertions.checkArgument(liveOffsetUs >= 0 || liveOffsetUs == -9223372036854775807L);
      this.liveOffsetUs = liveOffsetUs;
      return this;
   }

   public ClockParams build()
   {
      return new ClockParams(this);
   }

   /**
    * Leaves every field at Java's zero default instead of the sentinels.
    */
   public ClockParamsBuilder(int i) {}
}
