/*
 * Holder for banner ad settings: the options, a nullable click handler and a nullable interest
 * listener. It has value-based equality, hashing, destructuring and a copy helper. The masked
 * constructor and copyWith$default follow Kotlin's default-argument convention, where a set bit in
 * the mask means the caller left that argument out.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.naver.gfpsdk.BannerAdOptions;

public final class BannerAdMutableParam {
   public final BannerAdOptions bannerAdOptions;
   public final ClickHandler clickHandler;
   public ShowInterestListener userShowInterestListener;

   // The options, the click handler and the listener argument are all stored.
   public BannerAdMutableParam(BannerAdOptions bannerAdOptions, ClickHandler clickHandler, ShowInterestListener userShowInterestListener) {
      super();
      this.bannerAdOptions = bannerAdOptions;
      this.clickHandler = clickHandler;
      this.userShowInterestListener = userShowInterestListener;
   }

   /**
    * Masked constructor: bit 2 sets the handler to null and bit 4 sets the listener to null. Bit 1
    * is not read here, so the options are always passed through. Example: mask 6 yields a param
    * that holds only the options.
    */
   public BannerAdMutableParam(BannerAdOptions bannerAdOptions, ClickHandler clickHandler, ShowInterestListener userShowInterestListener, int mask, DefaultConstructorMarker marker) {
      this(bannerAdOptions, (mask & 2) != 0 ? null : clickHandler, (mask & 4) != 0 ? null : userShowInterestListener);
   }

   /**
    * Builds a fresh instance from exactly the arguments given. The fallback to current values
    * happens only in copyWith$default, before this call.
    */
   public final BannerAdMutableParam copyWith(BannerAdOptions bannerAdOptions, ClickHandler clickHandler, ShowInterestListener userShowInterestListener) {
      return new BannerAdMutableParam(bannerAdOptions, clickHandler, userShowInterestListener);
   }

   /**
    * Default handling: bit 1 takes the current options and bit 2 the current click handler. Bit 4
    * takes the current listener.
    */
   public static BannerAdMutableParam copyWith$default(BannerAdMutableParam param, BannerAdOptions bannerAdOptions, ClickHandler clickHandler, ShowInterestListener userShowInterestListener, int mask, Object unused) {
      // Example: mask 5 keeps the current options and the current listener, and uses the passed
      // handler.
      if ((mask & 1) != 0) {
         bannerAdOptions = param.bannerAdOptions;
      }

      ClickHandler handler = clickHandler;
      if ((mask & 2) != 0) {
         handler = param.clickHandler;
      }

      if ((mask & 4) != 0) {
         userShowInterestListener = param.userShowInterestListener;
      }

      return param.copyWith(bannerAdOptions, handler, userShowInterestListener);
   }

   /**
    * component1 to component3 support destructuring in the order options, handler, listener.
    */
   public final BannerAdOptions component1() {
      return this.bannerAdOptions;
   }

   public final ClickHandler component2() {
      return this.clickHandler;
   }

   public final ShowInterestListener component3() {
      return this.userShowInterestListener;
   }

   public final BannerAdOptions getBannerAdOptions() {
      return this.bannerAdOptions;
   }

   public final ClickHandler getClickHandler() {
      return this.clickHandler;
   }

   public final ShowInterestListener getUserShowInterestListener() {
      return this.userShowInterestListener;
   }

   /**
    * Compares the three parts in order with null-tolerant checks. Two params with equal options,
    * null handlers and null listeners are therefore equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BannerAdMutableParam)) {
         return false;
      } else {
         BannerAdMutableParam param = (BannerAdMutableParam)other;
         if (!Intrinsics.areEqual(this.bannerAdOptions, param.bannerAdOptions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.clickHandler, param.clickHandler)) {
            return false;
         } else {
            // The listener part decides equality once the options and the handler match.
            return Intrinsics.areEqual(this.userShowInterestListener, param.userShowInterestListener);
         }
      }
   }

   /**
    * A null handler and a null listener each contribute 0. This keeps the hash consistent with
    * equals, which treats two nulls as equal.
    */
   public int hashCode() {
      int result = this.bannerAdOptions.hashCode() * 31;
      ClickHandler handler = this.clickHandler;
      int handlerHash = handler == null ? 0 : handler.hashCode();
      // The listener term is added after the final multiply by 31. Example: options hash 1, handler
      // hash 2 and a null listener give (31 + 2) * 31 = 1023.
      ShowInterestListener listener = this.userShowInterestListener;
      return (result + handlerHash) * 31 + (listener == null ? 0 : listener.hashCode());
   }

   /**
    * Produces text in Kotlin data-class style. Example: BannerAdMutableParam(bannerAdOptions=...,
    * clickHandler=null, userShowInterestListener=null) when both nullable parts are null.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      StringBuilder partial = builder.append("BannerAdMutableParam(bannerAdOptions=").append(this.bannerAdOptions).append(", clickHandler=");
      ClickHandler handler = this.clickHandler;
      builder = partial.append(handler).append(", userShowInterestListener=");
      // The listener prints as stored.
      Object listener = this.userShowInterestListener;
      return builder.append(listener).append(')').toString();
   }
}
