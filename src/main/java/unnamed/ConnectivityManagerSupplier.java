/*
 * Supplies the system ConnectivityManager by looking it up from the stored Context on every get
 * call.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityManagerSupplier implements Supplier<ConnectivityManager> {

  public final Context context;

  public ConnectivityManagerSupplier(Context context) {
    this.context = context;
  }

  @Override
  public ConnectivityManager get() {
    return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }
}
