/*
 * A model loader that declines every model: handles returns false and buildLoadData returns null.
 */
package unnamed;

public final class NoOpModelLoader implements t0b {
    @Override
    public s0b buildLoadData(Object model, int i, int i2, Options2 options) {
        return null;
    }

    @Override
    public boolean handles(Object model) {
        return false;
    }
}
