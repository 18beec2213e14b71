/*
 * A Styleable whose applyStyle takes a DensityScope, with a shared companion exposed as Companion.
 */
package unnamed;

public interface StyleableComponent extends Styleable {

  StyleableComponentCompanion Companion = StyleableComponentCompanion.INSTANCE;

  @Override
  void applyStyle(DensityScope style);
}
