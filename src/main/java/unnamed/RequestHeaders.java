/*
 * Supplies a map of request headers and offers two shared constants: the deprecated NONE and
 * DEFAULT, built from a HeadersBuilder with nothing added.
 */
package unnamed;

import java.util.Map;

public interface RequestHeaders {

    @Deprecated
    public static final RequestHeaders NONE = new NoRequestHeaders();
    public static final RequestHeaders DEFAULT = new HeadersBuilder().build();

    Map<String, String> getHeaders();
}
