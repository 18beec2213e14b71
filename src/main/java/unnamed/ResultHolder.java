/*
 * Abstract pair exposing a primary ResultFuture and a secondary AdCallback5.
 */
package unnamed;

public abstract class ResultHolder {
  public abstract ResultFuture getPrimary();

  public abstract AdCallback5 getSecondary();
}
