package unnamed;

public interface VariationAxis {
    String getAxisName();

    boolean getNeedsDensity();

    float toVariationValue(Density2 density);
}
