/*
 * Verifies a signature against each primitive that the keyset lookup returns for the first
 * argument. It returns quietly as soon as one of them accepts.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SignatureVerifier implements Verifier {
    public final KeysetLookup primitiveSet;

    public SignatureVerifier(KeysetLookup keysetLookup) {
        this.primitiveSet = keysetLookup;
    }

    @Override
    public final void verify(byte[] bArr, byte[] bArr2) {
        // Accept as soon as any candidate primitive verifies the signature.
        for (PrimitiveEntry primitiveEntry : (Iterable<PrimitiveEntry>) this.primitiveSet.lookup(bArr)) {
            try {
                primitiveEntry.primitive.verify(bArr, bArr2);
                return;
            } catch (GeneralSecurityException unused) {
            }
        }
        // Reached when the lookup yields no entries or every candidate throws. Each candidate's
        // own error is dropped, and a single SecurityException is raised instead.
        AdLog.info("invalid signature");
        throw new SecurityException("invalid signature");
    }
}
