package unnamed;

/**
 * Subclasses must supply getCount and reset.
 */
public abstract class BaseIndexedWriter extends WriterBase {
  public BaseIndexedWriter() {
    super(0);
  }

  @Override
  public abstract int getCount();

  @Override
  public abstract void reset();

  // The argument is ignored; the base is always built with 0.
  public BaseIndexedWriter(int value) {
    super(0);
  }
}
