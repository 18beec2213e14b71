/*
 * Tracing hooks whose methods all have empty bodies, so calls cost nothing and record nothing;
 * beginSectionAsync always returns -1.
 */
package unnamed;

public abstract class TraceSections {
    public static void beginSection(String str) {
    }

    public static int beginSectionAsync(String str) {
        return -1;
    }

    public static void endSection() {
    }

    public static void endSectionAsync(String str, int i) {
    }

    public static void beginSectionFormat(String str, Object obj, Object obj2) {
    }

    public static void beginSectionFormat(String str, Object obj, Object obj2, Object obj3) {
    }

    public static void beginSectionFormat(String str, Object obj) {
    }
}
