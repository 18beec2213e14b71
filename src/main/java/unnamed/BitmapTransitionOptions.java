/*
 * Builds the transition options for bitmap loads. Each static with… method makes a fresh instance
 * and calls its instance counterpart. Every cross-fade path ends in transitionUsing, which wraps
 * its source in a WrappingTransitionSource before handing it to the base class's transition. Only
 * with passes its source on unwrapped.
 */
package unnamed;

public final class BitmapTransitionOptions extends BaseTransitionOptions {
   public static BitmapTransitionOptions withCrossFade(int durationMillis) {
      return new BitmapTransitionOptions().crossFade(durationMillis);
   }

   /**
    * The int overload and the no-argument crossFade both go through crossFade(CrossFadeBuilder),
    * which builds the source and wraps it. The no-argument one starts from a default
    * CrossFadeBuilder.
    */
   public BitmapTransitionOptions crossFade(int durationMillis) {
      return this.crossFade(new CrossFadeBuilder(durationMillis));
   }

   public static BitmapTransitionOptions withCrossFade(CachedDecoderFactory builder) {
      return new BitmapTransitionOptions().crossFade(builder);
   }

   public BitmapTransitionOptions crossFade(CachedDecoderFactory builder) {
      return this.transitionUsing(builder);
   }

   public static BitmapTransitionOptions withCrossFade(CrossFadeBuilder builder) {
      return new BitmapTransitionOptions().crossFade(builder);
   }

   public BitmapTransitionOptions crossFade(CrossFadeBuilder builder) {
      return this.transitionUsing(builder.build());
   }

   /**
    * Unlike withWrapped, the source reaches transition as it is, with no WrappingTransitionSource
    * around it.
    */
   public static BitmapTransitionOptions with(TransitionSource transition) {
      return (BitmapTransitionOptions)(new BitmapTransitionOptions()).transition(transition);
   }

   public static BitmapTransitionOptions withCrossFade() {
      return new BitmapTransitionOptions().crossFade();
   }

   public static BitmapTransitionOptions withWrapped(TransitionSource wrapped) {
      return new BitmapTransitionOptions().transitionUsing(wrapped);
   }

   public BitmapTransitionOptions crossFade() {
      return this.crossFade(new CrossFadeBuilder());
   }

   /**
    * Equal only to another BitmapTransitionOptions whose base options are equal. hashCode stays on the
    * base value to match.
    */
   @Override
   public boolean equals(Object o) {
      return o instanceof BitmapTransitionOptions && super.equals(o);
   }

   @Override
   public int hashCode() {
      return super.hashCode();
   }

   public BitmapTransitionOptions transitionUsing(TransitionSource wrapped) {
      // The cast relies on the base class's transition returning an instance of this class.
      return (BitmapTransitionOptions)this.transition(new WrappingTransitionSource(wrapped));
   }
}
