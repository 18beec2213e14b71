/*
 * Pairs an identifier with an integer scope type, where 1 marks app scope and 2 developer scope.
 */
package unnamed;

public class AuthScope {
    public static final int SCOPE_APP = 1;
    public static final int SCOPE_DEVELOPER = 2;
    public final String id;
    public final int scope;

    public AuthScope(String id, int type) {
        this.id = id;
        this.scope = type;
    }

    public String getId() {
        return this.id;
    }

    public int getScope() {
        return this.scope;
    }
}
