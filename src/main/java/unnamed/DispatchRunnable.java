/*
 * Deferred call on a wz receiver that holds two arguments, where run uses kind to pick which
 * method to call and in what argument order.
 */
package unnamed;

import com.naver.ads.internal.video.g60;
import com.naver.ads.internal.video.vg;
import com.naver.ads.internal.video.wz;

public final class DispatchRunnable implements Runnable {
   public final wz receiver;
   public final g60 first;
   public final vg second;
   public final int kind;

   @Override
   public void run() {
      // Kind 0 calls a(first, second), kind 1 calls a(second, first), and any other value calls
      // b(first, second).
      switch (this.kind) {
         case 0:
            this.receiver.a(this.first, this.second);
            break;
         case 1:
            this.receiver.a(this.second, this.first);
            break;
         default:
            this.receiver.b(this.first, this.second);
            break;
      }

   }

   public DispatchRunnable(wz receiver, g60 first, vg second, int kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.first = first;
      this.second = second;
   }

   /**
    * This constructor fixes kind to 1, and its parameter order matches the a(second, first) call
    * it leads to.
    */
   public DispatchRunnable(wz receiver, vg second, g60 first) {
      this.kind = 1;
      this.receiver = receiver;
      this.second = second;
      this.first = first;
   }
}
