package unnamed;

public interface WeightDefaults {
   Modifier5 defaultWeight(Modifier5 modifier);
}
