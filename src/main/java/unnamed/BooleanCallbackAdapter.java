package unnamed;

/** Forwards a boolean result to the matching callback of a {@link ResultTarget}. */
public final class BooleanCallbackAdapter implements BooleanCallback {
  public final ResultTarget target;

  public BooleanCallbackAdapter(ResultTarget target) {
    this.target = target;
  }

  @Override
  public final void onResult(boolean value) {
    ResultTarget target = this.target;
    // Exactly one of the two callbacks runs for each result.
    if (value) {
      target.onTrue();
      return;
    }
    target.onFalse();
  }
}
