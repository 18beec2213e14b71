/*
 * Fluent builder whose message is treated as Details in every method. Each setter and clearer
 * calls ensureMutable first and returns this, so calls can be chained; the MediaStatus getters
 * read the current message without that call.
 */
package unnamed;

public final class ThreeFieldBuilder extends GeneratedBuilder implements MediaStatus {
   public ThreeFieldBuilder(GeneratedMessageBase message) {
      // The message passed in must be a Details, or every method below fails with
      // ClassCastException.
      super(message);
   }

   public ThreeFieldBuilder setPrimary(int value) {
      // Every write in this builder is preceded by this call; none of the reads are.
      this.ensureMutable();
      ((Details)this.message).setPrimaryValue(value);
      return this;
   }

   public ThreeFieldBuilder setSecondary(int value) {
      this.ensureMutable();
      ((Details)this.message).setSecondaryValue(value);
      return this;
   }

   public ThreeFieldBuilder setTertiary(int value) {
      this.ensureMutable();
      ((Details)this.message).setTertiaryValue(value);
      return this;
   }

   public ThreeFieldBuilder clearPrimary() {
      this.ensureMutable();
      ((Details)this.message).clearPrimaryValue();
      return this;
   }

   public ThreeFieldBuilder clearSecondary() {
      this.ensureMutable();
      ((Details)this.message).clearSecondaryValue();
      return this;
   }

   public ThreeFieldBuilder clearTertiary() {
      this.ensureMutable();
      ((Details)this.message).clearTertiaryValue();
      return this;
   }

   @Override
   public final boolean isEnabled() {
      // Reads skip ensureMutable and see the message exactly as it currently stands.
      return ((Details)this.message).isEnabled();
   }

   @Override
   public final int getIndex() {
      return ((Details)this.message).getIndex();
   }

   @Override
   public final int getLimit() {
      return ((Details)this.message).getLimit();
   }

   @Override
   public final int getCount() {
      return ((Details)this.message).getCount();
   }

   @Override
   public final boolean isActive() {
      return ((Details)this.message).isActive();
   }

   @Override
   public final boolean isReady() {
      return ((Details)this.message).isReady();
   }
}
