/*
 * Casts its input to Exception, ignores it, and returns n1.zza applied to an empty string.
 */
package unnamed;

public final class ErrorToEmptyMapper implements Converter
{
    @Override
    public final ResultFuture convert(final Object o)
    {
        final Exception ex = (Exception)o;
        return com.google.android.gms.internal.ads.n1.zza("");
    }
}
