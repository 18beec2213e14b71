/*
 * RetryTask that supplies its future by wrapping the stored render options in a
 * RenderOptionsBundler and passing that to n1.zza; it reports version 25.
 */
package unnamed;

public final class ProviderAdapter implements RetryTask {
   public final RenderOptions renderOptions;

   public ProviderAdapter(RenderOptions renderOptions) {
      this.renderOptions = renderOptions;
   }

   @Override
   public final ResultFuture provide() {
      return com.google.android.gms.internal.ads.n1.zza(
         new RenderOptionsBundler(this.renderOptions)
      );
   }

   @Override
   public final int getVersion() {
      return 25;
   }
}
