/*
 * Fluent builder for three offload flags. build wraps the builder in a FlagSet unless a secondary
 * flag is set while formatSupported is false.
 */
package unnamed;

public final class OffloadCapsBuilder {
   public boolean formatSupported;
   public boolean firstSecondaryAttribute;
   public boolean secondSecondaryAttribute;

   public final OffloadCapsBuilder setFormatSupported(boolean formatSupported) {
      this.formatSupported = formatSupported;
      return this;
   }

   public final OffloadCapsBuilder setFirstSecondaryAttribute(boolean firstSecondaryAttribute) {
      this.firstSecondaryAttribute = firstSecondaryAttribute;
      return this;
   }

   public final OffloadCapsBuilder setSecondSecondaryAttribute(boolean secondSecondaryAttribute) {
      this.secondSecondaryAttribute = secondSecondaryAttribute;
      return this;
   }

   public final FlagSet build() {
      // For example, formatSupported false with firstSecondaryAttribute true is rejected, while
      // all three false is accepted. On rejection, null is returned only if throwIllegalState
      // returns normally.
      if (!this.formatSupported && (this.firstSecondaryAttribute || this.secondSecondaryAttribute)) {
         ModeDispatcher.throwIllegalState("Secondary offload attribute fields are true but primary isFormatSupported is false");
         return null;
      } else {
         return new FlagSet(this);
      }
   }
}
