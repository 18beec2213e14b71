/*
 * Applies the curve's value at f to the target slot found by looking up the id of propertyName.
 */
package unnamed;

public final class IdPropertyAnimation extends SplineCurve {

    public String propertyName;

    @Override
    public void setProperty(PropertyTarget propertyTarget, float f) {
        propertyTarget.setValue(propertyTarget.getId(this.propertyName), get(f));
    }
}
