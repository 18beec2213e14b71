/*
 * Converter that wraps an AuthScope's id and scope in an AuthScopeResult and returns it as a
 * ResultFuture. A null input yields a result with a null id and scope -1.
 */
package unnamed;

public final class AuthResponseMapper implements Converter {

    public static final AuthResponseMapper INSTANCE = new AuthResponseMapper();

    public AuthResponseMapper() {
    }

    @Override
    public final ResultFuture convert(Object o) {
        ResultFuture authResult = null;
        // Input that is not an AuthScope throws ClassCastException. Null passes the cast and is
        // handled below.
        AuthScope scope = (AuthScope)o;

        if (scope == null) {
            authResult = com.google.android.gms.internal.ads.n1.zza(new AuthScopeResult((String) null, -1));
        } else {
            String id = scope.getId();

            authResult = com.google.android.gms.internal.ads.n1.zza(new AuthScopeResult(id, scope.getScope()));
        }
        return authResult;
    }
}
