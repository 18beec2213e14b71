/*
 * Adapts a StringProvider to ObjectProvider: get asks the delegate for a string, passes it to
 * Checks.checkProvided and then returns it.
 */
package unnamed;

public final class StringValueSupplier implements ObjectProvider {
  public final StringProvider delegate;

  public StringValueSupplier(StringProvider delegate) {
    this.delegate = delegate;
  }

  public static StringValueSupplier create(StringProvider delegate) {
    return new StringValueSupplier(delegate);
  }

  @Override
  public final Object get() {
    String result = delegate.provide();
    Checks.checkProvided(result);
    return result;
  }
}
