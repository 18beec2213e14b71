/*
 * As a fold step, it keeps each TargetModifierElement and otherwise the accumulator, so a fold
 * ends with the last match or its initial value.
 */
package unnamed;

public final class InstanceFilter implements Function22 {
  public static final InstanceFilter INSTANCE = new InstanceFilter();

  public final Object invoke(Object acc, ModifierElement element) {
    return element instanceof TargetModifierElement ? element : acc;
  }

  @Override
  public Object invoke(Object acc, Object element) {
    return invoke(acc, (ModifierElement) element);
  }
}
