/*
 * Reports the value, which must be a Throwable or the cast throws, to delegate.onFailure, then
 * returns a future built from null.
 */
package unnamed;

public final class ExceptionFutureMapper implements Converter {
   public final ResultCallback3 delegate;

   public ExceptionFutureMapper(ResultCallback3 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final ResultFuture convert(Object value) {
      this.delegate.onFailure((Throwable)value);
      return com.google.android.gms.internal.ads.n1.zza(null);
   }
}
