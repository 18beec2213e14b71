/*
 * A SignalTask of type 58. Its result comes from wrapping the params' request in a RequestSignal
 * and passing it to n1.zza.
 */
package unnamed;

public final class RequestSignalTask implements SignalTask {
   public final AdParams params;

   public RequestSignalTask(AdParams params) {
      this.params = params;
   }

   @Override
   public final ResultFuture getResult() {
      return com.google.android.gms.internal.ads.n1.zza(new RequestSignal(this.params.request));
   }

   @Override
   public final int getType() {
      return 58;
   }
}
