/*
 * build() returns the stored RequestOptions4. If the stored value is null, each call returns a new
 * default instance instead.
 */
package unnamed;

public final class DefaultBuilderProvider implements BuilderProvider {
    public final RequestOptions4 builder;

    public DefaultBuilderProvider(RequestOptions4 requestOptions4) {
        this.builder = requestOptions4;
    }

    @Override
    public RequestOptions4 build() {
        RequestOptions4 requestOptions4 = this.builder;
        return requestOptions4 != null ? requestOptions4 : new RequestOptions4();
    }
}
