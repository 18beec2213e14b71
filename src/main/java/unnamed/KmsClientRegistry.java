/*
 * Looks up a client for a given string by scanning the shared copy-on-write client list.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList();

    public static RegisteredKmsClient getClient(String str) {
        try {
            Iterator it = clients.iterator();
            // An empty list leads to a GeneralSecurityException naming the string; otherwise the
            // throwable from unexpectedElement is thrown.
            if (it.hasNext()) {
                throw StringFormat.unexpectedElement(it);
            }
            throw new GeneralSecurityException("No KMS client does support: ".concat(String.valueOf(str)));
        } catch (Throwable thrown) {
            // Both outcomes pass through here and reach the caller unwrapped, including the
            // checked GeneralSecurityException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
