/*
 * Value holder for a nullable product id; equality looks only at the id and accepts any
 * ProductSelector, not just this class.
 */
package unnamed;

public final class ProductDataValue extends ProductSelector {
    public final Integer productId;

    public ProductDataValue(Integer num) {
        this.productId = num;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProductSelector) {
            ProductSelector productSelector = (ProductSelector) obj;
            Integer num = this.productId;
            // Two null ids count as equal, so new ProductDataValue(null) equals any selector whose
            // getProductId returns null.
            return num == null ? productSelector.getProductId() == null : num.equals(productSelector.getProductId());
        }
        return false;
    }

    @Override
    public Integer getProductId() {
        return this.productId;
    }

    @Override
    public int hashCode() {
        Integer num = this.productId;
        // Example: a null id hashes to 1000003, and id 5 hashes to 5 ^ 1000003 = 1000006.
        return ((num == null ? 0 : num.hashCode()) ^ 1000003);
    }

    @Override
    public String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
