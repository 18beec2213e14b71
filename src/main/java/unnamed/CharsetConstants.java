/*
 * Holds a zero flag constant; loading the class also resolves the UTF-8 charset and discards it.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class CharsetConstants {
    public static final int noFlags;

    static {
        noFlags = 0;
        Charset.forName("UTF-8");
    }
}
