/*
 * Creates an object for a cipher name by asking its CipherProvider with each provider found for
 * the two named OpenSSL providers, returning the first that succeeds.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Iterator;

import javax.crypto.NoSuchPaddingException;

public final class ProviderCipherFactory implements CipherFactory {
    public final CipherProvider cipherProvider;

    public ProviderCipherFactory(CipherProvider cipherProvider2) {
        this.cipherProvider = cipherProvider2;
    }

    @Override // unnamed.CipherFactory
    public final Object create(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Try the preferred providers in order, falling back to the default provider.
        Iterator iterator = ProviderList.getProviders("GmsCore_OpenSSL", "AndroidOpenSSL").iterator();
        while (iterator.hasNext()) {
            Provider provider = (Provider) iterator.next();
            // Any exception from one provider is swallowed so the next is tried.
            try {
                return this.cipherProvider.getInstance(str, provider);
            } catch (Exception unused) {
            }
        }
        // Runs when no listed provider worked or none was found. Exceptions from this last call
        // are not caught and reach the caller.
        return this.cipherProvider.getInstance(str, null);
    }
}
