/*
 * Reads one value from a ParserInput and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueParser2 {
    Object parse(ParserInput input) throws IOException;
}
