/*
 * Abstract source that exposes a count, an offset, a ratio and a presence flag.
 */
package unnamed;

public abstract class MeasurementSource {
    public abstract int getCount();

    public abstract int getOffset();

    public abstract double getRatio();

    public abstract boolean isPresent();
}
