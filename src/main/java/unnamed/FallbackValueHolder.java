/*
 * getValue returns the stored fallback whenever the value inherited from sab is null, and
 * otherwise returns that value unchanged.
 */
package unnamed;

public final class FallbackValueHolder extends sab {

    public final Object fallback;

    public FallbackValueHolder(Object fallback) {
        this.fallback = fallback;
    }

    @Override
    public Object getValue() {
        Object value = super.getValue();
        return value == null ? this.fallback : value;
    }
}
