/*
 * Width and height setters, each offered in two variants that take a float.
 */
package unnamed;

public interface DimensionSetter {
    public void height(float height);
    public void height_0680j_4(float height);
    public void width(float width);
    public void width_0680j_4(float width);
}
