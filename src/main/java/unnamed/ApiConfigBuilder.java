/*
 * Fluent builder that stores an api string and passes it to a new ApiConfig on build.
 */
package unnamed;

public final class ApiConfigBuilder {
    public String api;

    public ApiConfigBuilder setApi(String api) {
        this.api = api;
        return this;
    }

    public ApiConfig build() {
        return new ApiConfig(this.api);
    }
}
