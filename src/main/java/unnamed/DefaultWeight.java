package unnamed;

public final class DefaultWeight implements WeightDefaults {
    public static final DefaultWeight INSTANCE = new DefaultWeight();

    @Override
    public Modifier5 defaultWeight(Modifier5 modifier) {
        return modifier.then(new FqcMarker(ZeroStateHolder.INSTANCE));
    }
}
