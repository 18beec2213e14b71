package unnamed;

public abstract class ProductSelector {

  /** Creates a selector for the given product id. */
  public static ProductSelector withProductId(final Integer productId) {
      // The given id is wrapped as is and may be null.
      return new ProductDataValue(productId);
  }

  public abstract Integer getProductId();
}
