/*
 * A singleton marker value: equal to any LoginObject, with a constant hash code and the text
 * Login.
 */
package unnamed;

public final class LoginObject implements ArticleModel {

    public static final int $stable = 0;

    public static final LoginObject INSTANCE = new LoginObject();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any LoginObject counts as equal, not only INSTANCE, since the implicit constructor is
        // public.
        if (!(obj instanceof LoginObject)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -1295835181;
    }

    @Override
    public String toString() {
        return "Login";
    }

}
