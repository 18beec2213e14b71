/*
 * Reads a Key from the bytes that resourceOpener.open returns and writes a Key's toBytes output to
 * a sink; I/O and security exceptions reach the caller.
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

public abstract class KeyConverter {
    public static Key readKey(ResourceOpener resourceOpener) throws IOException, GeneralSecurityException {
        return Key.fromBytes(resourceOpener.open());
    }

    public static void writeKey(Key key, OutputSink outputSink) throws IOException {
        outputSink.write(key.toBytes());
    }
}
