/*
 * Declares a single method, get, that hands back a ResultFuture.
 */
package unnamed;

public abstract interface SignalProvider
{
  public abstract ResultFuture get();
}
