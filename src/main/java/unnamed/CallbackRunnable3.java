/*
 * Defers a single call on target until run; which constructor built the object decides which call
 * is made.
 */
package unnamed;

public final class CallbackRunnable3 implements Runnable {
   public final int mode;
   public final com.naver.ads.internal.video.nf0.a target;
   public final int intArg;
   public final long longArg;

   /**
    * Taking the int before the long sets mode 1, so run calls target.b(intArg, longArg).
    */
   public CallbackRunnable3(com.naver.ads.internal.video.nf0.a target, int intArg, long longArg) {
      this.mode = 1;
      this.target = target;
      this.intArg = intArg;
      this.longArg = longArg;
   }

   /**
    * Taking the long before the int sets mode 0, so run calls target.a(longArg, intArg).
    */
   public CallbackRunnable3(com.naver.ads.internal.video.nf0.a target, long longArg, int intArg) {
      this.mode = 0;
      this.target = target;
      this.longArg = longArg;
      this.intArg = intArg;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         this.target.a(this.longArg, this.intArg);
         break;
      default:
         this.target.b(this.intArg, this.longArg);
      }

   }
}
