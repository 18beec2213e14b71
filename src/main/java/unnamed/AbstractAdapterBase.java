/*
 * Abstract base that joins the h1 superclass with AdapterMarker and declares nothing.
 */
package unnamed;

public abstract class AbstractAdapterBase extends com.google.android.gms.internal.ads.h1 implements AdapterMarker
{
}
