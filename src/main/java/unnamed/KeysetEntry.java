/*
 * Pairs a Decryptor with an int priority. Both fields are final and set once in the constructor.
 */
package unnamed;

public final class KeysetEntry {

    public final Decryptor decryptor;

    public final int priority;

    public KeysetEntry(Decryptor decryptor, int priority) {
        this.decryptor = decryptor;
        this.priority = priority;
    }
}
