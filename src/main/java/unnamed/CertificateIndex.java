/*
 * Indexes X.509 certificates by subject principal so that an issuing certificate can be found for
 * a given certificate. Certificates with the same subject are grouped in sets that keep insertion
 * order, and equal certificates collapse into one entry. A lookup takes the group whose subject
 * equals the certificate's issuer and returns the first member whose public key verifies the
 * certificate's signature. Equality and hash code depend only on the map.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateIndex implements CertificateIssuerIndex {
    /**
     * Maps each subject X500Principal to a LinkedHashSet of the certificates with that subject, in
     * input order.
     */
    public final LinkedHashMap certsByPrincipal;

    public CertificateIndex(X509Certificate... certificates) {
        LinkedHashMap map = new LinkedHashMap();
        for (X509Certificate certificate : certificates) {
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            Object obj = map.get(subjectX500Principal);
            // The first certificate with a given subject creates that subject's set.
            if (obj == null) {
                Object newSet = new LinkedHashSet();
                map.put(subjectX500Principal, newSet);
                obj = newSet;
            }
            ((Set) obj).add(certificate);
        }
        this.certsByPrincipal = map;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || ((other instanceof CertificateIndex) && Intrinsics.areEqual(((CertificateIndex) other).certsByPrincipal, this.certsByPrincipal));
    }

    @Override
    public final int hashCode() {
        return this.certsByPrincipal.hashCode();
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        // No indexed subject matches the issuer, so the lookup returns null without checking any
        // signature.
        Set candidates = (Set) this.certsByPrincipal.get(issuer);
        Object obj = null;
        if (candidates == null) {
            return null;
        }
        Iterator it = candidates.iterator();
        // Candidates are tried in insertion order and the first one that verifies wins; if none
        // verifies, obj stays null. For example, with two certificates that share a subject but
        // use rotated keys, only the one whose key signed cert is returned.
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                X509Certificate candidate = (X509Certificate) next;
                try {
                    // verify returns normally only when the signature checks out against this
                    // candidate's key.
                    cert.verify(candidate.getPublicKey());
                    obj = next;
                    break;
                } catch (Exception e) {
                    // Not signed by this candidate; try the next one.
                }
            } else {
                break;
            }
        }
        return (X509Certificate) obj;
    }
}
