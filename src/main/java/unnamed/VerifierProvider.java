/*
 * Single-method source of a SignatureVerifier2 instance.
 */
package unnamed;

public interface VerifierProvider {
   SignatureVerifier2 getVerifier();
}
