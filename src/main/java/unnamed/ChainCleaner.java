/*
 * Cleans a server certificate chain by having the platform's X509TrustManagerExtensions validate
 * it for a host, then returns the trusted chain the platform builds. The Factory makes an instance
 * only when the extensions can wrap the given trust manager, and returns null otherwise.
 * Validation failures reach the caller as SSLPeerUnverifiedException.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class ChainCleaner extends CertificateChainCleaner {
    public static final Factory Companion = new Factory(null);

    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public ChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        trustManager.getClass();
        extensions.getClass();
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    @Override
    public List<Certificate> clean(List<? extends Certificate> chain, String hostname) {
        chain.getClass();
        hostname.getClass();
        // Copies the chain into an X509Certificate array. toArray throws ArrayStoreException if
        // any element is not an X509Certificate.
        X509Certificate[] certificates = chain.toArray(new X509Certificate[0]);
        try {
            // Passes "RSA" as the auth type and the hostname for host-specific checks. The result
            // is the verified chain, not the input list.
            List trustedChain = this.extensions.checkServerTrusted(certificates, "RSA", hostname);
            trustedChain.getClass();
            return trustedChain;
        } catch (CertificateException e) {
            // Rewraps the CertificateException as an SSLPeerUnverifiedException and keeps the
            // original as its cause, so callers see a TLS peer error.
            SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(e.getMessage());
            exception.initCause(e);
            // sneakyThrow always throws, so this throw never runs. It is there only so the
            // compiler sees the method end in a throw.
            throw sneakyThrow(exception);
        }
    }

    public boolean equals(Object obj) {
        // Compares trust managers by identity, which matches hashCode's use of identityHashCode.
        // The extensions field plays no part in equality.
        return (obj instanceof ChainCleaner) && ((ChainCleaner) obj).trustManager == this.trustManager;
    }

    public int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        public final ChainCleaner buildIfSupported(X509TrustManager trustManager) {
            trustManager.getClass();
            X509TrustManagerExtensions extensions = null;
            try {
                // The X509TrustManagerExtensions constructor throws IllegalArgumentException when
                // it cannot wrap this trust manager. That leaves extensions null, so the factory
                // returns null.
                extensions = new X509TrustManagerExtensions(trustManager);
            } catch (IllegalArgumentException unused) {
                // The trust manager does not support extensions.
            }
            if (extensions != null) {
                return new ChainCleaner(trustManager, extensions);
            }
            return null;
        }
    }
}
