/*
 * Single callback that receives the ConnectionResult of a service binding.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ServiceBindingReporter2 {
  public void onReportServiceBinding(ConnectionResult result);
}
