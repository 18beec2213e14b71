/*
 * Factory contract that builds a Controller from a measurement object and a string.
 */
package unnamed;

public interface AppMeasurementFactory { Controller createService(com.google.android.gms.internal.measurement.d nightly, String str); }
