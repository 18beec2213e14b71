/*
 * Adapts one of two target objects to the q20 interface, with variant choosing which call apply
 * makes.
 */
package unnamed;

import com.naver.ads.internal.video.hk$b$a;

import java.util.Map;

public final class PredicateAdapter implements com.naver.ads.internal.video.q20 {

   public final int variant;
   public final Object target;

   public PredicateAdapter(Object target, int variant) {

      this.variant = variant;
      this.target = target;
   }

   @Override
   public final boolean apply(Object input) {
      // Variant 0 casts target to q20 and input to Map.Entry and passes both to hk$b$a.a. Every
      // other variant casts input to rl and passes it to the target's a method as nf.
      switch(this.variant) {
      case 0:
         return hk$b$a.a((com.naver.ads.internal.video.q20)this.target, (Map.Entry)input);
      default:
         com.naver.ads.internal.video.rl item = (com.naver.ads.internal.video.rl)input;
         return ((com.naver.ads.internal.video.nf)this.target).a(item);
      }
   }
}
