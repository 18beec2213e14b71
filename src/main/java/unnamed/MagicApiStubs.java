/*
 * Static overloads that accept values and do no work: void ones return at once, generic ones
 * return null and int ones return 0. Overloads differ only in the number and types of their
 * parameters, so a call site picks one by its argument list.
 */
package unnamed;

public class MagicApiStubs {

    static public void voidMagicApiCall(int i) {
    }

    /**
     * T is inferred at the call site, so the null result can be assigned to any reference type.
     */
    static public <T> T anyMagicApiCall(Object o) {
        return null;
    }

    static public int intMagicApiCall(Object o) {
        return 0;
    }

    static public <T> T anyMagicApiCall(int i1, long i2, Object o) {
        return null;
    }

    static public int intMagicApiCall(int i1, long i2, Object o) {
        return 0;
    }

    static public <T> T anyMagicApiCall(int i, long i2, long i3, Object o) {
        return null;
    }

    /**
     * Same parameters as the generic overload above, but for callers that need a primitive int;
     * the result is always 0.
     */
    static public int intMagicApiCall(int i, long i2, long i3, Object o) {
        return 0;
    }

    static public <T> T anyMagicApiCall(int i, Object o1, Object o2) {
        return null;
    }

    static public int intMagicApiCall(int i, Object o1, Object o2) {
        return 0;
    }

    static public <T> T anyMagicApiCall(int i, Object o1, Object o2, Object o3, Object o4) {
        return null;
    }

    static public int intMagicApiCall(int i, Object o1, Object o2, Object o3, Object o4) {
        return 0;
    }

    static public <T> T anyMagicApiCall(int i) {
        return null;
    }

    static public int intMagicApiCall(int i) {
        return 0;
    }

    static public void voidMagicApiCall(Object o) {
    }
}
