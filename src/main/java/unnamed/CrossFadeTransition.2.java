package unnamed;

/**
 * The static factories each start from a new instance. The casts rely on transition returning this
 * same object.
 */
public final class CrossFadeTransition extends BaseTransitionOptions {
   public static CrossFadeTransition withCrossFade(int durationMillis) {
      return new CrossFadeTransition().crossFade(durationMillis);
   }

   public CrossFadeTransition crossFade(int durationMillis) {
      return this.crossFade(new CrossFadeBuilder(durationMillis));
   }

   public static CrossFadeTransition withCrossFade(CachedDecoderFactory builder) {
      return new CrossFadeTransition().crossFade(builder);
   }

   /**
    * builder is passed on as a TransitionSource and gets wrapped like any other.
    */
   public CrossFadeTransition crossFade(CachedDecoderFactory builder) {
      return this.transitionUsing(builder);
   }

   public static CrossFadeTransition withCrossFade(CrossFadeBuilder builder) {
      return new CrossFadeTransition().crossFade(builder);
   }

   public CrossFadeTransition crossFade(CrossFadeBuilder builder) {
      return this.transitionUsing(builder.build());
   }

   public static CrossFadeTransition with(TransitionSource transition) {
      return (CrossFadeTransition)(new CrossFadeTransition()).transition(transition);
   }

   public static CrossFadeTransition withCrossFade() {
      return new CrossFadeTransition().crossFade();
   }

   public static CrossFadeTransition withWrapped(TransitionSource wrapped) {
      return new CrossFadeTransition().transitionUsing(wrapped);
   }

   /**
    * Uses a builder created with its default duration.
    */
   public CrossFadeTransition crossFade() {
      return this.crossFade(new CrossFadeBuilder());
   }

   /**
    * Equal only to another CrossFadeTransition whose base options are equal. hashCode stays on the
    * base value to match.
    */
   @Override
   public boolean equals(Object o) {
      return o instanceof CrossFadeTransition && super.equals(o);
   }

   @Override
   public int hashCode() {
      return super.hashCode();
   }

   /**
    * Every source set through here is wrapped in WrappingTransitionSource. Only with sets a source
    * unwrapped.
    */
   public CrossFadeTransition transitionUsing(TransitionSource wrapped) {
      return (CrossFadeTransition)this.transition(new WrappingTransitionSource(wrapped));
   }
}
