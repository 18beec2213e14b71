/*
 * Narrows CryptoOperations so that every operation, including the key generation and key-handle
 * calls added here, returns a ResultFuture.
 */
package unnamed;

public interface CipherEngine extends CryptoOperations {
    @Override
    ResultFuture decrypt(KeyHandle keyHandle, byte[] remoteKey);

    @Override
    ResultFuture encrypt(KeyHandle keyHandle, byte[] plaintext, byte[] identityIndex);

    @Override
    ResultFuture getKeyAgreement();

    @Override
    ResultFuture getKeyDerivation();

    ResultFuture getKeyGeneration();

    ResultFuture getKeyHandle();
}
