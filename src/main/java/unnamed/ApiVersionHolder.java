/*
 * Constructed from an ApiSource and an int; the constructor body is empty.
 */
package unnamed;

public final class ApiVersionHolder {
    public ApiVersionHolder(ApiSource source, int i) {
    }
}
